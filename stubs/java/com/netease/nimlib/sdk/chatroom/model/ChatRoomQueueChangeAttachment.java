/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.Collections;

/** A change of the room's queue: an element offered (content = its new value) or the queue dropped. */
public class ChatRoomQueueChangeAttachment extends ChatRoomNotificationAttachment {
    private final ChatRoomQueueChangeType changeType;
    private final String content;

    public ChatRoomQueueChangeAttachment(String operator, ChatRoomQueueChangeType changeType, String content) {
        super(NotificationType.ChatRoomQueueChange, operator, Collections.<String>emptyList());
        this.changeType = changeType;
        this.content = content;
    }

    public ChatRoomQueueChangeType getChatRoomQueueChangeType() {
        return changeType;
    }

    public String getContent() {
        return content;
    }
}
