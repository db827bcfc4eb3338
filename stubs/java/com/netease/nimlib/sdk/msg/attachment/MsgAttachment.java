/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** What a non-text message carries; messages travel inside this process, so attachments are passed as they are. */
public interface MsgAttachment extends Serializable {
}
