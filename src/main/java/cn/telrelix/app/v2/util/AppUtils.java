/*
 * Reads the IM app key from the package's manifest meta-data, and focuses a view so the soft
 * keyboard opens for it. Both are stateless static helpers, and the private constructor keeps the
 * class from being instantiated.
 */
package cn.telrelix.app.v2.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * App and input helpers.
 */
public class AppUtils {

    /**
     * Manifest meta-data holding the IM app key.
     */
    private static final String META_APP_KEY = "com.netease.nim.appKey";

    private AppUtils() {
    }

    /**
     * The IM app key from the manifest meta-data; null when none is declared.
     */
    public static String readAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(META_APP_KEY);
                // The meta-data entry may hold a non-string value such as a number, so it is read
                // with get and converted with String.valueOf rather than read with getString.
                return value == null ? null : String.valueOf(value);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void showSoftKeyboard(Context context, View view) {
        if (view == null) {
            return;
        }
        // Focus has to be allowed and taken first, because showSoftInput acts on the view that
        // holds focus; without these steps the keyboard may not open.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
