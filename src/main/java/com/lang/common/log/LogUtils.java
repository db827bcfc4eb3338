/*
 * Static wrappers around android.util.Log at error and debug level, with one shared default tag.
 */
package com.lang.common.log;

import android.util.Log;

/**
 * Log helper of the common layer. Messages go to logcat under the tag "LogUtils" unless a tag is
 * given.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Throwable throwable) {
        // The throwable's string form becomes the message, and its stack trace follows in the same
        // log entry.
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(Throwable throwable) {
        Log.d(TAG, String.valueOf(throwable), throwable);
    }
}
