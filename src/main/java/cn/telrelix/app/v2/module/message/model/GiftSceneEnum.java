/*
 * Pairs each gift scene with the server string getValue returns; NONE has its own server string
 * and is not null.
 */
package cn.telrelix.app.v2.module.message.model;

/**
 * Where a gift may be sent (GiftInfo.allowScene).
 */
public enum GiftSceneEnum {
    NONE("none"),
    CHAT_ROOM("chatroom"),
    IM_AND_YUAN_BAR("imandyuanbar");

    private final String value;

    GiftSceneEnum(String value) {
        this.value = value;
    }

    /**
     * The string the server uses for this constant.
     */
    public String getValue() {
        return value;
    }
}
