/*
 * Two-button notice whose fixed texts are set in the constructor. initData installs its hint
 * listener after the base setup. The left button only dismisses. The right button dismisses and
 * then calls onOpenYoungster, so the listener runs while the dialog is closing.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

/**
 * Youth-mode notice for new users: "我知道了" closes it, the other button opens youth mode through
 * the listener.
 */
public class YoungsterDialog extends CommonHintDialog {
    private OnYoungsterLister onYoungsterLister;

    public YoungsterDialog() {
        setTitle("青少年模式");
        setContent("为呵护未成年人健康成长，我们推出了青少年模式。开启后将限制使用时段和部分功能。");
        setLeftText("我知道了");
        setRightText("开启青少年模式");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setHintListener(new HintListener() {
            @Override
            public void onLeftClick() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onRightClick() {
                dismissAllowingStateLoss();
                // Without a listener the right button just closes the dialog, like the left one.
                if (onYoungsterLister != null) {
                    onYoungsterLister.onOpenYoungster();
                }
            }

            @Override
            public void onClose() {
            }
        });
    }

    public void setOnYoungsterLister(OnYoungsterLister onYoungsterLister) {
        this.onYoungsterLister = onYoungsterLister;
    }

    public interface OnYoungsterLister {
        void onOpenYoungster();
    }
}
