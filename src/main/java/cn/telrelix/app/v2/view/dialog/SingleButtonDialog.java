/*
 * A frameless dialog with one confirm button: a click runs the listener registered through
 * setOnSingleButtonLister, if one is set, and then dismisses.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSingleButtonBinding;

import com.lang.common.base.ui.BaseDialogFragment;

public class SingleButtonDialog extends BaseDialogFragment<DialogSingleButtonBinding> {

    OnSingleButtonLister singleButtonListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置去掉dialog边框
        setStyle(BaseDialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The listener runs first and the dialog is dismissed afterwards, even when no listener is
        // set.
        getBinding().btnConfirm.setOnClickListener(view -> {
            if (singleButtonListener != null){
                singleButtonListener.onSingleButtonClick();
            }
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void updateData() {
    }

    @Override
    public void setListener() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_single_button;
    }

    /**
     * The field is read at click time, so the listener can be set before or after the dialog is
     * shown.
     */
    public void setOnSingleButtonLister(OnSingleButtonLister buttonLister){
        this.singleButtonListener = buttonLister;
    }

    public interface OnSingleButtonLister{
        void onSingleButtonClick();
    }
}
