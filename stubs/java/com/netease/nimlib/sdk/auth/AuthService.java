/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.server.NimServer;

/** Logs this client in and out of the in-process IM server. */
public class AuthService {
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        return NimServer.get().login(info);
    }

    public void logout() {
        NimServer.get().logout();
    }
}
