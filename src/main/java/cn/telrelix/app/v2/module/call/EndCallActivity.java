/*
 * Shows the coins a finished call cost, computed from the routed call type, duration and the
 * peer's per-type price. The close button just finishes. The other button opens the VIP route with
 * empty eventId and userId and then finishes.
 */
package cn.telrelix.app.v2.module.call;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActEndCallBinding;
import cn.telrelix.app.v2.model.UserInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.SpannableStringUtils;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public class EndCallActivity extends BaseActivity<ActEndCallBinding> implements View.OnClickListener {

    /**
     * Package-private so the generated injector can assign this field and the two below it before
     * initData runs.
     */
    long time;

    UserInfo userInfo;
    int type; // 通话类型，对应 AVChatType
    private int priceCount;
    private String content;

    @Override
    public int getLayoutId() {
        return R.layout.act_end_call;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (type == AVChatType.AUDIO.getValue()) {
            // The price is divided by 60 and multiplied by time, and the int cast then truncates.
            // For example, voiceprice 30 and time 91 give 30 / 60 × 91 = 45.5, shown as 45.
            // userInfo must be non-null here.
            priceCount = (int) ((userInfo.voiceprice / 60d) * time);
            content = "本次音频通话消费";
        } else {
            priceCount = (int) ((userInfo.videoprice / 60d) * time);
            content = "本次视频通话消费";
        }
        // The computed count is set 1.3 times larger, between the call-type prefix and the coin
        // unit.
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder(content)
                .append(String.valueOf(priceCount))
                .setProportion(1.3f)
                .append("金币")
                .create();
        getBinding().thisConsumeText.setText(builder);

    }


    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.setClickListener(getBinding().ivClose, this);
        RxViewUtil.setClickListener(getBinding().immediatelyText, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_immediately:
                ARouter.getInstance()
                        .build("/activity/VipActivity")
                        .withString("eventId", "")
                        .withString("userId", "")
                        .navigation();
                finish();
                break;
        }
    }
}
