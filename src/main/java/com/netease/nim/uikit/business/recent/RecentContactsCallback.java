package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Lets the host give the digest text of a tip message in the conversation list.
 */
public interface RecentContactsCallback {
    String getDigestOfTipMsg(RecentContact recent);
}
