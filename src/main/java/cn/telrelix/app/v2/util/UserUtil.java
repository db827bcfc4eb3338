/*
 * Keeps one process-wide holder for the signed-in user. Reads come from memory, which is loaded
 * lazily from a JSON copy in the preferences on first use, and writes update both places at once.
 * getUserInfoNeedLogin builds on getUserInfo and routes to the login page when nothing is stored.
 * setUserInfo(null) clears both copies, so later reads return null until the next sign-in.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import cn.telrelix.app.v2.model.UserInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.utils.json.GsonImplHelp;

/**
 * Holds the signed-in user. The user is kept in memory and as JSON in the preferences, so it
 * survives a restart of the app.
 */
public class UserUtil {

    private static UserUtil mInstance;
    private UserInfo mUserInfo;

    public static final String CACHE_NAME = "userInfo";

    private String KEY_SELF = CACHE_NAME;

    /**
     * Created lazily on first call; the second null check inside the lock keeps two racing threads
     * from each building an instance.
     */
    public static UserUtil getInstance() {
        if (mInstance == null) {
            synchronized (UserUtil.class) {
                if (mInstance == null) {
                    mInstance = new UserUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Null when nobody is signed in.
     */
    public UserInfo getUserInfo() {
        // Preferences are read only while the cache is empty. A missing or empty stored string
        // leaves the field null, so every call retries the read until a user is set.
        if (mUserInfo == null) {
            synchronized (this) {
                if (null == mUserInfo) {
                    String jsonStr = SharedPreferenceUtil.getString(CACHE_NAME, KEY_SELF, "");
                    if (!TextUtils.isEmpty(jsonStr)) {
                        mUserInfo = GsonImplHelp.getInstance().fromJson(jsonStr, UserInfo.class);
                    }
                }
            }
        }
        return mUserInfo;
    }

    /**
     * As getUserInfo, but with nobody signed in the login page is opened; null is then returned.
     */
    public UserInfo getUserInfoNeedLogin() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
        }
        return userInfo;
    }

    /**
     * Null signs the user out: the stored copy is removed.
     */
    public void setUserInfo(UserInfo userInfo) {
        if (null == userInfo) {
            SharedPreferenceUtil.remove(CACHE_NAME, KEY_SELF);
            mUserInfo = null;
        } else {
            mUserInfo = userInfo;
            SharedPreferenceUtil.putString(CACHE_NAME, KEY_SELF, GsonImplHelp.getInstance().toJson(mUserInfo));
        }
    }
}
