/*
 * Stand-in for the Umeng SDK (com.umeng: analytics, share, link), which no registry serves: a plain local
 * replacement with the members the app calls. Nothing is sent anywhere.
 */
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Deep links: an opened link is read locally (its path and query parameters). Install attribution needs
 * Umeng's servers, which are not here, so install parameters are never known and getInstallParams reports
 * an error. Listeners are called on the main thread.
 */
public class MobclickLink {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MobclickLink() {
    }

    public static void handleUMLinkURI(Context context, final Uri uri, final UMLinkListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (uri == null) {
                    listener.onError("uri is null");
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                if (uri.isHierarchical()) {
                    for (String name : uri.getQueryParameterNames()) {
                        params.put(name, uri.getQueryParameter(name));
                    }
                }
                listener.onLink(uri.getPath(), params);
            }
        });
    }

    public static void getInstallParams(Context context, UMLinkListener listener) {
        getInstallParams(context, true, listener);
    }

    /**
     * clipboardEnabled is ignored here, while in the Umeng SDK it decides whether the clipboard
     * may be read to match the install.
     */
    public static void getInstallParams(Context context, boolean clipboardEnabled, final UMLinkListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onError("no install params");
            }
        });
    }
}
