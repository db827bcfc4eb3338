package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

/**
 * Asks to accept the user agreement and privacy policy before logging in; agreeing closes it and
 * calls onSubmit.
 */
public class LoginInHitiDialog extends CommonHintDialog {
    private SubmitLister submitLister;

    public LoginInHitiDialog() {
        setTitle("温馨提示");
        setContent("请阅读并同意《用户协议》和《隐私政策》后再登录");
        setLeftText("不同意");
        setRightText("同意并登录");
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
                dismissAllowingStateLoss();
                if (submitLister != null) {
                    submitLister.onSubmit();
                }
            }

            @Override
            public void onClose() {
            }
        });
    }

    public void setSubmitLister(SubmitLister submitLister) {
        this.submitLister = submitLister;
    }

    public interface SubmitLister {
        void onSubmit();
    }
}
