package cn.telrelix.app.v2.view.dialog;

/**
 * Two-button prompt whose texts are string resources (e.g. record a voice / verify, add an
 * avatar). The buttons only call the listener.
 */
public class AnchorLikeDialog extends CommonHintDialog {

    public void setContent(int contentRes) {
        setContentRes(contentRes);
    }

    public void setLeftText(int leftTextRes) {
        setLeftTextRes(leftTextRes);
    }

    public void setRightText(int rightTextRes) {
        setRightTextRes(rightTextRes);
    }

    public void setClickLister(ClickLister clickLister) {
        setHintListener(new HintListener() {
            @Override
            public void onLeftClick() {
                clickLister.onLeftClick();
            }

            @Override
            public void onRightClick() {
                clickLister.onRightClick();
            }

            @Override
            public void onClose() {
            }
        });
    }

    public interface ClickLister {
        void onLeftClick();

        void onRightClick();
    }
}
