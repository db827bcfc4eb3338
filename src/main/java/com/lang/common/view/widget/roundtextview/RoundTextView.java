/*
 * Lets one RoundViewDelegate, created in the constructor, own the background; it installs its
 * drawable at once only if rv_* attributes were given. onLayout asks the delegate to rebuild after
 * any layout that changed the bounds while a half-height radius is in use. Colours and stroke are
 * changed later through getDelegate.
 */
package com.lang.common.view.widget.roundtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView with a rounded, stroked background (rv_* attributes); the background is changed through
 * {@link #getDelegate()}.
 */
public class RoundTextView extends TextView {
    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built after the superclass constructor, so the delegate can read a colour that
        // android:background has already applied.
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
