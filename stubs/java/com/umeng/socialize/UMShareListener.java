/*
 * Stand-in for the Umeng SDK (com.umeng: analytics, share, link), which no registry serves: a plain local
 * replacement with the members the app calls. Nothing is sent anywhere.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Outcome of a share; no platform app is present here, so a share can only fail. */
public interface UMShareListener {
    /**
     * The real listener also has onStart, onResult and onCancel.
     */
    void onError(SHARE_MEDIA platform, Throwable t);
}
