/*
 * Gives all background work to one RoundViewDelegate, created in the constructor, which installs
 * its drawable at once only if rv_* attributes were given. onLayout asks the delegate to rebuild
 * after any layout that changed the bounds while a half-height radius is in use. Callers change
 * colours or stroke later through getDelegate, not through the layout's own background setters.
 */
package com.lang.common.view.widget.roundtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout with a rounded, stroked background (rv_* attributes); the background is changed through
 * {@link #getDelegate()}.
 */
public class RoundLinearLayout extends LinearLayout {
    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegate is built after the superclass constructor, so android:background has
        // already been applied and its colour can be read.
        delegate = new RoundViewDelegate(this, context, attrs);
        delegate.applyFromAttrs();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A half-height radius depends on the laid-out height.
        if (changed && delegate.isRadiusHalfHeight()) {
            delegate.setBgSelector();
        }
    }
}
