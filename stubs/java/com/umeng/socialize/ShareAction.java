/*
 * Stand-in for the Umeng SDK (com.umeng: analytics, share, link), which no registry serves: a plain local
 * replacement with the members the app calls. Nothing is sent anywhere.
 */
package com.umeng.socialize;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * A share to one platform. Sharing hands over to the platform's app, and no such app is in this process, so
 * share() reports an error to the callback (when one is set).
 */
public class ShareAction {
    private final Context context;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String subject;
    private String text;
    private UMImage image;
    private UMWeb web;

    public ShareAction(Context context) {
        this.context = context;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    /**
     * Subject, text and media set above are never read here, while the real share hands them to
     * the platform.
     */
    public void share() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(target, new IllegalStateException(
                        (target == null ? "no platform" : target.getName()) + " app is not installed"));
            }
        });
    }
}
