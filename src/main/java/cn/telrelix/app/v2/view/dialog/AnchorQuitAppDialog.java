package cn.telrelix.app.v2.view.dialog;

/**
 * The anchor's quit prompt: the left button (onCecal) quits, the right one (onSure) stays.
 */
public class AnchorQuitAppDialog extends QuitGameDialog {

    public AnchorQuitAppDialog() {
        setTitle("确定要退出吗？");
        setContent("退出后将无法接听用户的来电");
        setLeftText("退出");
        setRightText("继续接单");
    }
}
