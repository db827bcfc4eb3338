/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.msg.constant;

/** What happened to a chat room's queue: an element added or updated, or the whole queue dropped. */
public enum ChatRoomQueueChangeType {
    /**
     * The SDK enum also has POLL and PARTCLEAR.
     */
    OFFER, DROP
}
