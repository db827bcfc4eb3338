package cn.telrelix.app.v2.view.dialog;

import android.view.Window;
import android.view.WindowManager;

/**
 * The chat-lock prompt over a strongly dimmed screen, hiding the chat behind it.
 */
public class BlurCommonImLockDialog extends CommonImLockDialog {

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.9f);
        }
    }
}
