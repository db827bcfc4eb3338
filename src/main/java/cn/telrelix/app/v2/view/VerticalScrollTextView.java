/*
 * Rotates a list of HTML strings through a TextSwitcher that builds its own single-line text
 * views, sliding each new line in from below while the old one leaves upward. setHtmlDataSource
 * shows the first entry at once without animation. startPlay schedules the next Runnable, which
 * advances the index, animates the new text in, and reschedules itself. The loop ends when
 * stopPlay, or detaching from the window, clears the flag and the pending callback.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line ticker: shows the HTML strings of its data source one after another, each scrolling
 * up into view and staying {@link #SHOW_MILLIS} ms.
 */
public class VerticalScrollTextView extends TextSwitcher {
    private static final long SHOW_MILLIS = 3000;
    private final List<String> dataSource = new ArrayList<>();
    private int index;
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Checking the flag here ends the loop even if a callback was already queued when
            // playing stopped.
            if (!playing || dataSource.isEmpty()) {
                return;
            }
            // The index wraps: with three entries it goes 0, 1, 2, 0.
            index = (index + 1) % dataSource.size();
            setText(Html.fromHtml(dataSource.get(index)));
            postDelayed(this, SHOW_MILLIS);
        }
    };

    public VerticalScrollTextView(Context context) {
        this(context, null);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            return textView;
        });
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(400);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(400);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setHtmlDataSource(List<String> htmlList) {
        dataSource.clear();
        if (htmlList != null) {
            dataSource.addAll(htmlList);
        }
        // Resetting to the first entry makes playback restart from the top after a new list;
        // setCurrentText changes the text without running the animations.
        index = 0;
        setCurrentText(dataSource.isEmpty() ? "" : Html.fromHtml(dataSource.get(0)));
    }

    public void startPlay() {
        // Stopping first removes any queued step, so repeated startPlay calls never run two loops;
        // with one entry or none, nothing is scheduled.
        stopPlay();
        playing = true;
        if (dataSource.size() > 1) {
            postDelayed(next, SHOW_MILLIS);
        }
    }

    public void stopPlay() {
        playing = false;
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }
}
