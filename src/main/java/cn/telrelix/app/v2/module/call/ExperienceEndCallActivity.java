/*
 * Shows a fixed end-of-call notice for a call that used a time-limited voice trial card. Its close
 * icon and finish button both simply end the activity.
 */
package cn.telrelix.app.v2.module.call;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityExperienceEndCallBinding;

import com.lang.common.base.ui.BaseActivity;
import com.lang.common.utils.SpannableStringUtils;

/**
 * 通话结束 语音体验卡 页面
 */
public class ExperienceEndCallActivity extends BaseActivity<ActivityExperienceEndCallBinding> {

    @Override
    public void initData(Bundle savedInstanceState) {

        // Listeners are attached here in initData, since this class does not override setListener.
        getBinding().ivClose.setOnClickListener(v -> {
            finish();
        });

        getBinding().btnFinish.setOnClickListener(v -> finish());

        // The card name sits on its own line after the line break and is drawn at 1.7 times the
        // base size.
        SpannableStringBuilder ssb = SpannableStringUtils
                .getBuilder("本次通话用户使用\n")
                .append("语音体验卡")
                .setProportion(1.7f)
                .append("限时1分钟")
                .create();
        getBinding().tvContent.setText(ssb);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_experience_end_call;
    }
}
