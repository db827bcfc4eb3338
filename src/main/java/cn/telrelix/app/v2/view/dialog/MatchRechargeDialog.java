package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

import cn.telrelix.app.v2.model.UserInfo;

import com.lang.common.utils.image.ImageDisplayHelper;

/**
 * A match was found but the balance is too low for the call. Argument "userInfo": the matched
 * anchor. Recharge calls onRecharge; giving up (or the close icon) calls onClose.
 */
public class MatchRechargeDialog extends CommonHintDialog {
    private MatchListener matchListener;

    @Override
    public void initData(Bundle savedInstanceState) {
        UserInfo userInfo = getArguments() != null ? getArguments().getParcelable("userInfo") : null;
        setTitle((userInfo != null ? userInfo.nickname : "TA") + " 正在等你");
        setContent("余额不足，充值后即可与TA视频聊天");
        setLeftText("放弃");
        setRightText("去充值");
        setCancelable(false);
        super.initData(savedInstanceState);
        if (userInfo != null) {
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.headerImg, getBinding().appIcon);
        }
        setHintListener(new HintListener() {
            @Override
            public void onLeftClick() {
                dismissAllowingStateLoss();
                if (matchListener != null) {
                    matchListener.onClose();
                }
            }

            @Override
            public void onRightClick() {
                dismissAllowingStateLoss();
                if (matchListener != null) {
                    matchListener.onRecharge();
                }
            }

            @Override
            public void onClose() {
                if (matchListener != null) {
                    matchListener.onClose();
                }
            }
        });
    }

    public void setMatchListener(MatchListener matchListener) {
        this.matchListener = matchListener;
    }

    public interface MatchListener {
        void onClose();

        void onRecharge();
    }
}
