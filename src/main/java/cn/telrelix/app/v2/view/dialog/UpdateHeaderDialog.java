/*
 * Bottom-anchored, full-width dialog with confirm and cancel buttons that only report the tap
 * through DialogListener. It never dismisses itself, so the listener's code decides when it
 * closes.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogUpdateHeaderBinding;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.UiUtil;

public class UpdateHeaderDialog extends BaseDialogFragment<DialogUpdateHeaderBinding> {

    public DialogListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_header;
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

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // BOTTOM gravity plus the full display width place the dialog flush with the bottom of
            // the screen. This is applied on each resume, once the window exists.
            lp.gravity = Gravity.BOTTOM;
            lp.width = UiUtil.getDisplayWidth();
            window.setAttributes(lp);
        }
    }

    @Override
    public void setListener() {
        // With no listener set, both buttons do nothing. The listener can be set through
        // setDialogListener or directly through the public field.
        getBinding().tvConfirm.setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        getBinding().tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void setDialogListener(DialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }
}
