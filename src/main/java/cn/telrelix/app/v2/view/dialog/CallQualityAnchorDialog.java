package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;

import com.lang.common.utils.image.ImageDisplayHelper;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

/**
 * Recommends a verified anchor for a call. Arguments: "userInfo" (the anchor), "type" ("video"
 * or "audio") and "eventId". Calling starts the call through CallUtil.
 */
public class CallQualityAnchorDialog extends CommonHintDialog {

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        UserInfo userInfo = args.getParcelable("userInfo");
        boolean video = TextUtils.equals("video", args.getString("type"));
        setTitle((userInfo != null ? userInfo.nickname : "") + (video ? " 邀请你视频聊天" : " 邀请你语音聊天"));
        setContent("认证主播，真人在线");
        setLeftText("忽略");
        setRightText(video ? "视频聊天" : "语音聊天");
        super.initData(savedInstanceState);
        if (userInfo != null) {
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.headerImg, getBinding().appIcon);
        }
        setHintListener(new HintListener() {
            @Override
            public void onLeftClick() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onRightClick() {
                FragmentActivity activity = getActivity();
                dismissAllowingStateLoss();
                if (activity != null && userInfo != null) {
                    CallUtil.getInstance().callClick(activity, userInfo,
                            video ? AVChatType.VIDEO.getValue() : AVChatType.AUDIO.getValue(), args.getString("eventId"));
                }
            }

            @Override
            public void onClose() {
            }
        });
    }
}
