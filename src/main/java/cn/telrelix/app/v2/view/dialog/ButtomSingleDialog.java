package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lang.common.utils.UiUtil;

/**
 * One-button notice at the bottom of the screen. Arguments: "content" and "buttonStr". The button
 * calls the listener (if any) and closes the dialog.
 */
public class ButtomSingleDialog extends CommonHintDialog {
    private OnSingleButtonLister singleButtonLister;

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            setTitle(args.getString("content"));
            setRightText(args.getString("buttonStr"));
        }
        super.initData(savedInstanceState);
        getBinding().tvLeft.setVisibility(View.GONE);
        setHintListener(new HintListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                if (singleButtonLister != null) {
                    singleButtonLister.onSingleButtonClick();
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    public void setOnSingleButtonLister(OnSingleButtonLister singleButtonLister) {
        this.singleButtonLister = singleButtonLister;
    }

    public interface OnSingleButtonLister {
        void onSingleButtonClick();
    }
}
