/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.chatroom.constant;

/** Role of a chat-room member. CREATOR, ADMIN, NORMAL and LIMITED are fixed members; GUEST and ANONYMOUS are not. */
public enum MemberType {
    UNKNOWN, GUEST, ANONYMOUS, NORMAL, LIMITED, ADMIN, CREATOR
}
