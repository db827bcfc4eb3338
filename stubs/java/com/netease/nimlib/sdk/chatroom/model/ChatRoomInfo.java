/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** A snapshot of a room: its announcement and the account that created it. */
public class ChatRoomInfo implements Serializable {
    private final String announcement;
    private final String creator;

    public ChatRoomInfo(String announcement, String creator) {
        this.announcement = announcement;
        this.creator = creator;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getCreator() {
        return creator;
    }
}
