/*
 * Names the four games with their server strings, the same words AllowGameInfo uses as flag names;
 * OPEN_BOX gives "openbox".
 */
package cn.telrelix.app.v2.module.game.model;

/**
 * The games.
 */
public enum GameType {
    LUCKY_GIFT("luckygift"),
    TURNTABLE("turntable"),
    OPEN_BOX("openbox"),
    GOLDEN_EGG("goldenegg");

    private final String value;

    GameType(String value) {
        this.value = value;
    }

    /**
     * The string the server uses for this constant.
     */
    public String getValue() {
        return value;
    }
}
