/*
 * Stores the IM account and token as strings under fixed keys in the nim preferences file through
 * SharedPreferenceUtil; each getter returns an empty string when nothing was saved.
 */
package cn.telrelix.app.v2.module.message.chat;

import com.lang.common.utils.SharedPreferenceUtil;

/**
 * The IM account and token of the last IM login, kept for the automatic login on the next start.
 * An empty value means none is kept.
 */
public class Preferences {

    private static final String FILE = "nim";
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    private Preferences() {
    }

    /**
     * Account and token are saved by separate calls, so save both before relying on either for a
     * login.
     */
    public static void saveUserAccount(String account) {
        SharedPreferenceUtil.putString(FILE, KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return SharedPreferenceUtil.getString(FILE, KEY_USER_ACCOUNT, "");
    }

    public static void saveUserToken(String token) {
        SharedPreferenceUtil.putString(FILE, KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return SharedPreferenceUtil.getString(FILE, KEY_USER_TOKEN, "");
    }
}
