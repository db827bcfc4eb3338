/*
 * Shows a long-duration toast centred on the screen. It is built from the application context, so
 * a caller needs no context of its own.
 */
package cn.telrelix.app.v2.util;

import android.view.Gravity;
import android.widget.Toast;

import cn.telrelix.app.v2.MyApplication;

/**
 * Plain system toasts.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    /**
     * A long toast in the middle of the screen.
     */
    public static void showCenTerLongToast(String text) {
        Toast toast = Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
