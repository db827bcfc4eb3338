/*
 * Animation helpers for views. startShakeByProperty wobbles a view in scale and rotation, and
 * startScaleAnimationGM scales it about its centre. addToShopAnim flies gift icons along a curve
 * into a layout. It uses the static counter sCount to notice when the last of num flights in a
 * batch has stopped, and then moves the LivePresenter's gift queue on.
 */
package cn.telrelix.app.v2.util;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.graphics.Path;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.module.live.presenter.LivePresenter;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

public class AnimationUtil {

    private static AnimationUtil mInstance;
    public static AnimationUtil getInstance(){
        if (mInstance == null) {
            synchronized (AnimationUtil.class) {
                if (mInstance == null) {
                    mInstance = new AnimationUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * One animator drives three properties over duration. Scale goes 1 → scaleSmall at 25% →
     * scaleLarge from 50% to 75% → 1. Rotation swings to −shakeDegrees and +shakeDegrees at every
     * tenth and ends at 0. With a duration of 1000 the swings are 100 ms apart.
     */
    public void startShakeByProperty(View view, float scaleSmall, float scaleLarge, float shakeDegrees, long duration) {

        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,

                Keyframe.ofFloat(0f, 1.0f),


                Keyframe.ofFloat(.25f, scaleSmall),


                Keyframe.ofFloat(.5f, scaleLarge),


                Keyframe.ofFloat(.75f, scaleLarge),


                Keyframe.ofFloat(1f, 1.0f));


        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,


                Keyframe.ofFloat(0f, 1.0f),


                Keyframe.ofFloat(.25f, scaleSmall),


                Keyframe.ofFloat(.5f, scaleLarge),


                Keyframe.ofFloat(.75f, scaleLarge),


                Keyframe.ofFloat(1f, 1.0f));


        PropertyValuesHolder pvhZ = PropertyValuesHolder.ofKeyframe(View.ROTATION,


                Keyframe.ofFloat(0f, 0f),


                Keyframe.ofFloat(.1f, -shakeDegrees),


                Keyframe.ofFloat(.2f, shakeDegrees),


                Keyframe.ofFloat(.3f, -shakeDegrees),


                Keyframe.ofFloat(.4f, shakeDegrees),


                Keyframe.ofFloat(.5f, -shakeDegrees),


                Keyframe.ofFloat(.6f, shakeDegrees),


                Keyframe.ofFloat(.7f, -shakeDegrees),


                Keyframe.ofFloat(.8f, shakeDegrees),


                Keyframe.ofFloat(.9f, -shakeDegrees),


                Keyframe.ofFloat(1f, 0f)


        );


        ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY, pvhZ).setDuration(duration).start();
    }

    /**
     * Counts stopped flights. Being static, it is shared by every call and instance, and it resets
     * to 0 when it reaches num.
     */
    private static int sCount = 0;
    /**
     * Each call flies one icon. A batch is num calls with the same num, and only when the counter
     * reaches num does the presenter advance. Does nothing if the activity is gone.
     */
    public void addToShopAnim(View startView,
                                    View endView,
                                    Activity mContext,
                                    ConstraintLayout mainView,
                                    GiftInfo giftInfo,
                                    int num,
                                    final LivePresenter livePresenter) {
        if (isDestroy(mContext)) {
            return;
        }
        Path paths = new Path();
        int[] loc = new int[2];
        startView.getLocationInWindow(loc);
        int[] loc2 = new int[2];
        endView.getLocationInWindow(loc2);
        // Starts at the top centre of startView. Curves toward endView's x at startView's height,
        // and ends one endView width left of and one height above endView's top-left corner.
        // Window coordinates are used directly as path coordinates.
        paths.moveTo(loc[0] + startView.getWidth() / 2, loc[1]);
        paths.quadTo(loc2[0], loc[1], loc2[0] - endView.getWidth(), loc2[1] - endView.getHeight());
        ImageView dImg = new ImageView(mContext);

        ImageDisplayHelper.getInstance().loadImage(mContext, giftInfo.iconUrl, dImg);

        // The flying icon is 80dp square and is added to mainView.
        mainView.addView(dImg, new ConstraintLayout.LayoutParams(UiUtil.dip2px(80), UiUtil.dip2px(80)));

        // Over 3 seconds, with acceleration, the icon turns from 250 to 0 degrees and shrinks from
        // full to half size.
        ViewAnimator
                .animate(dImg)
                .path(paths)
                .rotation(250, 0)
                .scale(1f, 0.5f)
                .accelerate()
                .duration(3 * 1000)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        sCount++;
                        // Each icon removes itself when its own flight stops.
                        mainView.removeView(dImg);
                        // 全部动画结束后再处理下一个礼物
                        if (sCount == num) {
                            sCount = 0;
                            // Only gifts without an effectUrl advance the queue here. For the
                            // rest, this method leaves the queue as it is.
                            if (TextUtils.isEmpty(giftInfo.effectUrl)) {
                                livePresenter.pollGiftQueue();
                                livePresenter.showNextGift();
                            }
                        }
                    }
                })
                .start();
    }

    /**
     * True for a null activity, or one finishing or already destroyed.
     */
    public boolean isDestroy(Activity activity) {

        return (activity == null || activity.isFinishing() || activity.isDestroyed());

    }

    public void startScaleAnimationGM(float mStartX, float mEndX, float mStartY, float mEndY, long duration, View view) {
        // The pivot is 0.5 of the view's own size on both axes, so it scales about its centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(mStartX, mEndX, mStartY, mEndY, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setRepeatCount(0);
        // 设置减速插值器
        scaleAnimation.setInterpolator(new DecelerateInterpolator());

        // 给view添加动画
        view.startAnimation(scaleAnimation);
    }

}
