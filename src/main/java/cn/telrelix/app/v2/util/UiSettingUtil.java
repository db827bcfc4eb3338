/*
 * Holds one UiSettingInfo in memory, backed by a JSON string in the "uiSetting" preferences file.
 * getUiSettingInfo reads and parses the stored string the first time it is asked and then serves
 * the in-memory copy. setUiSettingInfo replaces both the memory copy and the stored JSON, or
 * removes both when given null.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import cn.telrelix.app.v2.model.UiSettingInfo;

import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.utils.json.GsonImplHelp;

/**
 * Cached UI settings (promotion keys and switches), read from the preferences as JSON. Null
 * when none are stored; the callers then load them from the server.
 */
public class UiSettingUtil {

    private static UiSettingUtil mInstance;
    private UiSettingInfo mUiSettingInfo;

    public static final String CACHE_NAME = "uiSetting";

    /**
     * The key inside that preferences file, with the same text as the file name.
     */
    private String KEY_SELF = CACHE_NAME;

    public static UiSettingUtil getInstance() {
        if (mInstance == null) {
            synchronized (UiSettingUtil.class) {
                if (mInstance == null) {
                    mInstance = new UiSettingUtil();
                }
            }
        }
        return mInstance;
    }

    public UiSettingInfo getUiSettingInfo() {
        if (mUiSettingInfo == null) {
            // Checked again under the instance lock so that two threads do not both parse the
            // stored JSON.
            synchronized (this) {
                if (null == mUiSettingInfo) {
                    String jsonStr = SharedPreferenceUtil.getString(CACHE_NAME, KEY_SELF, "");
                    // With nothing stored the value stays null, so the next call reads the
                    // preferences again.
                    if (!TextUtils.isEmpty(jsonStr)) {
                        mUiSettingInfo = GsonImplHelp.getInstance().fromJson(jsonStr, UiSettingInfo.class);
                    }
                }
            }
        }
        return mUiSettingInfo;
    }

    public void setUiSettingInfo(UiSettingInfo uiSettingInfo) {
        if (null == uiSettingInfo) {
            SharedPreferenceUtil.remove(CACHE_NAME, KEY_SELF);
            mUiSettingInfo = null;
        } else {
            // The object is kept by reference, so later changes the caller makes show in memory at
            // once but reach the preferences only on the next set.
            mUiSettingInfo = uiSettingInfo;
            SharedPreferenceUtil.putString(CACHE_NAME, KEY_SELF, GsonImplHelp.getInstance().toJson(mUiSettingInfo));
        }
    }
}
