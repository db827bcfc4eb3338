/*
 * Stand-in for the Umeng SDK (com.umeng: analytics, share, link), which no registry serves: a plain local
 * replacement with the members the app calls. Nothing is sent anywhere.
 */
package com.umeng.commonsdk;

import android.content.Context;

/** Start-up settings of the Umeng SDK: app key, channel and whether events are logged. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static boolean logEnabled;

    private UMConfigure() {
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        // Only the key is kept; the context, channel, device type and push secret are ignored
        // here, unlike the real init.
        appKey = key;
    }

    /** Whether init ran; analytics records nothing before it. */
    public static boolean isInit() {
        return appKey != null;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    /** Events of sub-processes are counted too; there is one process here, so nothing changes. */
    public static void setProcessEvent(boolean enabled) {
    }
}
