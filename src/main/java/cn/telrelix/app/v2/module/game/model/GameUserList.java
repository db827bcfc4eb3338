/*
 * Pairs a winner's UserInfo with the coins won, kept as text.
 */
package cn.telrelix.app.v2.module.game.model;

import cn.telrelix.app.v2.model.UserInfo;

/**
 * A winner of a game list.
 */
public class GameUserList {
    public UserInfo userInfo;
    public String value; // coins won

    public GameUserList() {
    }
}
