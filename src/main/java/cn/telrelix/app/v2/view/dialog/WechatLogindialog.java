/*
 * Two-button prompt whose fixed texts are set in the constructor. initData installs its hint
 * listener after the base setup. Each button first dismisses the dialog and then reports the
 * choice, so the callback runs while the dialog is already closing.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

/**
 * Shown on back from the login screen: log in with WeChat (onConfirm) or leave (onDismiss).
 */
public class WechatLogindialog extends CommonHintDialog {
    private WechatLoginLister wechatLoginLister;

    public WechatLogindialog() {
        setTitle("微信一键登录");
        setContent("使用微信登录，马上开始聊天");
        setLeftText("退出");
        setRightText("微信登录");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setHintListener(new HintListener() {
            @Override
            public void onLeftClick() {
                // Dismissing comes before the callback, so the dialog closes even when no listener
                // is set.
                dismissAllowingStateLoss();
                if (wechatLoginLister != null) {
                    wechatLoginLister.onDismiss();
                }
            }

            @Override
            public void onRightClick() {
                dismissAllowingStateLoss();
                if (wechatLoginLister != null) {
                    wechatLoginLister.onConfirm();
                }
            }

            @Override
            public void onClose() {
            }
        });
    }

    public void setWechatLoginListener(WechatLoginLister wechatLoginLister) {
        this.wechatLoginLister = wechatLoginLister;
    }

    public interface WechatLoginLister {
        void onConfirm();

        void onDismiss();
    }
}
