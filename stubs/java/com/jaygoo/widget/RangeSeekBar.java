/* Stand-in for RangeSeekBar (com.jaygoo.widget), which no registry serves, in its single-thumb
 * form: a track from min to max (rsb_min/rsb_max, default 0..100) with one thumb the user drags.
 * While dragging, the value is shown above the thumb in the indicator's decimal format. Changes
 * are reported to the OnRangeChangedListener (value as leftValue, max as rightValue). */
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

import cn.telrelix.app.v2.R;

public class RangeSeekBar extends View {
    private float minValue = 0;
    private float maxValue = 100;
    private float value = 0;
    private int progressColor = 0xFF4BD962;
    private int progressDefaultColor = 0xFFD7D7D7;
    private float progressHeight;
    private float thumbSize;
    private DecimalFormat indicatorFormat;
    private boolean tracking;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        progressHeight = 2 * density;
        thumbSize = 20 * density;
        if (attrs != null) {
            // Reads only the range, colors, track height and thumb size. Attributes the library
            // also reads, such as rsb_mode and rsb_steps, are ignored, so this bar is always
            // single-thumb and moves without steps.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
            minValue = ta.getFloat(R.styleable.RangeSeekBar_rsb_min, 0);
            maxValue = ta.getFloat(R.styleable.RangeSeekBar_rsb_max, 100);
            progressColor = ta.getColor(R.styleable.RangeSeekBar_rsb_progress_color, progressColor);
            progressDefaultColor = ta.getColor(R.styleable.RangeSeekBar_rsb_progress_default_color, progressDefaultColor);
            progressHeight = ta.getDimension(R.styleable.RangeSeekBar_rsb_progress_height, progressHeight);
            thumbSize = ta.getDimension(R.styleable.RangeSeekBar_rsb_thumb_size, thumbSize);
            ta.recycle();
        }
        value = minValue;
        paint.setTextSize(12 * density);
    }

    public void setIndicatorTextDecimalFormat(String formatPattern) {
        indicatorFormat = new DecimalFormat(formatPattern);
        invalidate();
    }

    /** Moves the thumb to the value (kept within min..max). */
    public void setProgress(float value) {
        this.value = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, this.value, maxValue, false);
        }
    }

    public float getProgress() {
        return value;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbSize * 2 + paint.getTextSize()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbSize / 2;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbSize / 2;
    }

    private float thumbX() {
        float range = maxValue - minValue;
        // With max not above min, the thumb is drawn at the left end here. The library's setRange
        // rejects such a range with an IllegalArgumentException.
        float fraction = range <= 0 ? 0 : (value - minValue) / range;
        return trackLeft() + (trackRight() - trackLeft()) * fraction;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() - getPaddingBottom() - thumbSize / 2;
        float x = thumbX();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(progressDefaultColor);
        rect.set(trackLeft(), cy - progressHeight / 2, trackRight(), cy + progressHeight / 2);
        canvas.drawRoundRect(rect, progressHeight / 2, progressHeight / 2, paint);
        paint.setColor(progressColor);
        rect.set(trackLeft(), cy - progressHeight / 2, x, cy + progressHeight / 2);
        canvas.drawRoundRect(rect, progressHeight / 2, progressHeight / 2, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(x, cy, thumbSize / 2, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(progressDefaultColor);
        canvas.drawCircle(x, cy, thumbSize / 2, paint);
        if (tracking) {
            String text = indicatorFormat != null ? indicatorFormat.format(value) : String.valueOf(value);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(progressColor);
            float textWidth = paint.measureText(text);
            canvas.drawText(text, x - textWidth / 2, cy - thumbSize, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                tracking = false;
                invalidate();
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float width = trackRight() - trackLeft();
        float fraction = width <= 0 ? 0 : (x - trackLeft()) / width;
        fraction = Math.max(0, Math.min(1, fraction));
        value = minValue + (maxValue - minValue) * fraction;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, value, maxValue, true);
        }
    }
}
