/*
 * Every public setter goes through one throttle wrapper. The four two-argument forms are identical
 * and use the one-second default; the other two convert seconds to milliseconds. Each wrapper
 * keeps its own last-tap time, so each view, and each new call for the same view, starts fresh.
 * Time comes from elapsedRealtime, which keeps counting through deep sleep and does not move when
 * the wall clock is changed.
 */
package com.lang.common.utils;

import android.view.View;

/**
 * Click listeners that drop repeated taps: after a tap is handled, further taps on the same view
 * are ignored for an interval (one second unless another is given).
 */
public class RxViewUtil {
    private static final long DEFAULT_INTERVAL_MS = 1000L;

    private RxViewUtil() {
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        throttle(view, DEFAULT_INTERVAL_MS, listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        throttle(view, DEFAULT_INTERVAL_MS, listener);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        throttle(view, DEFAULT_INTERVAL_MS, listener);
    }

    public static void clicks(View view, View.OnClickListener listener) {
        throttle(view, DEFAULT_INTERVAL_MS, listener);
    }

    /** Taps are taken at most once every {@code seconds} seconds. */
    public static void throttleClick(View view, long seconds, View.OnClickListener listener) {
        // A value of 0 or less gives an interval that every tap passes, so no tap is dropped.
        throttle(view, seconds * 1000L, listener);
    }

    /** Taps are taken at most once every {@code seconds} seconds. */
    public static void setClickListenerWithInterval(View view, int seconds, View.OnClickListener listener) {
        throttle(view, seconds * 1000L, listener);
    }

    private static void throttle(View view, final long intervalMs, final View.OnClickListener listener) {
        if (listener == null) {
            // A null listener clears the view's click listener, with no wrapper installed.
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // -1 marks that no tap has been taken yet, so the first tap always passes, however
            // long the device has been up.
            private long lastClick = -1;

            @Override
            public void onClick(View v) {
                long now = android.os.SystemClock.elapsedRealtime();
                // Dropped taps do not move lastClick: with 1000 ms, taps at t, t+600 and t+1100
                // run the first and the third.
                if (lastClick >= 0 && now - lastClick < intervalMs) {
                    return;
                }
                lastClick = now;
                listener.onClick(v);
            }
        });
    }
}
