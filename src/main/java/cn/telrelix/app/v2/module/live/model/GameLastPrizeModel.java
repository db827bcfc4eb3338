/*
 * Read-only holder of the winner, the game name and the PrizeItem of a room game's last big prize;
 * its fields have getters but no setters.
 */
package cn.telrelix.app.v2.module.live.model;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.game.model.PrizeItem;

/**
 * The last big prize of a room game.
 */
public class GameLastPrizeModel {
    private UserInfo playerUser;
    private String gamename;
    private PrizeItem prizeItem;

    public GameLastPrizeModel() {
    }

    public UserInfo getPlayerUser() {
        return playerUser;
    }

    public String getGamename() {
        return gamename;
    }

    public PrizeItem getPrizeItem() {
        return prizeItem;
    }
}
