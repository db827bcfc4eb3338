/*
 * The forms without a Context read metrics from BaseApplication's context. When that context is
 * not set yet they fall back to the system resources, so they work early but then report the
 * system's values. The forms that take a Context read that context's resources directly.
 */
package com.lang.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lang.common.base.BaseApplication;

/** Screen sizes and dp/px conversion. */
public class UiUtil {

    private UiUtil() {
    }

    private static DisplayMetrics metrics() {
        Context context = BaseApplication.getContext();
        // Resources.getSystem carries no app-specific configuration, so its values can differ from
        // the app's own.
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    /** Width of the display area in pixels. */
    public static int getDisplayWidth() {
        return metrics().widthPixels;
    }

    /** Height of the display area in pixels (without system bars that the app can't draw under). */
    public static int getDisplayHeight() {
        return metrics().heightPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Full height of the screen in pixels, system bars included. */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getDisplayHeight(context);
        }
        Point size = new Point();
        // getRealSize reports the whole physical display, while the display metrics leave out
        // areas such as the navigation bar.
        wm.getDefaultDisplay().getRealSize(size);
        return size.y;
    }

    /** Height a window can use: the display height less the status bar. */
    public static int getWindowHeight(Context context) {
        Resources res = context.getResources();
        int statusBarHeight = 0;
        // The status bar height is looked up by its platform resource name; if that name is not
        // found, the height counts as 0 and the full display height is returned.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusBarHeight = res.getDimensionPixelSize(id);
        }
        return getDisplayHeight(context) - statusBarHeight;
    }

    public static int dip2px(float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28 px.
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        // Uses the same rounding in the other direction: 44 px at density 3 is 14.67, plus 0.5
        // gives 15 dp.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
