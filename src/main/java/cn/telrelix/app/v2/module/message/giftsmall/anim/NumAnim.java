/*
 * Plays a bounce on a view, scaling both axes together from 1.6 back to 1.0 over 400 ms with an
 * overshoot. Each call first stops the previous bounce held by this instance.
 */
package cn.telrelix.app.v2.module.message.giftsmall.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class NumAnim {

    private Animator currentAnimator = null;//回弹动画

    /**
     * 播放回弹动画
     *
     * @param view
     */
    public void playBounce(View view) {
        // Listeners are removed before end() so that jumping the old set to its final scale fires
        // no end callbacks.
        if (null != currentAnimator) {
            currentAnimator.removeAllListeners();
            currentAnimator.end();
            currentAnimator.cancel();
        }
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.6f, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.6f, 1.0f);
        AnimatorSet animSetXY = new AnimatorSet();
        currentAnimator = animSetXY;
        animSetXY.setDuration(400);
        animSetXY.setInterpolator(new OvershootInterpolator());
        animSetXY.playTogether(scaleXAnimator, scaleYAnimator);
        animSetXY.start();
    }
}
