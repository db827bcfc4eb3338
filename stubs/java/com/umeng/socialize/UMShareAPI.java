/*
 * Stand-in for the Umeng SDK (com.umeng: analytics, share, link), which no registry serves: a plain local
 * replacement with the members the app calls. Nothing is sent anywhere.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Sign-in with a platform app. For WeChat, once the app has set its WeChat id (PlatformConfig), the listener
 * gets onComplete with the profile of this device's WeChat account, as the WeChat app hands it over: a fresh
 * access token, the account's openid for this app id, its uid, name, gender and icon url. The app's server
 * (its stand-in) takes the openid as the account. Other platforms, or WeChat without the id, get onError.
 */
public class UMShareAPI {
    /** This device's WeChat account (one per process). */
    private static final String DEVICE_WEIXIN_ACCOUNT = UUID.randomUUID().toString().replace("-", "");
    private static UMShareAPI instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (platform == SHARE_MEDIA.WEIXIN && PlatformConfig.isWeixinSet()) {
                    Map<String, String> profile = new HashMap<>();
                    profile.put("accessToken", UUID.randomUUID().toString().replace("-", ""));
                    profile.put("openid", "o" + UUID.nameUUIDFromBytes((PlatformConfig.weixinId() + DEVICE_WEIXIN_ACCOUNT)
                            .getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
                    profile.put("uid", "u" + DEVICE_WEIXIN_ACCOUNT);
                    profile.put("name", "微信用户" + DEVICE_WEIXIN_ACCOUNT.substring(0, 4));
                    // Gender is fixed and the icon url left empty here, while the real SDK fills
                    // both from the WeChat account.
                    profile.put("gender", "男");
                    profile.put("iconurl", "");
                    listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile);
                    return;
                }
                String reason = platform == SHARE_MEDIA.WEIXIN ? "WeChat app id is not set" : platform.getName() + " app is not installed";
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new IllegalStateException(reason));
            }
        });
    }

    /** Hands a platform app's answer to the pending sign-in; the answer came without leaving the app here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
