/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.msg.constant;

/** Kind of message; notification is what chat-room events arrive as. */
public enum MsgTypeEnum {
    /**
     * The SDK enum also has image, location and file kinds.
     */
    text(0), audio(2), video(3), notification(5), tip(10), custom(100);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
