/*
 * Stand-in for the Umeng SDK (com.umeng: analytics, share, link), which no registry serves: a plain local
 * replacement with the members the app calls. Nothing is sent anywhere.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

/**
 * Analytics: the calls are recorded to the log (when UMConfigure.setLogEnabled(true)) after UMConfigure.init,
 * and dropped before it, as the real SDK does. No report leaves the process.
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    private static PageMode pageMode = PageMode.AUTO;
    private static String profileProvider;
    private static String profileUser;

    private MobclickAgent() {
    }

    private static void record(String what) {
        if (UMConfigure.isInit() && UMConfigure.isLogEnabled()) {
            Log.d(TAG, what);
        }
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    /** Whether uncaught exceptions are reported as errors; no report leaves the process, so none is installed. */
    public static void setCatchUncaughtExceptions(boolean enabled) {
    }

    public static void onProfileSignIn(String userId) {
        onProfileSignIn("_adhoc", userId);
    }

    public static void onProfileSignIn(String provider, String userId) {
        profileProvider = provider;
        profileUser = userId;
        record("sign in " + provider + ":" + userId);
    }

    public static void onProfileSignOff() {
        record("sign off " + profileProvider + ":" + profileUser);
        profileProvider = null;
        profileUser = null;
    }

    public static void onResume(Context context) {
        record("resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        record("pause " + context.getClass().getName());
    }

    /** Page starts and ends count only when pages are collected by hand. */
    public static void onPageStart(String page) {
        if (pageMode == PageMode.MANUAL || pageMode == PageMode.LEGACY_MANUAL) {
            record("page start " + page);
        }
    }

    public static void onPageEnd(String page) {
        if (pageMode == PageMode.MANUAL || pageMode == PageMode.LEGACY_MANUAL) {
            record("page end " + page);
        }
    }

    public static void reportError(Context context, Throwable error) {
        record("error " + Log.getStackTraceString(error));
    }

    public static void reportError(Context context, String error) {
        record("error " + error);
    }

    public static void onEvent(Context context, String eventId) {
        record("event " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        record("event " + eventId + " " + values);
    }

    /** Called before the process ends so pending data is saved; nothing is pending here. */
    public static void onKillProcess(Context context) {
        record("kill process");
    }
}
