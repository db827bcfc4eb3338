package cn.telrelix.app.v2.view.dialog;

/**
 * The "become VIP" prompt: title and two buttons; the close icon only closes it.
 */
public class CommonVipDialog extends CommonHintDialog {

    public void setHintListener(HintListener hintListener) {
        super.setHintListener(new CommonHintDialog.HintListener() {
            @Override
            public void onLeftClick() {
                hintListener.onLeftClick();
            }

            @Override
            public void onRightClick() {
                hintListener.onRightClick();
            }

            @Override
            public void onClose() {
            }
        });
    }

    public interface HintListener {
        void onLeftClick();

        void onRightClick();
    }
}
