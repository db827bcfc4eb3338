/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.server.NimServer;

import java.util.Map;

/** IM profiles: the logged-in account updates its own (name, avatar, gender) and reads anyone's. */
public class UserService {
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        return NimServer.get().updateUserInfo(fields);
    }

    /** The profile of an account, or null when it has none. */
    public NimUserInfo getUserInfo(String account) {
        // Only profiles set by updateUserInfo in this process exist; the SDK also caches profiles
        // it fetches.
        return NimServer.get().userInfo(account);
    }
}
