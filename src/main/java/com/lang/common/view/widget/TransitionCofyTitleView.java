/*
 * Adds text size and typeface to the colour blend of the parent's apply, and fixes the minimum
 * scale at 1 so the size change alone marks the selection.
 */
package com.lang.common.view.widget;

import android.content.Context;
import android.graphics.Typeface;

/**
 * MagicIndicator tab title with a normal and a selected look: besides the colour (as
 * {@link ColorTransitionTitleView}, without scaling) the text size (sp) blends while the pager
 * scrolls, and the typeface style switches once the title is more than half selected.
 */
public class TransitionCofyTitleView extends ColorTransitionTitleView {
    private float mNormalTextSize = 14;
    private float mSelectedTextSize = 14;
    private int mNormalTypeStyle = Typeface.NORMAL;
    private int mSelectTypeStyle = Typeface.NORMAL;

    public TransitionCofyTitleView(Context context) {
        super(context);
        setMinScale(1f);
    }

    public void setNormalTextSize(float normalTextSize) {
        mNormalTextSize = normalTextSize;
        // Applied at once so an unselected title shows its normal size before the first callback.
        setTextSize(normalTextSize);
    }

    public void setSelectedTextSize(float selectedTextSize) {
        mSelectedTextSize = selectedTextSize;
    }

    public void setNormalTypeStyleFace(int style) {
        mNormalTypeStyle = style;
        setTypeface(Typeface.defaultFromStyle(style));
    }

    public void setSelectTypeStyleFace(int style) {
        mSelectTypeStyle = style;
    }

    @Override
    protected void apply(float fraction) {
        super.apply(fraction);
        // Sizes are in sp: with 14 normal and 18 selected, a fraction of 0.25 gives 15.
        setTextSize(mNormalTextSize + (mSelectedTextSize - mNormalTextSize) * fraction);
        int style = fraction > 0.5f ? mSelectTypeStyle : mNormalTypeStyle;
        // The typeface is replaced only when its style differs, so it switches once as the
        // fraction crosses 0.5 rather than on every scroll step.
        if (getTypeface() == null || getTypeface().getStyle() != style) {
            setTypeface(Typeface.defaultFromStyle(style));
        }
    }
}
