/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.avchat.model;

import java.io.Serializable;

/** A call: the account on the other side (for a joined room, this client's own account). */
public class AVChatData implements Serializable {
    private final String account;

    public AVChatData(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
