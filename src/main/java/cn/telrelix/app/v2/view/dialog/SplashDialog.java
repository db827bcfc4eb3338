/*
 * A full-screen, non-cancellable splash dialog that plays a GIF background and a raw sound through
 * the shared MediaUtil. Playback is stopped both on dismiss and when the view is destroyed, so the
 * sound ends however the dialog goes away. show adds the fragment through a state-loss-tolerant
 * commit.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSplashBinding;
import cn.telrelix.app.v2.util.MediaUtil;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.lang.reflect.Field;

public class SplashDialog extends BaseDialogFragment<DialogSplashBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置去掉dialog边框
        setStyle(BaseDialogFragment.STYLE_NO_FRAME, R.style.FullAlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Disables back and outside-touch cancelling. This is skipped if the dialog has not been
        // created yet.
        if (getDialog() != null){
            getDialog().setCanceledOnTouchOutside(false);
            setCancelable(false);
        }

        ImageDisplayHelper.getInstance().loadGif(mContext, R.drawable.ic_dialog_splash_bg, getBinding().ivSplash);
        // MediaUtil is a singleton, so the stop() calls below stop whatever it is playing at that
        // moment.
        MediaUtil.getInstance().playRaw(R.raw.dialog_splash_raw);
    }

    @Override
    public void updateData() {
    }

    @Override
    public void setListener() {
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
    public void onResume() {
        super.onResume();
        // Only the width is set, to the full display width.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops after the dismissal. onDestroyView also stops, so stop() can run twice.
        MediaUtil.getInstance().stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MediaUtil.getInstance().stop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_splash;
    }
}
