/*
 * Keeps the app settings in memory and in SharedPreferences as JSON, under the file "appSetting"
 * and a key of the same name. getAppSettingBean reads storage once and then serves the cached
 * object. setAppSettingBean replaces or clears both copies together.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import cn.telrelix.app.v2.model.AppSettingBean;

import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.utils.json.GsonImplHelp;

public class AppSettingUtil {

    private static AppSettingUtil mInstance;
    private AppSettingBean mAppSettingBean;

    public static final String CACHE_NAME = "appSetting";

    /**
     * The key is the same string as the preferences file name.
     */
    private String KEY_SELF = CACHE_NAME;

    public static AppSettingUtil getInstance() {
        if (mInstance == null) {
            synchronized (AppSettingUtil.class) {
                if (mInstance == null) {
                    mInstance = new AppSettingUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns null when nothing is stored. While it is null, every call reads preferences again.
     * Once read, the cached object is returned without touching storage.
     */
    public AppSettingBean getAppSettingBean() {
        if (mAppSettingBean == null) {
            synchronized (this) {
                if (null == mAppSettingBean) {
                    String jsonStr = SharedPreferenceUtil.getString(CACHE_NAME, KEY_SELF, "");
                    if (!TextUtils.isEmpty(jsonStr)) {
                        mAppSettingBean = GsonImplHelp.getInstance().fromJson(jsonStr, AppSettingBean.class);
                    }
                }
            }
        }
        return mAppSettingBean;
    }

    public void setAppSettingBean(AppSettingBean pAppSettingBean) {
        // Null clears both the stored JSON and the cache. Any other value is cached and written as
        // JSON.
        if (null == pAppSettingBean) {
            SharedPreferenceUtil.remove(CACHE_NAME, KEY_SELF);
            mAppSettingBean = null;
        } else {
            mAppSettingBean = pAppSettingBean;
            SharedPreferenceUtil.putString(CACHE_NAME, KEY_SELF, GsonImplHelp.getInstance().toJson(mAppSettingBean));
        }
    }
}
