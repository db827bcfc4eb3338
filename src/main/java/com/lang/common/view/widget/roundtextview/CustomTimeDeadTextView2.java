/*
 * Adds no behaviour of its own: each constructor passes straight to RoundTextView, so its
 * background comes from the same rv_* attributes and RoundViewDelegate as any other round label.
 */
package com.lang.common.view.widget.roundtextview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The "get verification code" label of the forgot-password screen: a RoundTextView (the screen
 * sets its text and clicks on it like any other round label).
 */
public class CustomTimeDeadTextView2 extends RoundTextView {

    public CustomTimeDeadTextView2(Context context) {
        super(context);
    }

    public CustomTimeDeadTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTimeDeadTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
