/*
 * Frameless dialog that shows a message and an "open key" action. Callers set the texts through
 * the setters and register a LockListener. The open-key tap is passed on to that listener, and the
 * close icon just dismisses the dialog. The window width is set in onResume, once the dialog
 * window exists.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogUnlockBinding;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;

public class UnlockDialog extends BaseDialogFragment<DialogUnlockBinding> implements View.OnClickListener {
    private LockListener lockListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_unlock;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void updateData() {

    }

    /**
     * Writes straight into the bound view, so it works only once getBinding() can return the
     * inflated layout. The Res variants take string resource ids instead of text.
     */
    public void setContentText(CharSequence text) {
        getBinding().tvContent.setText(text);
    }

    public void setContentTextRes(int resId) {
        getBinding().tvContent.setText(resId);
    }

    public void setOpenKeyText(CharSequence keyText) {
        getBinding().tvOpenKey.setText(keyText);
    }

    public void setOpenKeyTextRes(int keyTextId) {
        getBinding().tvOpenKey.setText(keyTextId);
    }

    @Override
    public void setListener() {
        RxViewUtil.setOnClickListener(getBinding().tvOpenKey, this);
        RxViewUtil.setOnClickListener(getBinding().ivClose, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The width becomes the display width minus the pixels from
        // dip2px(100f): a 1080 px display with a 300 px result gives 780 px.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(100f);
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_open_key:
                // The open-key tap does not dismiss the dialog; closing is left to the listener's
                // code. With no listener set, the tap does nothing.
                if (lockListener != null) {
                    lockListener.onOpenKeyClick();
                }
                break;
        }
    }

    /**
     * 解锁事件回调
     */
    public void setLockListener(LockListener lockListener) {
        this.lockListener = lockListener;
    }

    public interface LockListener {
        void onOpenKeyClick();
    }
}
