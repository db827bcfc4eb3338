package cn.telrelix.app.v2.module.game.model;

/**
 * Answer of playResult; the callers read no member.
 */
public class PlayResultListInfo {

    public PlayResultListInfo() {
    }
}
