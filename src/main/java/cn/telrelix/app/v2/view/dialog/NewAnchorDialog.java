package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Welcome for a newly registered anchor. Arguments: the content text ("" for the default) and the
 * type ("1": new anchor). The button closes it and calls the listener, which leads the anchor to
 * the "mine" tab.
 */
public class NewAnchorDialog extends CommonHintDialog {
    private OnDialogFinishListener onDialogFinishListener;

    public NewAnchorDialog() {
    }

    public NewAnchorDialog(String content, String type) {
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String content = args != null ? args.getString("content") : null;
        setTitle(args != null && TextUtils.equals(args.getString("type"), "1") ? "欢迎新主播" : "欢迎加入");
        setContent(TextUtils.isEmpty(content) ? "完善个人资料、上传真实头像，让更多用户认识你" : content);
        setLeftText("稍后");
        setRightText("去完善");
        super.initData(savedInstanceState);
        setHintListener(new HintListener() {
            @Override
            public void onLeftClick() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onRightClick() {
                dismissAllowingStateLoss();
                if (onDialogFinishListener != null) {
                    onDialogFinishListener.onDialogFinish();
                }
            }

            @Override
            public void onClose() {
            }
        });
    }

    public void setOnDialogFinishListener(OnDialogFinishListener onDialogFinishListener) {
        this.onDialogFinishListener = onDialogFinishListener;
    }

    public interface OnDialogFinishListener {
        void onDialogFinish();
    }
}
