/*
 * Saves and restores the sign-in state as one string in the shared preferences. setLoginInfo
 * writes only the token of the LoginSussInfo it is given. getLoginInfo builds a fresh object
 * holding only that token, so other fields of the signed-in info do not survive the round trip. A
 * stored empty string is how signed out is represented.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import cn.telrelix.app.v2.model.LoginSussInfo;

import com.lang.common.utils.SharedPreferenceUtil;

/**
 * Keeps the session token of the last sign-in. It is stored under the preference key "token",
 * where the requests to the app's server read it.
 */
public class LoginUtil {

    public static final String KEY_TOKEN = "token";

    private static LoginUtil mInstance;

    public static LoginUtil getInstance() {
        if (mInstance == null) {
            synchronized (LoginUtil.class) {
                if (mInstance == null) {
                    mInstance = new LoginUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Null or an empty token signs out.
     */
    public void setLoginInfo(LoginSussInfo info) {
        if (info == null || TextUtils.isEmpty(info.token)) {
            // An empty string is written rather than the key removed, and getLoginInfo reads that
            // empty string as signed out.
            SharedPreferenceUtil.putString(KEY_TOKEN, "");
        } else {
            SharedPreferenceUtil.putString(KEY_TOKEN, info.token);
        }
    }

    /**
     * Null when no token is stored.
     */
    public LoginSussInfo getLoginInfo() {
        String token = SharedPreferenceUtil.getString(KEY_TOKEN, "");
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        // A new object on each call, so changing it does not change the stored token.
        LoginSussInfo info = new LoginSussInfo();
        info.token = token;
        return info;
    }
}
