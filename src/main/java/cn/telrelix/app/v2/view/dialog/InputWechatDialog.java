package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.view.GroupingDialog;

/**
 * Asks for the user's WeChat id to send back, or to reject the request.
 */
public class InputWechatDialog extends GroupingDialog {

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().tvContent.setHint("请输入你的微信号");
        getBinding().tvCecal.setText("拒绝");
        getBinding().tvSure.setText("发送");
    }

    public void setOnInputWechatLister(OnInputWechatLister onInputWechatLister) {
        setClickListener(new ClickLister() {
            @Override
            public void onCecal() {
                onInputWechatLister.onReject();
            }

            @Override
            public void onSure(String wechat) {
                if (TextUtils.isEmpty(wechat)) {
                    MessageToast.show(mContext, "请输入微信号");
                    return;
                }
                onInputWechatLister.onInputWechat(wechat);
            }
        });
    }

    public interface OnInputWechatLister {
        void onReject();

        void onInputWechat(String wechat);
    }
}
