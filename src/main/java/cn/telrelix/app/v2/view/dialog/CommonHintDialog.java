package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogRemindBinding;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.RxViewUtil;

/**
 * Prompt with a title, an optional content line and two buttons. The texts may be set before or
 * after the dialog is shown (a String or a string resource). The buttons only call the listener
 * (without one they dismiss); the close icon dismisses and then calls onClose.
 */
public class CommonHintDialog extends BaseDialogFragment<DialogRemindBinding> implements View.OnClickListener {
    /** CharSequence or Integer (string resource) per text; null leaves the layout's text. */
    private Object title, content, leftText, rightText;
    private HintListener hintListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_remind;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showTexts();
    }

    @Override
    public void updateData() {
    }

    @Override
    public void setListener() {
        RxViewUtil.setOnClickListener(getBinding().tvLeft, this);
        RxViewUtil.setOnClickListener(getBinding().tvRight, this);
        RxViewUtil.setOnClickListener(getBinding().ivClose, this);
    }

    public void setTitle(String title) {
        this.title = title;
        showTexts();
    }

    public void setTitleRes(int titleRes) {
        this.title = titleRes;
        showTexts();
    }

    public void setContent(String content) {
        this.content = content;
        showTexts();
    }

    public void setContentRes(int contentRes) {
        this.content = contentRes;
        showTexts();
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
        showTexts();
    }

    public void setLeftTextRes(int leftTextRes) {
        this.leftText = leftTextRes;
        showTexts();
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        showTexts();
    }

    public void setRightTextRes(int rightTextRes) {
        this.rightText = rightTextRes;
        showTexts();
    }

    private void showTexts() {
        if (getBinding() == null) {
            return;
        }
        setText(getBinding().hitiTitle, title);
        setText(getBinding().hintCenter, content);
        getBinding().hintCenter.setVisibility(content == null ? View.GONE : View.VISIBLE);
        setText(getBinding().tvLeft, leftText);
        setText(getBinding().tvRight, rightText);
    }

    private static void setText(TextView view, Object text) {
        if (text instanceof Integer) {
            view.setText((Integer) text);
        } else if (text != null) {
            view.setText((CharSequence) text);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().ivClose) {
            dismissAllowingStateLoss();
            if (hintListener != null) {
                hintListener.onClose();
            }
        } else if (hintListener == null) {
            dismissAllowingStateLoss();
        } else if (view == getBinding().tvLeft) {
            hintListener.onLeftClick();
        } else if (view == getBinding().tvRight) {
            hintListener.onRightClick();
        }
    }

    public void setHintListener(HintListener hintListener) {
        this.hintListener = hintListener;
    }

    public interface HintListener {
        void onLeftClick();

        void onRightClick();

        void onClose();
    }
}
