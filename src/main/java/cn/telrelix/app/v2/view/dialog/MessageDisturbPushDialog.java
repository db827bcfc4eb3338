package cn.telrelix.app.v2.view.dialog;

/**
 * Asks to turn message push back on; same buttons and listener as AcceptMessageDialog.
 */
public class MessageDisturbPushDialog extends AcceptMessageDialog {

    public MessageDisturbPushDialog() {
        setTitle("开启消息推送");
        setContent("开启后，好友的消息会及时推送给你");
        setLeftText("暂不开启");
        setRightText("立即开启");
    }
}
