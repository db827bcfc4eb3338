/*
 * Owns a single GradientDrawable that becomes the host view's background. The constructor reads
 * the RoundView attributes and decides whether the delegate is active. applyFromAttrs installs the
 * drawable only when it is active, while every setter and setBgSelector install it
 * unconditionally, and after that the delegate stays active. The host views call setBgSelector
 * again from onLayout so a half-height radius follows the new height. Each delegate serves only
 * the view passed to its constructor.
 */
package com.lang.common.view.widget.roundtextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import cn.telrelix.app.v2.R;

/**
 * Shared background logic of the round views (RoundTextView, RoundLinearLayout,
 * RoundRelativeLayout): a GradientDrawable with fill colour, corner radius and stroke, read from
 * the rv_* attributes (declare-styleable RoundView) and changed later through the setters.
 */
public class RoundViewDelegate {
    private final View view;
    private final Context context;
    /**
     * Changed in place on every rebuild rather than replaced, so the view keeps the same drawable
     * object.
     */
    private final GradientDrawable gdBackground = new GradientDrawable();
    private int backgroundColor;
    /**
     * Uniform radius, used only when all four per-corner radii are 0.
     */
    private int cornerRadius;
    private int cornerRadiusTL;
    private int cornerRadiusTR;
    private int cornerRadiusBL;
    private int cornerRadiusBR;
    private int strokeWidth;
    private int strokeColor;
    private boolean isRadiusHalfHeight;
    /** Whether the view's background is this delegate's (rv_* attributes given, or a setter used). */
    private boolean active;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        // Both colours default to fully transparent, so an unset stroke colour draws nothing even
        // when a stroke width is given.
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, 0x00000000);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0);
        cornerRadiusTL = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_TL, 0);
        cornerRadiusTR = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_TR, 0);
        cornerRadiusBL = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_BL, 0);
        cornerRadiusBR = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_BR, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, 0x00000000);
        isRadiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        // getIndexCount counts the RoundView attributes that resolved to a value, so any rv_*
        // attribute, even one set to its default, activates the delegate.
        active = ta.getIndexCount() > 0;
        ta.recycle();
        // Only a plain colour background is read; any other background gets no such carry-over,
        // and a setter replaces it with a drawable built from the rv_* values alone.
        if (!active && view.getBackground() instanceof ColorDrawable) {
            // A plain android:background colour is kept as the fill once a setter is used.
            backgroundColor = ((ColorDrawable) view.getBackground()).getColor();
        }
    }

    /** Fill colour; the background is rebuilt at once. */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    /** Stroke width in dp (as the callers pass 0 or 1). */
    public void setStrokeWidth(int strokeWidth) {
        // Unlike the XML value, which is read in px, this argument is converted here: 1 at density
        // 3 stores 3 px.
        this.strokeWidth = dp2px(strokeWidth);
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public boolean isRadiusHalfHeight() {
        // Both conditions are required, so onLayout never replaces the own background of a view
        // whose delegate is inactive.
        return active && isRadiusHalfHeight;
    }

    /**
     * Applies colour, radius and stroke to the view's background. A view given none of the rv_*
     * attributes keeps its own android:background until a setter is used.
     */
    public void applyFromAttrs() {
        if (active) {
            setBgSelector();
        }
    }

    /** Applies colour, radius and stroke to the view's background. */
    public void setBgSelector() {
        // Marking the delegate active here is what makes later layouts reapply a half-height
        // radius after any setter.
        active = true;
        gdBackground.setColor(backgroundColor);
        // Any per-corner radius overrides both cornerRadius and the half-height option. The array
        // holds an x,y pair for each corner, clockwise from top-left, and corners left unset stay
        // square.
        if (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBR > 0 || cornerRadiusBL > 0) {
            gdBackground.setCornerRadii(new float[]{cornerRadiusTL, cornerRadiusTL, cornerRadiusTR, cornerRadiusTR,
                    cornerRadiusBR, cornerRadiusBR, cornerRadiusBL, cornerRadiusBL});
        } else {
            // A half-height radius gives rounded ends: a view 40 px tall gets radius 20. Before
            // the first layout the height is 0, so the corners stay square until onLayout calls
            // back.
            int radius = isRadiusHalfHeight ? view.getHeight() / 2 : cornerRadius;
            gdBackground.setCornerRadius(radius);
        }
        gdBackground.setStroke(strokeWidth, strokeColor);
        view.setBackground(gdBackground);
    }

    private int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 1 dp at density 2.625 gives
        // 3.125, stored as 3.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
