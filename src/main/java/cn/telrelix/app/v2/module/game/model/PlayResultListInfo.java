/*
 * Wraps a page of result rows in the same GameUserList shape that GameListInfo uses.
 */
package cn.telrelix.app.v2.module.game.model;

import java.util.List;

/**
 * A page of the user's own game results (playResult): who won and how many coins.
 */
public class PlayResultListInfo {
    public List<GameUserList> content;

    public PlayResultListInfo() {
    }
}
