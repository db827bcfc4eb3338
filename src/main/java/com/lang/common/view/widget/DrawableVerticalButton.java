/*
 * Recentres a button's text together with its start or end compound drawable. It first switches
 * the gravity so the text hugs the drawable's edge, then shifts the canvas by half the unused
 * width before the normal TextView drawing runs. Buttons with neither a left nor a right drawable
 * draw unchanged.
 */
package com.lang.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

/**
 * Button whose left/right compound drawable stays next to the text, the pair centred in the
 * button (a plain Button puts the drawable at the edge).
 */
public class DrawableVerticalButton extends Button {

    public DrawableVerticalButton(Context context) {
        super(context);
    }

    public DrawableVerticalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableVerticalButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        // Index 0 is left and index 2 is right in getCompoundDrawables; top and bottom drawables
        // play no part in the offset.
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        if (left != null || right != null) {
            // Width of the whole text on one line; wrapped text is still measured as if unwrapped.
            float textWidth = getPaint().measureText(getText().toString());
            int drawableWidth = 0;
            if (left != null) {
                // Each drawable counts its intrinsic width plus the padding that separates it from
                // the text.
                drawableWidth += left.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            if (right != null) {
                drawableWidth += right.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            float bodyWidth = textWidth + drawableWidth;
            int available = getWidth() - getPaddingLeft() - getPaddingRight();
            // Half of the unused width: 300 px available, 100 px of text and a 24 px drawable with
            // 8 px padding give (300 - 132) / 2 = 84. The offset is clamped at 0 when the body is
            // wider than the space.
            float offset = Math.max(0, (available - bodyWidth) / 2);
            // A left drawable is drawn at the start edge, a right one at the end edge: the text is
            // pushed to that edge too, and the whole body moved back to the middle.
            int gravity = Gravity.CENTER_VERTICAL | (left != null ? Gravity.START : Gravity.END);
            // Comparing first means setGravity is called only when the gravity actually differs,
            // not on every draw.
            if (getGravity() != gravity) {
                setGravity(gravity);
            }
            int save = canvas.save();
            // Start gravity needs a shift to the right and end gravity a shift to the left; when
            // both drawables are set, the left one decides.
            canvas.translate(left != null ? offset : -offset, 0);
            super.onDraw(canvas);
            // Restoring to the saved count removes the translation before anything else is drawn
            // on the same canvas.
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
