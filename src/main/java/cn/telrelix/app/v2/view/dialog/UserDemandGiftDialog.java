/*
 * Shows a gift icon and a user avatar taken from the fragment arguments and offers one send
 * action. The dialog dismisses itself when a ten-step countdown reaches zero. The send tap hands
 * the GiftInfo to a SendGiftListener with a quantity of one.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogDemandGiftBinding;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.UserInfo;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.RxCountDown;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class UserDemandGiftDialog extends BaseDialogFragment<DialogDemandGiftBinding> implements View.OnClickListener {

    private SendGiftListener sendGiftListener;
    private GiftInfo giftInfo;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_demand_gift;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments must hold Parcelables under "giftInfo" and "userInfo". Without arguments the
        // method returns before loading images or starting the countdown, so the dialog stays open
        // and giftInfo stays null.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        giftInfo = bundle.getParcelable("giftInfo");
        UserInfo userInfo = bundle.getParcelable("userInfo");
        if (giftInfo != null) {
            ImageDisplayHelper.getInstance().loadImage(getContext(), giftInfo.iconUrl, getBinding().ivGift);
        }
        if (userInfo != null) {
            ImageDisplayHelper.getInstance().loadCircleImage(getContext(), userInfo.headerImg, getBinding().ivHeader);
        }
        // close the dialog automatically once the 10 second countdown reaches zero
        RxCountDown.countdown(10).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                // Each emitted item is cast to Integer. bindUntilEvent(DESTROY) ends the
                // subscription when the fragment is destroyed, so no dismiss runs after that.
                onCountDown((Integer) o);
            }

            public void onCountDown(Integer count) {
                if (count == 0) {
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        RxViewUtil.setOnClickListener(getBinding().tvSendGift, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width is the display width minus dip2px(115f), recomputed on each resume.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(115f);
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_gift:
                if (sendGiftListener != null) {
                    // sendCount is set to 1 on the same GiftInfo object handed to the listener, so
                    // each tap sends one gift. With no listener the tap does nothing and the
                    // dialog stays open.
                    giftInfo.sendCount = 1;
                    sendGiftListener.onSendGift(giftInfo);
                }
                break;
        }
    }

    /**
     * 赠送礼物回调
     */
    public void setSendGiftListener(SendGiftListener listener) {
        this.sendGiftListener = listener;
    }

    /**
     * Called once per send tap; the dialog does not dismiss itself after sending.
     */
    public interface SendGiftListener {
        void onSendGift(GiftInfo giftInfo);
    }
}
