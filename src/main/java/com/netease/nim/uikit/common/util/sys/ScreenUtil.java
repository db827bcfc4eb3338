package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and dp conversion, from the display metrics of the device.
 */
public class ScreenUtil {
    private static final DisplayMetrics METRICS = Resources.getSystem().getDisplayMetrics();

    /** Screen width in pixels. */
    public static int screenWidth = METRICS.widthPixels;

    private ScreenUtil() {
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * METRICS.density + 0.5f);
    }
}
