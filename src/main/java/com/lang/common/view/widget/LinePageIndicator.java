/*
 * Draws one rounded rectangle, mLineRect, along the bottom of the view. The navigator first
 * supplies the title bounds through onPositionDataProvide. Each onPageScrolled then works out
 * start and end X for the current and next title according to the mode, interpolates between them
 * by the scroll offset, sets the colour and invalidates; onDraw only paints the stored rectangle.
 * Nothing visible is drawn before the first scroll callback with data, since the rectangle starts
 * empty. The colour setters exclude each other: setColors turns the gradient off, and
 * setStartColor or setEndColor drop the per-page list.
 */
package com.lang.common.view.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab indicator for the MagicIndicator navigators: a (rounded) line under the current title that
 * slides to the next one while the pager scrolls. Mode 0 spans the whole title, 1 the title's
 * text, 2 a fixed line width centred on the title. Coloured by {@link #setColors} (one colour per
 * page, blended while scrolling) or by a start/end gradient along the line.
 */
public class LinePageIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    /**
     * The left and right edges have separate interpolators, so the line can stretch and shrink
     * while it moves; the setters replace null with a linear one.
     */
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    /**
     * Distance of the line's bottom above the view's bottom.
     */
    private float mYOffset;
    private float mLineHeight;
    /**
     * In MATCH_EDGE and WRAP_CONTENT, the inset taken from each side of the title or its text;
     * EXACTLY ignores it.
     */
    private float mXOffset;
    /**
     * Line length, used only in EXACTLY.
     */
    private float mLineWidth;
    private float mRoundRadius;
    private int mStartColor;
    private int mEndColor;
    /**
     * Once true, onDraw paints with a gradient shader instead of the plain paint colour.
     */
    private boolean mGradient;
    private List<Integer> mColors;
    /**
     * Bounds of every title, set by the navigator before scrolling can place the line.
     */
    private List<PositionData> mPositionDataList;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    public LinePageIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 10 * density;
        mPaint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shader is rebuilt on every draw because it is pinned to the line's current left and
        // right, so the gradient moves and stretches with the line; a line of zero width skips it.
        if (mGradient && mLineRect.width() > 0) {
            mPaint.setShader(new LinearGradient(mLineRect.left, 0, mLineRect.right, 0,
                    mStartColor, mEndColor, Shader.TileMode.CLAMP));
        } else {
            mPaint.setShader(null);
        }
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        if (mColors != null && !mColors.isEmpty()) {
            // Math.abs and the modulo wrap page indices onto the colour list, so 3 colours serve
            // any number of pages: at position 4 the line blends from colour 1 towards colour 2.
            int currentColor = mColors.get(Math.abs(position) % mColors.size());
            int nextColor = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(positionOffset, currentColor, nextColor));
        }
        // On the last page, position + 1 is clamped to that same title, so the line stays under
        // it.
        PositionData current = positionAt(position);
        PositionData next = positionAt(position + 1);
        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;
        if (mMode == MODE_MATCH_EDGE) {
            leftX = current.mLeft + mXOffset;
            nextLeftX = next.mLeft + mXOffset;
            rightX = current.mRight - mXOffset;
            nextRightX = next.mRight - mXOffset;
        } else if (mMode == MODE_WRAP_CONTENT) {
            leftX = current.mContentLeft + mXOffset;
            nextLeftX = next.mContentLeft + mXOffset;
            rightX = current.mContentRight - mXOffset;
            nextRightX = next.mContentRight - mXOffset;
        } else {
            // EXACTLY centres a line of mLineWidth on the title: a title from 100 to 180 with a 20
            // px line gives 130 to 150.
            leftX = current.mLeft + (current.width() - mLineWidth) / 2;
            nextLeftX = next.mLeft + (next.width() - mLineWidth) / 2;
            rightX = current.mLeft + (current.width() + mLineWidth) / 2;
            nextRightX = next.mLeft + (next.width() + mLineWidth) / 2;
        }
        // Each edge moves from its current to its next value by its own interpolated fraction; an
        // offset of 0 leaves the line exactly under the current title.
        mLineRect.left = leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right = rightX + (nextRightX - rightX) * mEndInterpolator.getInterpolation(positionOffset);
        // The vertical placement ignores the titles: the line is mLineHeight tall and sits
        // mYOffset above the view's bottom.
        mLineRect.top = getHeight() - mLineHeight - mYOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        invalidate();
    }

    /** Position of a title; past either end the first/last one is used. */
    private PositionData positionAt(int index) {
        // Clamps to 0 through size - 1, so both -1 and size map to an existing entry;
        // onPageScrolled has already ruled out an empty list.
        int i = Math.max(0, Math.min(index, mPositionDataList.size() - 1));
        return mPositionDataList.get(i);
    }

    /**
     * The line is placed only by onPageScrolled, so selection and state changes need no work here.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Keeps the navigator's list itself, so entries the navigator later changes are used on
        // the next scroll.
        mPositionDataList = dataList;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            // Unknown modes are rejected here, because onPageScrolled treats every value other
            // than 0 and 1 as EXACTLY.
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setStartColor(int startColor) {
        // Either colour alone turns the gradient on; the other keeps its earlier value until it is
        // set.
        mStartColor = startColor;
        mGradient = true;
        mColors = null;
    }

    public void setEndColor(int endColor) {
        mEndColor = endColor;
        mGradient = true;
        mColors = null;
    }

    /**
     * With no arguments the list is empty: the gradient is still turned off, the paint keeps its
     * current colour and onPageScrolled skips the per-page blend.
     */
    public void setColors(Integer... colors) {
        mColors = new ArrayList<>();
        for (Integer c : colors) {
            mColors.add(c);
        }
        mGradient = false;
        if (!mColors.isEmpty()) {
            mPaint.setColor(mColors.get(0));
        }
    }
}
