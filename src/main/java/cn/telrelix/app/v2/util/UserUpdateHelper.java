/*
 * Sends a map of profile fields to the IM SDK's user service in one update call and hands the
 * result to the caller's callback; the class holds no state and is never instantiated.
 */
package cn.telrelix.app.v2.util;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.Map;

/**
 * Writes fields of the signed-in user's IM profile (avatar, name, gender …).
 */
public class UserUpdateHelper {

    private UserUpdateHelper() {
    }

    public static void update(Map<UserInfoFieldEnum, Object> fields, RequestCallbackWrapper<Void> callback) {
        NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(callback);
    }
}
