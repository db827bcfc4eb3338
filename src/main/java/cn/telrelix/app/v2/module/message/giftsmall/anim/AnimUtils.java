/*
 * Builds fresh enter and leave animations for gift combo rows on every call, so several views can
 * animate at once without sharing state; neither method reads its Context.
 */
package cn.telrelix.app.v2.module.message.giftsmall.anim;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Animations of the gift combo rows in the chat rooms.
 */
public class AnimUtils {

    /** A row (or its gift icon) slides in from the left edge. */
    public static Animation getInAnimation(Context context) {
        // Starts one whole parent width left of the row's place (-1 relative to the parent) and
        // ends at that place, so the row enters from off-screen and slows to a stop; Y never
        // changes.
        TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(500);
        in.setInterpolator(new DecelerateInterpolator());
        return in;
    }

    /** A finished row drifts up and fades out. */
    public static AnimationSet getOutAnimation(Context context) {
        AnimationSet out = new AnimationSet(true);
        TranslateAnimation up = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.5f);
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        out.addAnimation(up);
        out.addAnimation(fade);
        out.setDuration(500);
        out.setInterpolator(new AccelerateInterpolator());
        // Holds the last frame, raised and fully transparent, after the 500 ms set ends, so the
        // row does not jump back into view before its owner hides it.
        out.setFillAfter(true);
        return out;
    }
}
