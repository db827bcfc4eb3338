/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.msg.constant;

/** Whether a message was sent by the logged-in account (Out) or received by it (In). */
public enum MsgDirectionEnum {
    /**
     * The SDK enum also carries int values.
     */
    Out, In
}
