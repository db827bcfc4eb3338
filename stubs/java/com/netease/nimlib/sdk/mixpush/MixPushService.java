/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.server.NimFuture;

/** Switches vendor push for this client; no vendor push runs in this process, so the call just succeeds. */
public class MixPushService {
    public InvocationFuture<Void> enable(boolean enable) {
        return NimFuture.success(null);
    }
}
