/*
 * A full-screen, non-cancellable dialog that shows the values of RxCountDown.countdown(5) and
 * calls the registered listener when 0 arrives. The dialog never dismisses itself in this code, so
 * closing it falls to the listener or the caller. show adds the fragment through reflection and a
 * state-loss-tolerant commit.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogTimeCountdownBinding;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.RxCountDown;
import com.lang.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.lang.reflect.Field;

public class TimeCountdownDialog extends BaseDialogFragment<DialogTimeCountdownBinding> {

    /**
     * Read on each tick, so it may be set before or after showing. If it is null when zero
     * arrives, nothing happens.
     */
    private onButtonLister buttonListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置去掉dialog边框
        setStyle(BaseDialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getDialog() != null){
            getDialog().setCanceledOnTouchOutside(false);
            setCancelable(false);
        }

        // Bound to DESTROY, so ticks stop after the fragment is destroyed. Each value is written
        // as plain digits.
        RxCountDown.countdown(5).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber(){
            @Override
            public void onNext(Object o) {
                handleCountdown((Integer) o);
            }

            public void handleCountdown(Integer number){
                getBinding().tvContent.setText(String.valueOf(number));
                if (number == 0 && buttonListener != null){
                    buttonListener.onButtonClick();
                }
            }
        });
    }

    @Override
    public void updateData() {
    }

    @Override
    public void setListener() {
    }
    @Override
    public void onResume() {
        super.onResume();
        // Width and height are both set to the display size, so the window covers the screen.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            params.height = UiUtil.getDisplayHeight();
            window.setAttributes(params);
        }
    }

    public void setOnButtonLister(onButtonLister buttonLister){
        this.buttonListener = buttonLister;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_time_countdown;
    }

    public interface onButtonLister{
        void onButtonClick();
    }
}
