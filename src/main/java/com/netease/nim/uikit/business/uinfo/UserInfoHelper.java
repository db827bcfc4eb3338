package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Names of IM accounts, from their IM profiles.
 */
public class UserInfoHelper {

    private UserInfoHelper() {
    }

    /**
     * The name in the account's IM profile, or the account itself when it has none.
     */
    public static String getUserDisplayName(String account) {
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        return info == null || TextUtils.isEmpty(info.getName()) ? account : info.getName();
    }

    /**
     * Title of a conversation. Only P2P conversations exist here, so it is the other account's display
     * name.
     */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        return getUserDisplayName(id);
    }
}
