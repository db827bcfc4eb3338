/*
 * Stand-in for the Umeng SDK (com.umeng: analytics, share, link), which no registry serves: a plain local
 * replacement with the members the app calls. Nothing is sent anywhere.
 */
package com.umeng.socialize;

/** App ids of the platforms; WeChat sign-in needs them set. */
public class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
        weixinSecret = appSecret;
    }

    /** Authority through which files are handed to WeChat when sharing; nothing is handed over here. */
    public static void setWXFileProvider(String authority) {
    }

    static String weixinId() {
        return weixinId;
    }

    static boolean isWeixinSet() {
        return weixinId != null && !weixinId.isEmpty() && weixinSecret != null && !weixinSecret.isEmpty();
    }
}
