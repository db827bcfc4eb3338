/*
 * Wraps one page of winner rows in its content list.
 */
package cn.telrelix.app.v2.module.game.model;

import java.util.List;

/**
 * A page of winners.
 */
public class GameListInfo {
    public List<GameUserList> content;

    public GameListInfo() {
    }
}
