/*
 * Shows a frameless, full-width prompt that offers two routes: a task screen, or a recharge screen
 * that receives the eventId and userId read from the fragment arguments. initData reads the
 * arguments, but they are only used later when the recharge button is tapped, so they must be
 * supplied before the dialog is shown. An optional DialogListener is told about the recharge
 * choice before navigation starts.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNoMoneyBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.UiUtil;

public class NoMoneyDialog extends BaseDialogFragment<DialogNoMoneyBinding> {
    private String eventId;
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_no_money;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments there is nothing to forward to the recharge screen, so the dialog
        // closes itself at once.
        if (bundle == null) {
            dismissAllowingStateLoss();
            return;
        }
        eventId = bundle.getString("eventId");
        userId = bundle.getString("userId");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        getBinding().ivDismiss.setOnClickListener((v) -> dismissAllowingStateLoss());
        getBinding().btnTask.setOnClickListener(this::openTask);
        getBinding().btnRecharge.setOnClickListener(this::openDiamondRecharge);
    }

    private void openTask(View view) {
        ARouter.getInstance().build("/activity/TaskActivity")
                .navigation();
        dismissAllowingStateLoss();
    }
    private void openDiamondRecharge(View view) {
        // The listener is optional: a caller that never calls setDialogListener still gets the
        // navigation and the dismissal.
        if(dialogListener != null) {
            dialogListener.onRecharge();
        }
        ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                .withString("eventId",eventId)
                .withString("userId",userId)
                .navigation();
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // This runs on every resume because the attributes are applied to the live dialog
            // window, which stretches it to the display width.
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    private DialogListener dialogListener;

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void onRecharge();
    }
}
