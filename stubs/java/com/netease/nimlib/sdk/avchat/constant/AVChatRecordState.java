/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.avchat.constant;

/** How a call ended, as its record message tells. */
public enum AVChatRecordState {
    Success, Missed, Rejected, Canceled
}
