/*
 * Static-only holder with a private constructor; getContext asks MyApplication on each call, and
 * mainTaskLaunching is false until setMainTaskLaunching changes it.
 */
package cn.telrelix.app.v2.module.message.chat;

import android.content.Context;

import cn.telrelix.app.v2.MyApplication;

/**
 * Process-wide state of the IM side: the application context, and whether the main task is
 * still being launched (an incoming call then waits until it is up).
 */
public class DemoCache {

    /**
     * Being static, it returns to false only when the process starts again.
     */
    private static boolean mainTaskLaunching;

    private DemoCache() {
    }

    public static Context getContext() {
        return MyApplication.getContext();
    }

    public static boolean isMainTaskLaunching() {
        return mainTaskLaunching;
    }

    public static void setMainTaskLaunching(boolean mainTaskLaunching) {
        DemoCache.mainTaskLaunching = mainTaskLaunching;
    }
}
