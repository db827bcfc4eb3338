/*
 * Checks whether this app is in the foreground by scanning the system's list of running processes
 * for the app's own process.
 */
package com.lang.common.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Facts about the running app. */
public class AppUtil {

    private AppUtil() {
    }

    /** Whether this app's process is the one the user sees now. */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager, or a null process list from the system, counts as not in the
        // foreground.
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a process whose name equals the package name matches, so other processes of the
            // app, whose names differ from the package, never count.
            if (process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
