/*
 * Animates expanding circles centred in the view from a list of start times. start() runs the
 * create Runnable, which adds the current time, invalidates, and reposts itself every mSpeed ms
 * while running. onDraw turns each start time into a progress from 0 to 1 over mDuration, drops
 * finished circles, and requests another frame about every 16 ms while any circle is left. Radius
 * and opacity both follow the interpolated progress.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Speaking / matching ripple: while running, a new circle starts every {@code speed} ms at the
 * initial radius and grows to the max radius over {@code duration} ms, fading out as it grows.
 * stop() ends the creation of circles; the ones already drawn finish their run.
 */
public class WaveView extends View {
    private float mInitialRadius;
    private float mMaxRadius;
    /**
     * Records that a max radius was set explicitly, so onSizeChanged stops overwriting it with
     * half the smaller side.
     */
    private boolean mMaxRadiusSet;
    private long mDuration = 2000;
    private int mSpeed = 500;
    private Interpolator mInterpolator = new LinearInterpolator();
    private int mColor = Color.WHITE;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Start time in ms of each live circle, oldest first; onDraw removes each one once its run is
     * over.
     */
    private final List<Long> mCircleStarts = new ArrayList<>();
    private boolean mIsRunning;

    private final Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                mCircleStarts.add(System.currentTimeMillis());
                invalidate();
                postDelayed(this, mSpeed);
            }
        }
    };

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        if (!mIsRunning) {
            mIsRunning = true;
            // Called directly so the first circle appears at once rather than after one interval.
            mCreateCircle.run();
        }
    }

    public void stop() {
        mIsRunning = false;
        removeCallbacks(mCreateCircle);
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    /** Interval in ms between two circles. */
    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    public void setmSpeed(int speed) {
        setSpeed(speed);
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void setStrokeWidth(float width) {
        mPaint.setStrokeWidth(width);
    }

    public void setInitialRadius(float radius) {
        mInitialRadius = radius;
    }

    public void setMaxRadius(float maxRadius) {
        mMaxRadius = maxRadius;
        mMaxRadiusSet = true;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator != null ? interpolator : new LinearInterpolator();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!mMaxRadiusSet) {
            // Example: a 200 by 300 px view gives a max radius of 100 px, so circles end at the
            // shorter edge.
            mMaxRadius = Math.min(w, h) / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        Iterator<Long> iterator = mCircleStarts.iterator();
        while (iterator.hasNext()) {
            long elapsed = now - iterator.next();
            if (elapsed >= mDuration) {
                iterator.remove();
                continue;
            }
            // Example: with the default 2000 ms duration and a linear interpolator, a circle 500
            // ms old has value 0.25. Its radius is then a quarter of the way from initial to max,
            // and its alpha is 75% of the color's.
            float value = mInterpolator.getInterpolation(elapsed / (float) mDuration);
            float radius = mInitialRadius + (mMaxRadius - mInitialRadius) * value;
            mPaint.setColor(mColor);
            mPaint.setAlpha((int) (Color.alpha(mColor) * (1f - value)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
        }
        if (!mCircleStarts.isEmpty()) {
            // Redraws continue after stop() until the last circle expires, which is how the
            // circles already drawn finish their run.
            postInvalidateDelayed(16);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
