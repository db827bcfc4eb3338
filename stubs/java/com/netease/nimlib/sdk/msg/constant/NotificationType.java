/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.msg.constant;

/** Kind of chat-room event carried by a notification message. */
public enum NotificationType {
    /**
     * The SDK enum has more kinds, such as InviteMember and ChatRoomCommonAdd.
     */
    ChatRoomMemberIn,
    ChatRoomMemberExit,
    ChatRoomMemberKicked,
    ChatRoomManagerAdd,
    ChatRoomManagerRemove,
    ChatRoomMemberMuteAdd,
    ChatRoomMemberMuteRemove,
    ChatRoomInfoUpdated,
    ChatRoomQueueChange,
    ChatRoomQueueBatchChange
}
