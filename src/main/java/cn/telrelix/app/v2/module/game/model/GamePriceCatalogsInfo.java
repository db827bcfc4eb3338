/*
 * Serializable price option: its id, its coin price per play and a selection flag kept alongside
 * the data.
 */
package cn.telrelix.app.v2.module.game.model;

import java.io.Serializable;

/**
 * A price option of a game.
 */
public class GamePriceCatalogsInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public String id;
    public int coinPrice; // coins per play
    public boolean isSelect;

    public GamePriceCatalogsInfo() {
    }
}
