/*
 * Names three play scenes, each paired with the lowercase string the server sends;
 * CHAT_ROOM.getValue() returns "chatroom", for example.
 */
package cn.telrelix.app.v2.module.game.model;

/**
 * Where a game is played.
 */
public enum GameSceneType {
    GAME_CENTER("gamecenter"),
    CHAT_ROOM("chatroom"),
    IM("im");

    private final String value;

    GameSceneType(String value) {
        this.value = value;
    }

    /**
     * The string the server uses for this constant.
     */
    public String getValue() {
        return value;
    }
}
