/*
 * Agree-or-refuse dialog for a WeChat exchange request. initData builds the title from the
 * nickname, sets the fixed content and button texts, then shows the requester's avatar as a circle
 * when a header URL is given. Both buttons only call the listener, and neither dismisses the
 * dialog, so the listener has to.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import com.lang.common.utils.image.ImageDisplayHelper;

/**
 * Someone asks for the user's WeChat. Arguments (optional): "headerUrl", "nickName".
 */
public class SelectAgreeWechatDialog extends CommonHintDialog {
    private OnSelectAgreeWechatLister onSelectAgreeWechatLister;

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String nickName = args != null ? args.getString("nickName") : null;
        // An empty or missing nickname falls back to a generic word for the other party.
        setTitle((TextUtils.isEmpty(nickName) ? "对方" : nickName) + "想和你交换微信");
        setContent("同意后需要填写你的微信号发送给对方");
        setLeftText("拒绝");
        setRightText("同意");
        super.initData(savedInstanceState);
        if (args != null && !TextUtils.isEmpty(args.getString("headerUrl"))) {
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, args.getString("headerUrl"), getBinding().appIcon);
        }
        setHintListener(new HintListener() {
            @Override
            public void onLeftClick() {
                // The listener is read at click time, so it may be set after the dialog is shown.
                // Without one, both buttons do nothing.
                if (onSelectAgreeWechatLister != null) {
                    onSelectAgreeWechatLister.onReject();
                }
            }

            @Override
            public void onRightClick() {
                if (onSelectAgreeWechatLister != null) {
                    onSelectAgreeWechatLister.onAgree();
                }
            }

            @Override
            public void onClose() {
            }
        });
    }

    public void setOnSelectAgreeWechatLister(OnSelectAgreeWechatLister onSelectAgreeWechatLister) {
        this.onSelectAgreeWechatLister = onSelectAgreeWechatLister;
    }

    public interface OnSelectAgreeWechatLister {
        void onAgree();

        void onReject();
    }
}
