package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

import com.lang.common.manager.ActivityStackManager;
import com.lang.common.utils.SharedPreferenceUtil;

/**
 * The user agreement and privacy policy prompt of the first start. Agreeing stores the
 * ("langla", "protocol") flag and calls onSubmit; refusing leaves the app. Back and outside
 * touches do not close it.
 */
public class ProtocolDialog extends CommonHintDialog {
    private SubmitListener submitListener;

    public ProtocolDialog() {
        setTitle("用户协议和隐私政策");
        setContent("欢迎使用本应用！在使用前请仔细阅读《用户协议》和《隐私政策》。我们会按照协议收集和使用必要的信息，"
                + "用于账号登录、消息推送和安全保障。点击“同意”即表示你已阅读并同意上述协议。");
        setLeftText("不同意并退出");
        setRightText("同意");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setCancelable(false);
        setHintListener(new HintListener() {
            @Override
            public void onLeftClick() {
                dismissAllowingStateLoss();
                ActivityStackManager.getInstance().exitApp();
            }

            @Override
            public void onRightClick() {
                SharedPreferenceUtil.putBoolean("langla", "protocol", true);
                dismissAllowingStateLoss();
                if (submitListener != null) {
                    submitListener.onSubmit();
                }
            }

            @Override
            public void onClose() {
                ActivityStackManager.getInstance().exitApp();
            }
        });
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface SubmitListener {
        void onSubmit();
    }
}
