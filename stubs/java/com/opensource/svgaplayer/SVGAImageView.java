/* Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves: an ImageView
 * that plays the SVGADrawable set on it. It renders nothing, but runs the movie's frame clock
 * (frames at the movie's fps, for the set number of loops, 0 = endless) and reports onStep,
 * onRepeat, onPause and onFinished to the SVGACallback, so code waiting for the end of an effect
 * goes on as with the real player. */
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import cn.telrelix.app.v2.R;

public class SVGAImageView extends ImageView {
    private int loops;
    private boolean clearsAfterStop = true;
    private SVGACallback callback;
    private ValueAnimator animator;
    private boolean animating;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only loopCount and clearsAfterStop are read here; the real view also reads layout
        // attributes such as source and autoPlay to load and start a movie, which this stub never
        // does.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SVGAImageView);
            loops = ta.getInt(R.styleable.SVGAImageView_loopCount, 0);
            clearsAfterStop = ta.getBoolean(R.styleable.SVGAImageView_clearsAfterStop, true);
            ta.recycle();
        }
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    public void startAnimation() {
        play(0);
    }

    private void play(int startFrame) {
        final SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        stopClock();
        drawable.setCleared(false);
        final SVGAVideoEntity video = drawable.getVideoItem();
        final int frames = video.getFrames();
        int from = Math.max(0, Math.min(startFrame, frames - 1));
        animator = ValueAnimator.ofInt(from, frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration((long) ((frames - from) * (1000.0 / video.getFPS())));
        animator.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int frame = (Integer) animation.getAnimatedValue();
                drawable.setCurrentFrame(frame);
                if (callback != null) {
                    callback.onStep(frame, (frame + 1) / (double) frames);
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (canceled) {
                    return;
                }
                if (clearsAfterStop) {
                    drawable.setCleared(true);
                }
                if (callback != null) {
                    callback.onFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }
        });
        animator.start();
    }

    private void stopClock() {
        if (animator != null) {
            ValueAnimator old = animator;
            animator = null;
            old.removeAllUpdateListeners();
            old.cancel();
        }
        animating = false;
    }

    public void pauseAnimation() {
        stopAnimation(false);
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        stopClock();
        SVGADrawable drawable = svgaDrawable();
        if (clear && drawable != null) {
            drawable.setCleared(true);
        }
    }

    /** Shows the given frame; andPlay plays on from it. */
    public void stepToFrame(int frame, boolean andPlay) {
        pauseAnimation();
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        int target = Math.max(0, Math.min(frame, drawable.getVideoItem().getFrames() - 1));
        drawable.setCleared(false);
        drawable.setCurrentFrame(target);
        if (andPlay) {
            play(target);
        } else if (callback != null) {
            callback.onStep(target, (target + 1) / (double) drawable.getVideoItem().getFrames());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterStop);
    }
}
