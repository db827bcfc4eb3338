/*
 * Serializable prize slot: its id and prize list are public, while title and prizeCost are private
 * and can only be read through their getters.
 */
package cn.telrelix.app.v2.module.game.model;

import java.io.Serializable;
import java.util.List;

/**
 * A prize slot of a game.
 */
public class PrizeItem implements Serializable {
    private static final long serialVersionUID = 1L;
    public String id;
    private String title;
    private String prizeCost; // coin value, as text
    public List<WinGiftInfo> prizes;

    public PrizeItem() {
    }

    public String getTitle() {
        return title;
    }

    public String getPrizeCost() {
        return prizeCost;
    }
}
