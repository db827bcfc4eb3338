package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.util.UserUtil;

/**
 * Shows a message from the server (setContent) with the choice to talk to customer service, which
 * opens the chat with the user's customer-service account.
 */
public class CustomerServiceDialog extends CommonHintDialog {

    public CustomerServiceDialog() {
        setTitle("温馨提示");
        setLeftText("知道了");
        setRightText("联系客服");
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
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo != null && !TextUtils.isEmpty(userInfo.customerServiceid)) {
                    SessionHelper.startP2PSession(mContext, userInfo.customerServiceid, 0, "", "");
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
            }
        });
    }
}
