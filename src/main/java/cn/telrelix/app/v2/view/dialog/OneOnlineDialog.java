package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

import cn.telrelix.app.v2.module.call.CallUtil;

/**
 * Pushed invitation: a quality anchor is online; "去看看" asks for one and offers the video call.
 */
public class OneOnlineDialog extends CommonHintDialog {

    public OneOnlineDialog() {
        setTitle("有主播正在线上等你");
        setContent("现在发起视频，马上就能聊起来～");
        setLeftText("稍后再说");
        setRightText("去看看");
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
                CallUtil.getInstance().getCallVideoQualityAnchor(requireActivity().getSupportFragmentManager(),
                        "video", "ChargesPaidDialog");
                dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
            }
        });
    }
}
