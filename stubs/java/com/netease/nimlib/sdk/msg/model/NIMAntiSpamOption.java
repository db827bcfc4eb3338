/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Whether the server's spam check looks at a message (no check runs in this process). */
public class NIMAntiSpamOption implements Serializable {
    /**
     * The SDK class also has content and antiSpamConfigId.
     */
    public boolean enable = true;
}
