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

/**
 * Sign-in with a platform app. Signing in hands over to the platform's app (WeChat...), and no such app is
 * in this process, so after onStart the listener gets onError (also when the platform's ids are not set).
 */
public class UMShareAPI {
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
                String reason = platform == SHARE_MEDIA.WEIXIN && !PlatformConfig.isWeixinSet()
                        ? "WeChat app id is not set" : platform.getName() + " app is not installed";
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new IllegalStateException(reason));
            }
        });
    }

    /** Hands a platform app's answer to the pending sign-in; none is ever pending here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
