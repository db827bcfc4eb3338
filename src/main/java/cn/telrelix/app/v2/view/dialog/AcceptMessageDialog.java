package cn.telrelix.app.v2.view.dialog;

/**
 * Asks whether to receive messages: cancel / confirm, and the close icon.
 */
public class AcceptMessageDialog extends CommonHintDialog {

    public AcceptMessageDialog() {
        setTitle("接收消息");
        setContent("开启后可以及时收到新朋友发来的消息，不错过每一次缘分");
        setLeftText("取消");
        setRightText("开启");
    }

    public void setHintListener(HintListener hintListener) {
        super.setHintListener(new CommonHintDialog.HintListener() {
            @Override
            public void onLeftClick() {
                hintListener.onCancel();
            }

            @Override
            public void onRightClick() {
                hintListener.onConfirm();
            }

            @Override
            public void onClose() {
                hintListener.onClose();
            }
        });
    }

    public interface HintListener {
        void onCancel();

        void onConfirm();

        void onClose();
    }
}
