/*
 * A toast needs a thread with a Looper, so a call from any other thread is posted to a Handler on
 * the main looper and run again there.
 */
package com.lang.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lang.common.base.BaseApplication;

/** Short toasts from anywhere, shown on the main thread. */
public class ToolsHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToolsHelper() {
    }

    public static void showToast(final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    // The posted call runs on the main looper, so this time it takes the first
                    // branch and shows the toast.
                    showToast(message);
                }
            });
        }
    }

    public static void showToastRes(int resId) {
        // The string is resolved on the calling thread; only the toast itself may be deferred.
        showToast(BaseApplication.getContext().getString(resId));
    }
}
