/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Per-message switches: kept in history, roamed, synced to own devices, counted as unread. */
public class CustomMessageConfig implements Serializable {
    /**
     * The SDK class also has push switches, such as enablePush.
     */
    public boolean enableHistory = true;
    public boolean enableRoaming = true;
    public boolean enableSelfSync = true;
    public boolean enableUnreadCount = true;
}
