/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.msg.constant;

/** Delivery state of a message: sending until the server takes it, then success (or fail). */
public enum MsgStatusEnum {
    /**
     * The SDK enum also has draft, read and unread.
     */
    sending, success, fail
}
