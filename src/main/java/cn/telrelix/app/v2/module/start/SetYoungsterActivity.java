/*
 * Collects a passcode in a split input box and turns on youngster mode with it. initData focuses
 * the box and posts a delayed message to the handler, which opens the soft keyboard half a second
 * later; onDestroy removes that message. When every cell is filled, the code and the on flag are
 * saved before routing to YoungsterActivity.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivitySetYoungsterBinding;
import cn.telrelix.app.v2.util.AppUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.king.view.splitedittext.SplitEditText;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.utils.SharedPreferenceUtil;

@Route(path = "/activity/SetYoungsterActivity")
public class SetYoungsterActivity extends BaseActivity<ActivitySetYoungsterBinding> {
    /**
     * Uses the message only as a timer: any message it receives opens the keyboard on the split
     * input.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AppUtils.showSoftKeyboard(mContext, getBinding().splitEditText);
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleBar.back.setOnClickListener(view -> finish());
        getBinding().splitEditText.setFocusable(true);
        getBinding().splitEditText.setFocusableInTouchMode(true);
        getBinding().splitEditText.requestFocus();
        // The first 500 is the message code that onDestroy removes by; the second is the delay in
        // milliseconds before the keyboard opens.
        handler.sendEmptyMessageDelayed(500, 500);
        //设置监听
        getBinding().splitEditText.setOnTextInputListener(new SplitEditText.OnTextInputListener() {
            @Override
            public void onTextInputChanged(String text, int len) {

            }

            @Override
            public void onTextInputCompleted(String text) {
                // Saves the passcode under youngsterPassword and sets openYoungster to true before
                // navigating; this screen itself is not finished here.
                SharedPreferenceUtil.putString("youngsterPassword", text);
                SharedPreferenceUtil.put("openYoungster", true);
                ARouter.getInstance().build("/activity/YoungsterActivity").navigation();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a still-pending keyboard message, so the handler never touches the binding after
        // the activity is destroyed.
        handler.removeMessages(500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_youngster;
    }
}
