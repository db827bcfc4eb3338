package com.netease.nim.uikit.common;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the UIKit module.
 */
public class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
