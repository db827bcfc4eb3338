package com.netease.nim.uikit.common.util.log;

import android.util.Log;

/**
 * Log lines of the UIKit module, written to the Android log.
 */
public class LogUtil {

    private LogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
