/*
 * Builds a single text view with a rounded gradient background, hidden at zero alpha and centred
 * in a frame. startWinAnimation sets the text and plays two stages in sequence. First comes a 600
 * ms fade-in that scales from 0.3 past 1.2 back to 1. Then, after a 2300 ms delay, a 600 ms
 * fade-out runs, and the optional listener follows the whole set.
 */
package cn.telrelix.app.v2.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Full-screen congratulation of a big win: the text pops up in a gold banner, stays, and fades
 * away (about 3.5 s). Type 1 shows it in the upper third of the screen, others in the middle.
 */
public class WinCoinView extends FrameLayout {
    private final TextView textView;
    private int type;

    public WinCoinView(Context context, int type, String text) {
        // The cast selects the two-argument constructor, which builds the text view; type is set
        // afterwards and read only when the animation starts.
        this(context, (AttributeSet) null);
        this.type = type;
        setText(text);
    }

    public WinCoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#7A3B00"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#FFE89A"), Color.parseColor("#FFC83D")});
        background.setCornerRadius(padding * 2);
        textView.setBackground(background);
        textView.setAlpha(0f);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void startWinAnimation(String text, Animator.AnimatorListener listener) {
        setText(text);
        // For type 1 the banner moves to the top and is pushed down by a quarter of the screen
        // height, for example 500 px on a 2000 px tall display.
        if (type == 1) {
            ((LayoutParams) textView.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            textView.setTranslationY(getResources().getDisplayMetrics().heightPixels / 4f);
        }
        ObjectAnimator show = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f);
        ObjectAnimator growX = ObjectAnimator.ofFloat(textView, "scaleX", 0.3f, 1.2f, 1f);
        ObjectAnimator growY = ObjectAnimator.ofFloat(textView, "scaleY", 0.3f, 1.2f, 1f);
        AnimatorSet in = new AnimatorSet();
        in.playTogether(show, growX, growY);
        in.setDuration(600);
        ObjectAnimator hide = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f);
        hide.setDuration(600);
        // The delay counts from the start of the fade-out stage, so the banner stays fully visible
        // for 2300 ms and the whole run lasts 600 + 2300 + 600 = 3500 ms.
        hide.setStartDelay(2300);
        AnimatorSet all = new AnimatorSet();
        all.playSequentially(in, hide);
        if (listener != null) {
            all.addListener(listener);
        }
        all.start();
    }
}
