/*
 * Pairs each recipient kind with its lowercase server string; PLAYER.getValue() returns "player",
 * while name() would give "PLAYER".
 */
package cn.telrelix.app.v2.module.game.model;

/**
 * Who receives a game's prizes: the player or another user.
 */
public enum PrizeRecipientEnum {
    PLAYER("player"),
    OTHER("other");

    private final String value;

    PrizeRecipientEnum(String value) {
        this.value = value;
    }

    /**
     * The string the server uses for this constant.
     */
    public String getValue() {
        return value;
    }
}
