/*
 * A task notice dialog filled by showPushInfo from a push message. The title is the task name, and
 * the content is either the coin reward or the first "content" tag. If no content comes out of the
 * message, the dialog dismisses itself. Both buttons simply close the dialog. showNow adds the
 * fragment with an immediate commit that allows state loss.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogTaskNoticeBinding;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.SpannableStringUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

public class TaskDialog extends BaseDialogFragment<DialogTaskNoticeBinding> implements View.OnClickListener {

    private String channel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置去掉dialog边框
        setStyle(BaseDialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RxViewUtil.setOnClickListener(getBinding().btnCommit, this);
        RxViewUtil.setOnClickListener(getBinding().ivDismiss, this);
        channel = CommonUtil.getInstance().getChannel();
    }

    @Override
    public void updateData() {
    }

    @Override
    public void setListener() {
    }

    /**
     * 弹出推送辅助领取任务的dialog
     */
    public void showPushInfo(PushInfo pushInfo) {
        if (pushInfo != null) {
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
            if (pushInfo.coin > 0) {
                //优先展示coin
                builder.append("+").setProportion(0.7f);
                builder.append(pushInfo.coin + "金币");
            } else {
                HashMap<String, List<String>> hashMap = pushInfo.tags;
                if (hashMap != null) {
                    List<String> contents = hashMap.get("content");
                    if (contents != null && contents.size() > 0) {
                        builder.append(contents.get(0)).setProportion(0.4F);
                    }
                }
            }
            SpannableStringBuilder sb = builder.create();
            String content = sb.toString();
            getBinding().tvContent.setText(sb);
            getBinding().tvTitle.setText(pushInfo.taskname);
            // Dismisses when neither branch produced any text, and also when the text is the
            // literal string "null".
            if (TextUtils.isEmpty(content) || TextUtils.equals(content, "null")) {
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // Both the commit button and the close icon only dismiss the dialog.
        switch (v.getId()) {
            case R.id.btn_commit:
                dismissAllowingStateLoss();
                break;
            case R.id.iv_dismiss://关闭
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_task_notice;
    }
}
