/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.chatroom.constant;

/** Which members a query lists: NORMAL the fixed members (online or not), GUEST the guests online now. */
public enum MemberQueryType {
    NORMAL, GUEST
}
