/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** What entering a room gives back: the room id, the entrant as a member, and the room. */
public class EnterChatRoomResultData implements Serializable {
    private final String roomId;
    private final ChatRoomMember member;
    private final ChatRoomInfo roomInfo;

    public EnterChatRoomResultData(String roomId, ChatRoomMember member, ChatRoomInfo roomInfo) {
        this.roomId = roomId;
        this.member = member;
        this.roomInfo = roomInfo;
    }

    public String getRoomId() {
        return roomId;
    }

    public ChatRoomMember getMember() {
        return member;
    }

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }
}
