/*
 * The navigator drives each title through the four selection and scroll callbacks, and each
 * callback turns its progress into one fraction for apply, which sets a blended text colour and a
 * uniform scale. The getContent* methods report the bounds of the drawn text rather than the whole
 * view, which an indicator in text mode uses to fit its line. Both colours should be set before
 * scrolling: apply blends between the two stored values, and the selected colour stays 0 until
 * set.
 */
package com.lang.common.view.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * MagicIndicator tab title whose colour blends from the normal to the selected colour while the
 * pager scrolls, and which grows from {@link #setMinScale min scale} to full size as it is
 * selected.
 */
public class ColorTransitionTitleView extends TextView implements IMeasurablePagerTitleView {
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private int mNormalColor;
    private int mSelectedColor;
    /** Scale of an unselected title (1 = no scaling). */
    private float mMinScale = 0.75f;

    public ColorTransitionTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // 10 dp of horizontal padding, converted with the display metrics; the single line and end
        // ellipsis keep long titles to one row.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        // The text shows the normal colour at once, before any selection callback arrives.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    /** fraction 0 = normal, 1 = selected. */
    protected void apply(float fraction) {
        // ArgbEvaluator blends every channel, alpha included, and returns a boxed Integer.
        setTextColor((Integer) mArgbEvaluator.evaluate(fraction, mNormalColor, mSelectedColor));
        // Scale runs linearly from mMinScale at fraction 0 to 1 at fraction 1; with the default
        // 0.75, a fraction of 0.5 gives 0.875.
        float scale = mMinScale + (1f - mMinScale) * fraction;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        apply(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        apply(0f);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The leaving title's fraction falls from 1 to 0 as leavePercent rises, while onEnter
        // raises the arriving title's fraction from 0 to 1.
        apply(1f - leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        apply(enterPercent);
    }

    private int textWidth() {
        Rect bound = new Rect();
        String text = getText().toString();
        // Measured with the current paint, so the width follows text size changes; setScaleX and
        // setScaleY are not included.
        getPaint().getTextBounds(text, 0, text.length(), bound);
        return bound.width();
    }

    @Override
    public int getContentLeft() {
        // The view's horizontal centre minus half the text width: a view at left 50 and 100 px
        // wide, holding 40 px of text, gives 80.
        return getLeft() + getWidth() / 2 - textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Uses the font's full top-to-bottom height centred in the view, not the glyphs actually
        // shown, and unlike getContentLeft it is measured from the view's own top rather than the
        // parent's.
        return (int) (getHeight() / 2 - (metrics.bottom - metrics.top) / 2);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return (int) (getHeight() / 2 + (metrics.bottom - metrics.top) / 2);
    }
}
