/*
 * Serializable holder of a game's id, type, rules and recipient text, with nested PrizeItem and
 * GamePriceCatalogsInfo lists whose elements are Serializable too.
 */
package cn.telrelix.app.v2.module.game.model;

import java.io.Serializable;
import java.util.List;

/**
 * A game: its prize slots and prices (getGameMessage).
 */
public class GameMessageInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public String id;
    public String gameType;
    public String desc; // rules text
    public String prizeRecipient; // see PrizeRecipientEnum
    public List<PrizeItem> items;
    public List<GamePriceCatalogsInfo> priceCatalogs;

    public GameMessageInfo() {
    }
}
