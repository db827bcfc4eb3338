package cn.telrelix.app.v2.module.message.giftsmall.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * Bounce of the "xN" gift count when it appears or grows.
 */
public class NumAnim {
    private AnimatorSet lastAnimator;

    public void playBounce(View view) {
        if (lastAnimator != null && lastAnimator.isRunning()) {
            lastAnimator.cancel();
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.7f, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.7f, 0.8f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(400);
        set.setInterpolator(new OvershootInterpolator());
        set.start();
        lastAnimator = set;
    }
}
