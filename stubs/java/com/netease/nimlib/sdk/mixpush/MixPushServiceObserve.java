/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.mixpush.model.MixPushToken;

/** Reports vendor push tokens; no vendor push runs in this process, so observers are never called. */
public class MixPushServiceObserve {
    public void observeMixPushToken(Observer<MixPushToken> observer, boolean register) {
    }
}
