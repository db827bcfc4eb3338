/*
 * Pairs each push type with its server string; GAME_RESULT's constant name differs from its value,
 * so a received string must be matched against getValue, not name().
 */
package cn.telrelix.app.v2.module.message.model;

/**
 * Types of pushed messages.
 */
public enum PushMessageType {
    FLASH("flash"),
    // 游戏结果: the result of a game play (PushInfo.gameid, result), posted as a GameResultEvent
    GAME_RESULT("gameresult");

    private final String value;

    PushMessageType(String value) {
        this.value = value;
    }

    /**
     * The string the server uses for this constant.
     */
    public String getValue() {
        return value;
    }
}
