/*
 * Builds a titleless dialog whose only content is a spinning ProgressBar, with a transparent
 * window background so that only the spinner shows.
 */
package com.lang.common.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/** The spinner that the base screens show while they wait for data. */
class LoadingDialog extends Dialog {

    LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        // Back cancels it but a touch outside does not, so a stray tap doesn't hide the spinner
        // while the user waits.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // Guarded against a null window; the transparent background replaces the default dialog
        // frame.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
