package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

/**
 * The prompt shown when a chat is locked (recharge / VIP). After onBackClick() neither the back
 * key nor a touch outside closes it.
 */
public class CommonImLockDialog extends CommonHintDialog {
    private boolean locked;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (locked) {
            onBackClick();
        }
    }

    public void onBackClick() {
        locked = true;
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
    }
}
