/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.msg.model;

/** Direction of a history query from its anchor time: QUERY_OLD gives older messages, newest first. */
public enum QueryDirectionEnum {
    /**
     * The SDK enum also has QUERY_NEW.
     */
    QUERY_OLD
}
