/*
 * Static helpers that show a short, centred toast. The three coloured variants build a rounded
 * TextView in code and share one private show that takes the background colour resource, while
 * showToast uses the system's standard look.
 */
package cn.telrelix.app.v2.anchor.module.activity.message;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;

/**
 * Short toasts in the middle of the screen: show for news, showWarning for failures and
 * refusals, showHint for reminders, showToast as a plain system toast. An empty text shows
 * nothing.
 */
public class MessageToast {

    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private MessageToast() {
    }

    public static void show(Context context, String text) {
        show(context, text, R.color.apputil_toast_normal);
    }

    public static void showWarning(Context context, String text) {
        show(context, text, R.color.apputil_toast_warning);
    }

    public static void showHint(Context context, String text) {
        show(context, text, R.color.apputil_toast_hint);
    }

    public static void showToast(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The toast is built on the application context rather than the passed one, so it keeps no
        // activity referenced.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * backgroundColor is a colour resource id, resolved here; the text colour is the same for all
     * three variants.
     */
    private static void show(Context context, String text, int backgroundColor) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Context appContext = context.getApplicationContext();
        // All sizes are dp scaled by density and truncated: at density 3.0 the padding is 60 by 36
        // px and the corner radius is 24 px.
        float density = appContext.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(appContext);
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(appContext, R.color.apputil_toast_text));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        int horizontal = (int) (20 * density);
        int vertical = (int) (12 * density);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(appContext, backgroundColor));
        background.setCornerRadius(8 * density);
        textView.setBackground(background);

        // A toast with its own view; gravity CENTER with zero offsets puts it in the middle of the
        // screen.
        Toast toast = new Toast(appContext);
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
