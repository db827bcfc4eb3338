package com.netease.nim.uikit.common.framework.infra;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * One handler on the main thread shared by the whole app, so tasks posted through it can be removed
 * through it.
 */
public class Handlers {
    private static Handler sharedHandler;

    private Handlers() {
    }

    public static synchronized Handler sharedHandler(Context context) {
        if (sharedHandler == null) {
            sharedHandler = new Handler(Looper.getMainLooper());
        }
        return sharedHandler;
    }
}
