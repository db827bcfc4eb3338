/*
 * Plays a floating picture animation: the image rises from the bottom of the screen while growing
 * from nothing, pulses once, then drifts upward while shrinking away. The type passed to the
 * two-argument constructor picks where the picture stops and where it exits. One AnimatorSet
 * carries all three phases, and the caller's listener on it reports start and end.
 */
package cn.telrelix.app.v2.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;

import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

public class LikeView extends LinearLayout {
    /**
     * This runs after super() in every constructor, so the layout is inflated before any
     * constructor body runs.
     */
    private ImageView mImageView = inflate(getContext(), R.layout.view_like, this).findViewById(R.id.iv_image);
    private int mType;
    private AnimatorSet mAnimatorSet;


    public LikeView(Context context, int type) {
        super(context);
        mType = type;
        // Only this constructor creates the set; views built through the attribute constructors
        // skip playLikeAnim entirely.
        mAnimatorSet = new AnimatorSet();
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void playLikeAnim(String image, Animator.AnimatorListener listener) {
        if (mAnimatorSet != null) {
            // image is a drawable resource name looked up in this package; an unknown name
            // resolves to id 0.
            ImageDisplayHelper.getInstance().loadImage(getContext(), getContext().getResources().getIdentifier(image, "drawable", getContext().getPackageName()), mImageView);

            int dw = UiUtil.getDisplayHeight(MyApplication.getInstance());
            int startY = dw;
            int endY = dw;


            if (mType == 1) {
                // Type 1 stops 130 dp above mid-screen; for example, a 2000 px screen at density 3
                // gives 1000 - 390 = 610. Other types stop at exactly half the height.
                endY = dw / 2 - UiUtil.dip2px(130);
            } else {
                startY = dw;
                endY = dw / 2;
            }


            ObjectAnimator move = ObjectAnimator.ofFloat(mImageView, "y", startY, endY);
            move.setDuration(1500);

            ObjectAnimator larger1 = ObjectAnimator.ofFloat(mImageView, "scaleX", 0, 1);
            ObjectAnimator larger2 = ObjectAnimator.ofFloat(mImageView, "scaleY", 0, 1);
            larger1.setDuration(1500);
            larger2.setDuration(1500);


            ObjectAnimator beat1 = ObjectAnimator.ofFloat(mImageView, "scaleX", 1f, 1.2f, 1f);
            ObjectAnimator beat2 = ObjectAnimator.ofFloat(mImageView, "scaleY", 1f, 1.2f, 1f);
            beat1.setDuration(1000);
            beat2.setDuration(1000);

            ObjectAnimator smaller1 = ObjectAnimator.ofFloat(mImageView, "scaleX", 1.2f, 0f);
            ObjectAnimator smaller2 = ObjectAnimator.ofFloat(mImageView, "scaleY", 1.2f, 0f);
            smaller1.setDuration(1500);
            smaller2.setDuration(1500);


            ObjectAnimator end;
            if (mType == 1) {
                // Type 1 exits to 50 dp above the top; other types stop at y 0.
                end = ObjectAnimator.ofFloat(mImageView, "y", endY, -UiUtil.dip2px(50));
            } else {
                end = ObjectAnimator.ofFloat(mImageView, "y", endY, 0);
            }
            end.setDuration(1500);

            mAnimatorSet.addListener(listener);
            // Timeline: rise and grow run 0–1500 ms, the pulse runs 1500–2500 ms after move, and
            // exit and shrink run 2500–4000 ms after beat1.
            mAnimatorSet.play(move).with(larger1).with(larger2);
            mAnimatorSet.play(beat1).with(beat2).after(move);
            mAnimatorSet.play(end).with(smaller1).with(smaller2).after(beat1);
            mAnimatorSet.start();
        }
    }
}
