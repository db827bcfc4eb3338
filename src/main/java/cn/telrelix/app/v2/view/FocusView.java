/*
 * Draws a square outline with a short tick mark on each side, shows it at a given point with a
 * shrink-in scale animation, and hides it again automatically. showView makes the view visible,
 * starts the 1.5-to-1.0 scale and queues a hide message on TimeHandler. When that message arrives,
 * onHideTimeout hides the view and notifies the OnViewHideListener. Repeated showView calls
 * restart the timer. release hides the view and tears down the handler and animators without
 * calling the listener.
 */
package cn.telrelix.app.v2.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import cn.telrelix.app.v2.R;

import com.lang.common.utils.UiUtil;

import java.lang.ref.WeakReference;

public class FocusView extends View {
    private static final int SHOW_DURATION = 2700;
    private static final int ANIM_DURATION = 300;
    /**
     * Pixels added to each measured dimension beyond the square's side.
     */
    private static final int EXTRA_SIZE = 50;
    private static final int MSG_HIDE = 1000;
    /**
     * Inset of the square from the view's top-left corner; it is also used as the stroke width.
     */
    private static final int LINE_OFFSET = 2;
    private static final int ROTATE_STEP = 90;
    private static final int LINE_COUNT = 4;
    private int mHalfSize;
    /**
     * initDimens replaces this with the dimension resource; the initial value is only seen before
     * that runs.
     */
    private int mRectSize = 240;
    /**
     * initDimens passes this value through px2dip, so the drawn tick length is the converted
     * number.
     */
    private int mLineLength = 15;
    private Paint mPaint;
    Rect mRect = new Rect();
    private OnViewHideListener mOnViewHideListener;
    private TimeHandler mTimeHandler;
    private ObjectAnimator mScaleXAnimator;
    private ObjectAnimator mScaleYAnimator;

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view starts hidden; only showView makes it visible.
        setVisibility(GONE);
        init(context);
    }

    private void init(Context context) {
        initPaint();
        initDimens(context);
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#FECB2F"));
        mPaint.setStrokeWidth(LINE_OFFSET);
        setBackgroundColor(Color.TRANSPARENT);
    }

    private void initDimens(Context context) {
        mRectSize = (int) context.getResources().getDimension(R.dimen.alivc_record_focus_rect);
        // Half the side, used as the centre coordinate for the ticks and for rotation.
        mHalfSize = mRectSize >> 1;
        mLineLength = UiUtil.px2dip(context, mLineLength);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The square spans LINE_OFFSET to LINE_OFFSET + mRectSize on both axes, whatever the new
        // size is. For example, a 240 px side gives a rect from (2,2) to (242,242).
        mRect.set(LINE_OFFSET, LINE_OFFSET, LINE_OFFSET + mRectSize, LINE_OFFSET + mRectSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(mRect, mPaint);
        canvas.save();
        // save and restore wrap the whole loop, so rotations accumulate. The total angles are 0,
        // 90, 270 and 540 (that is, 180) degrees, which repeats the one top tick on the top,
        // right, left and bottom sides.
        for (int i = 0; i < LINE_COUNT; i++) {
            canvas.rotate(i * ROTATE_STEP, mHalfSize + LINE_OFFSET, mHalfSize + LINE_OFFSET);
            // Each tick starts at the top edge's midpoint and points inward by mLineLength.
            canvas.drawLine(mHalfSize + LINE_OFFSET, LINE_OFFSET, mHalfSize + LINE_OFFSET, mLineLength + LINE_OFFSET, mPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored; the view is always mRectSize + EXTRA_SIZE square.
        setMeasuredDimension(mRectSize + EXTRA_SIZE, mRectSize + EXTRA_SIZE);
    }

    public void showView( ) {
        if (mTimeHandler == null) {
            // The handler is created lazily, and again after release. Its no-argument Handler
            // constructor binds it to the calling thread's looper, so showView must run on a
            // looper thread.
            mTimeHandler = new TimeHandler(this);
        }
        // If the view is already shown, the pending hide is dropped so the 2700 ms countdown
        // restarts from this call.
        if (getVisibility() == VISIBLE) {
            mTimeHandler.removeMessages(MSG_HIDE);
        } else {
            setVisibility(VISIBLE);
        }
        startScaleAnim();
        mTimeHandler.sendMessageDelayed(mTimeHandler.obtainMessage(MSG_HIDE), SHOW_DURATION);
    }

    private void startScaleAnim() {
        float start = 1.5f;
        float end = 1.0f;
        // Each call makes new animators and replaces the references that release cancels.
        mScaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", start, end)
                .setDuration(ANIM_DURATION);
        mScaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", start, end)
                .setDuration(ANIM_DURATION);
        AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
        mScaleXAnimator.setInterpolator(accelerateInterpolator);
        mScaleXAnimator.start();
        mScaleYAnimator.setInterpolator(accelerateInterpolator);
        mScaleYAnimator.start();
    }

    public void release() {
        setVisibility(GONE);
        if (mTimeHandler != null) {
            // Clearing the weak reference makes any message still being delivered a no-op.
            if (mTimeHandler.mViewRef != null) {
                mTimeHandler.mViewRef.clear();

            }
            mTimeHandler.removeMessages(MSG_HIDE);
            mTimeHandler = null;
        }
        if (mScaleXAnimator != null) {
            mScaleXAnimator.cancel();
            mScaleXAnimator.removeAllListeners();
            mScaleXAnimator = null;
        }

        if (mScaleYAnimator != null) {
            mScaleYAnimator.cancel();
            mScaleYAnimator.removeAllListeners();
            mScaleYAnimator = null;
        }
    }

    public void setOnViewHideListener(OnViewHideListener listener) {
        mOnViewHideListener = listener;
    }

    public void setLocation(float x, float y) {
        // Centres the view horizontally on x and puts its top one full side above y, so the
        // square's bottom edge sits near y. For example, side 240 at (500, 800) gives position
        // (380, 560).
        setX(x - mRectSize / 2);
        setY(y - mRectSize);
    }

    static class TimeHandler extends Handler {
        /**
         * Held weakly so a queued hide message does not keep the view reachable.
         */
        WeakReference<FocusView> mViewRef;

        TimeHandler(FocusView view) {
            mViewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_HIDE) {
                FocusView view = mViewRef.get();
                if (view != null) {
                    view.onHideTimeout();
                }
            }
        }
    }

    /**
     * Reached only from the timed message; release hides the view without calling the listener.
     */
    private void onHideTimeout() {
        setVisibility(GONE);
        if (mOnViewHideListener != null) {
            mOnViewHideListener.onViewHide();
        }
    }

    public interface OnViewHideListener {
        /**
         * 已经隐藏
         */
        void onViewHide();
    }
}
