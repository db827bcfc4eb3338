/*
 * Quit-confirm variant of QuitGameDialog whose texts come from its constructor.
 */
package cn.telrelix.app.v2.view.dialog;

/**
 * Asked on back from the main screen: the left button (onCecal) quits, the right one (onSure)
 * stays.
 */
public class UserQuitAppDialog extends QuitGameDialog {

    /**
     * These texts last only when no arguments Bundle is set; otherwise QuitGameDialog.initData
     * replaces the title and both button texts.
     */
    public UserQuitAppDialog() {
        setTitle("确定要退出吗？");
        setContent("还有很多有趣的人在等你哦～");
        setLeftText("退出");
        setRightText("再逛逛");
    }
}
