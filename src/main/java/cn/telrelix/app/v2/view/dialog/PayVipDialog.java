package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Offers VIP. Arguments "eventId" and "userId" are passed on to the VIP screen.
 */
public class PayVipDialog extends CommonHintDialog {

    public PayVipDialog() {
        setTitle("开通VIP");
        setContent("开通VIP，畅享免费聊天和更多特权");
        setLeftText("取消");
        setRightText("立即开通");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        setHintListener(new HintListener() {
            @Override
            public void onLeftClick() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onRightClick() {
                ARouter.getInstance().build("/activity/VipActivity")
                        .withString("eventId", args.getString("eventId"))
                        .withString("userId", args.getString("userId"))
                        .navigation();
                dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
            }
        });
    }
}
