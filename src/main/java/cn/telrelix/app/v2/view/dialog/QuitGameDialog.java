/*
 * Two-button confirm dialog that reads its title and button texts from the arguments Bundle and
 * hands them over before the base initData runs. setClickLister installs a hint listener that
 * sends the left click to onCecal and the right click to onSure, and ignores close.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

/**
 * Confirms leaving a game. Arguments: "titlename", "leftText" (cancel), "rightText" (confirm).
 */
public class QuitGameDialog extends CommonHintDialog {

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments, texts already set on the base stay as they are, such as those from a
        // subclass constructor. With arguments, each key that is absent sets null.
        if (args != null) {
            setTitle(args.getString("titlename"));
            setLeftText(args.getString("leftText"));
            setRightText(args.getString("rightText"));
        }
        super.initData(savedInstanceState);
    }

    public void setClickLister(ClickLister clickLister) {
        setHintListener(new HintListener() {
            @Override
            public void onLeftClick() {
                clickLister.onCecal();
            }

            @Override
            public void onRightClick() {
                clickLister.onSure();
            }

            @Override
            public void onClose() {
            }
        });
    }

    public interface ClickLister {
        void onCecal();

        void onSure();
    }
}
