package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The free call time is used up: recharge to go on.
 */
public class FreeCallHintReChargeDialog extends CommonHintDialog {

    public FreeCallHintReChargeDialog() {
        setTitle("免费通话已结束");
        setContent("充值后可以继续和TA畅聊");
        setLeftText("取消");
        setRightText("去充值");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setHintListener(new HintListener() {
            @Override
            public void onLeftClick() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onRightClick() {
                ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                        .withString("eventId", "free_call")
                        .navigation();
                dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
            }
        });
    }
}
