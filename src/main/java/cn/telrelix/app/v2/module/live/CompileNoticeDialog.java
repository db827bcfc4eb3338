/*
 * Dialog for editing an announcement. It pre-fills the text box from the "announcement" argument.
 * On save it passes the edited text to the registered EditSaveListener and dismisses itself. Frame
 * style is set in onCreate; window size, dimming and animation are set in onResume.
 */
package cn.telrelix.app.v2.module.live;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogCompileNoticeBinding;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.UiUtil;

public class CompileNoticeDialog extends BaseDialogFragment<DialogCompileNoticeBinding> implements View.OnClickListener {

    /**
     * Optional; when it is unset, saving just closes the dialog without reporting the text.
     */
    private EditSaveListener saveListener;

    @Override
    public int getLayoutId() {

        return R.layout.dialog_compile_notice;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        // Without arguments the text box starts empty.
        if (bundle != null) {
            String notice = bundle.getString("announcement");
            getBinding().etNotice.setText(notice);
        }
        getBinding().etNotice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called here, before the dialog is created, or the frameless style
        // would not apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            int mPaddingX = 50;
            int mPaddingY = 10;
            // Width is the display width minus dip2px(100), and height is that width plus
            // dip2px(20). For example, on a 1080px display where dip2px(100) is 300 and dip2px(20)
            // is 60, the window is 780 by 840.
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(mPaddingX * 2);
            params.height = params.width + UiUtil.dip2px(mPaddingY * 2);
            // A dim amount of 0 leaves the content behind the dialog undimmed.
            params.dimAmount = 0.0F;
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setAttributes(params);
        }
    }

    @Override
    public void setListener() {
        getBinding().tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                if (saveListener != null) {
                    String notice = getBinding().etNotice.getText().toString();
                    saveListener.onSave(notice);
                }
                // dismissAllowingStateLoss avoids an exception if the click lands after the host's
                // state was saved.
                dismissAllowingStateLoss();
                break;
        }
    }

    public interface EditSaveListener {
        void onSave(String notice);
    }

    public void setSaveListener(EditSaveListener saveListener) {
        this.saveListener = saveListener;
    }


}
