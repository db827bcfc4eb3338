/*
 * A View that draws two rings in onDraw: a translucent white full ring as the track, and over it a
 * round-capped #EF1263 arc from the top, clockwise. setProgress clamps the value and asks for a
 * redraw.
 */
package cn.telrelix.app.v2.module.message;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring around the combo button: a full track with an arc over it for the part of the combo
 * window still left. The progress is the remaining time in ms of the 10 s window (10000 = full).
 */
public class CircleProgressBar extends View {
    private static final int MAX = 10000;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp turned into pixels, e.g. 12 px at density 3.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x66FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#EF1263"));
    }

    public void setProgress(int progress) {
        // Clamps to 0..MAX, so -5 becomes 0 and 12000 becomes 10000; invalidate schedules onDraw.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = trackPaint.getStrokeWidth() / 2;
        // Insets the oval by half the stroke so the stroke, centred on the path, stays inside the
        // view.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Sweep is the share of 360 degrees, e.g. 2500 gives 90; starting at -90 puts it at the
        // top.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, progressPaint);
    }
}
