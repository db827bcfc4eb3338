/*
 * Shows a one-line banner when a chat room member joins. setData fills in the avatar, the VIP
 * styling and the name text. startAnim then slides the banner in from the right edge, shakes it,
 * and later sends it off to the left. All three animations share one AnimatorSet, and
 * addAnimatorListener attaches callers' listeners to that same set.
 */
package cn.telrelix.app.v2.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.ChatRoomMemberUtils;

import com.lang.common.utils.SpannableStringUtils;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

public class EnterRoomView extends LinearLayout {
    private ImageView mIvView;
    private ImageView mIvHead;
    private ImageView mIvVip;
    private TextView mTvName;
    private AnimatorSet mAnimatorSet;
    /**
     * Milliseconds from the set's start until the exit animation begins. Entry (1000 ms) plus
     * shake (2000 ms) end at 3000 ms, so the banner rests about 1100 ms before leaving.
     */
    private final long mExitDelay = 4100;
    /**
     * setData casts this to Activity, so the view must be created with an Activity context.
     */
    private Context mContext;

    public EnterRoomView(Context context) {
        super(context);
        View inflate = inflate(getContext(), R.layout.view_enter_room, this);
        mIvView = inflate.findViewById(R.id.iv_view);
        mIvHead = inflate.findViewById(R.id.iv_head);
        mIvVip = inflate.findViewById(R.id.iv_vip);
        mTvName = inflate.findViewById(R.id.tv_name_enter);
        // Each view creates one set here; startAnim and addAnimatorListener both reuse it.
        mAnimatorSet = new AnimatorSet();
        mContext = context;
    }

    public EnterRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = inflate(getContext(), R.layout.view_enter_room, this);
        mIvView = inflate.findViewById(R.id.iv_view);
        mIvHead = inflate.findViewById(R.id.iv_head);
        mIvVip = inflate.findViewById(R.id.iv_vip);
        mTvName = inflate.findViewById(R.id.tv_name_enter);
        mAnimatorSet = new AnimatorSet();
        mContext = context;
    }

    public EnterRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = inflate(getContext(), R.layout.view_enter_room, this);
        mIvView = inflate.findViewById(R.id.iv_view);
        mIvHead = inflate.findViewById(R.id.iv_head);
        mIvVip = inflate.findViewById(R.id.iv_vip);
        mTvName = inflate.findViewById(R.id.tv_name_enter);
        mAnimatorSet = new AnimatorSet();
        mContext = context;
    }

    public void setData(ChatRoomMember member) {
        if (member == null) {
            return;
        }
        UserInfo userInfo = ChatRoomMemberUtils.getUserInfo(member);
        // Only members with a positive VIP level get the alternate background and badge; for
        // everyone else the images from the layout stay.
        if (userInfo.viplevel > 0){
            mIvView.setImageResource(R.drawable.icon_enter_bg_one);
            mIvVip.setImageResource(R.drawable.icon_enter_vip_one);
        }

        // If the host activity is gone, this returns before both the avatar and the name text are
        // set, not just the image load.
        if (ImageDisplayHelper.getInstance().isDestroy((Activity) mContext)) return;
        ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.headerImg, mIvHead);

        // The text is the nickname followed by a fixed suffix, built and coloured through the span
        // helper.
        SpannableStringBuilder spannableString = SpannableStringUtils
                .getBuilder(userInfo.nickname)
                .append("进入了直播间")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_222222))
                .create();

        mTvName.setText(spannableString);

    }


    public void startAnim() {
        int width = UiUtil.getDisplayWidth();
        // Entry moves x from the full display width, just past the right edge, to 40 dp,
        // decelerating over 1000 ms.
        ObjectAnimator start = ObjectAnimator.ofFloat(this, "x", width, UiUtil.dip2px(40));
        start.setDuration(1000);
        start.setInterpolator(new DecelerateInterpolator());

        // The shake swings x between 40 dp and 30 dp twice over 2000 ms and ends back at 40 dp.
        ObjectAnimator shake = ObjectAnimator.ofFloat(this, "x", UiUtil.dip2px(40), UiUtil.dip2px(30), UiUtil.dip2px(40), UiUtil.dip2px(30), UiUtil.dip2px(40));
        shake.setDuration(2000);

        // The exit moves x from 50 dp to minus the display width, fully past the left edge, in 500
        // ms with overshoot.
        ObjectAnimator end = ObjectAnimator.ofFloat(this, "x", UiUtil.dip2px(50), -width);
        end.setInterpolator(new OvershootInterpolator());
        end.setDuration(500);

        // Shake is chained after entry, but the exit is scheduled by a fixed delay rather than
        // after shake. It therefore starts at 4100 ms, and the whole run ends near 4600 ms.
        mAnimatorSet.play(start).before(shake);
        mAnimatorSet.play(end).after(mExitDelay);
        mAnimatorSet.start();
    }

    /**
     * Listeners go on the shared set, so they can be added before or after startAnim; every
     * constructor sets the field that the null check tests.
     */
    public void addAnimatorListener(Animator.AnimatorListener listener) {
        if (mAnimatorSet != null) {
            mAnimatorSet.addListener(listener);
        }
    }
}
