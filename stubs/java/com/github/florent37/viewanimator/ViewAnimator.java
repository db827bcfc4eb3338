/* Stand-in for ViewAnimator (com.github.florent37.viewanimator), which no registry serves: a
 * fluent builder over Android property animators. animate(views) starts a chain; path, rotation
 * and scale add animations of those views, accelerate/decelerate and duration set the timing
 * of the chain, onStop is called when it ends, start() plays it (all parts together). */
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    private final List<Animator> animators = new ArrayList<>();
    private View[] views;
    private long duration = 3000;
    private Interpolator interpolator;
    private AnimationListener.Stop stopListener;

    /**
     * Returns the ViewAnimator itself, with no andAnimate or thenAnimate, so every animation added
     * to one chain runs at once. In the library, animate returns an AnimationBuilder that can
     * chain further groups in sequence.
     */
    public static ViewAnimator animate(View... views) {
        ViewAnimator animator = new ViewAnimator();
        animator.views = views;
        return animator;
    }

    /** Moves each view so its top-left corner follows the path (in the parent's coordinates). */
    public ViewAnimator path(Path path) {
        final PathMeasure pathMeasure = new PathMeasure(path, false);
        final float[] point = new float[2];
        for (final View view : views) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, pathMeasure.getLength());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    pathMeasure.getPosTan((Float) animation.getAnimatedValue(), point, null);
                    view.setX(point[0]);
                    view.setY(point[1]);
                }
            });
            animators.add(animator);
        }
        return this;
    }

    public ViewAnimator rotation(float... rotation) {
        return property("rotation", rotation);
    }

    public ViewAnimator scale(float... scale) {
        property("scaleX", scale);
        return property("scaleY", scale);
    }

    private ViewAnimator property(String name, float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, name, values));
        }
        return this;
    }

    public ViewAnimator accelerate() {
        interpolator = new AccelerateInterpolator();
        return this;
    }

    public ViewAnimator decelerate() {
        interpolator = new DecelerateInterpolator();
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public ViewAnimator start() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setDuration(duration);
        if (interpolator != null) {
            animatorSet.setInterpolator(interpolator);
        }
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        animatorSet.start();
        return this;
    }
}
