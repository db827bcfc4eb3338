/*
 * Clips the normal ImageView drawing to a centred circle, then strokes an optional ring over its
 * edge. The border attributes are read once in the constructor. A FIT_CENTER scale type, whether
 * the default or given in XML, becomes CENTER_CROP so the image fills the circle.
 */
package com.lang.common.view.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.telrelix.app.v2.R;

/**
 * ImageView shown as a circle: the image is clipped to the largest circle that fits the view,
 * with an optional ring (civ_border_width, civ_border_color).
 */
public class CircleImageView extends ImageView {
    private final Path clipPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        borderWidth = ta.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderPaint.setColor(ta.getColor(R.styleable.CircleImageView_civ_border_color, 0xFFFFFFFF));
        ta.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        if (getScaleType() == ScaleType.FIT_CENTER) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the shorter side: a 200 x 120 view gets a circle of radius 60 centred
        // at (100, 60).
        float radius = Math.min(cx, cy);
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring here removes the clip, so the ring drawn next is not cut by it.
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            // The stroke is centred half its width inside the radius, so all of it stays within
            // the circle: a width of 4 on radius 60 covers 56 to 60.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
