/*
 * One-button reward notice. The five-argument constructor packs its values into the arguments
 * Bundle. initData reads them back, fills the base texts, hides the left button, writes the count
 * line and loads the icon. The right button calls the OnRewardLister when one is set; otherwise
 * the dialog dismisses itself.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lang.common.utils.image.ImageDisplayHelper;

/**
 * Reward notice. Arguments: title, content, count ("x1"), icon URL ("" for none), button text.
 * The button calls the listener, which closes it.
 */
public class RewardDialog extends CommonHintDialog {
    private OnRewardLister onRewardLister;

    /**
     * Kept so the system can re-create the fragment. The texts then come back from the saved
     * arguments, not from a constructor call.
     */
    public RewardDialog() {
    }

    public RewardDialog(String title, String content, String count, String iconUrl, String buttonText) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("count", count);
        args.putString("iconUrl", iconUrl);
        args.putString("buttonText", buttonText);
        setArguments(args);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing Bundle is read as an empty one, so every text comes out null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        setTitle(args.getString("title"));
        setContent(args.getString("content"));
        setRightText(args.getString("buttonText"));
        super.initData(savedInstanceState);
        getBinding().tvLeft.setVisibility(View.GONE);
        String count = args.getString("count");
        // The "x" is added here, so a count of "3" shows "x3". A null or empty count clears the
        // line.
        getBinding().hintBottom.setText(TextUtils.isEmpty(count) ? "" : "x" + count);
        String iconUrl = args.getString("iconUrl");
        // With no URL nothing is loaded into the icon view.
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageDisplayHelper.getInstance().loadImage(mContext, iconUrl, getBinding().appIcon);
        }
        setHintListener(new HintListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                // With a listener set, the dialog does not close itself, so the listener is in
                // charge of dismissing it.
                if (onRewardLister != null) {
                    onRewardLister.onReward();
                } else {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onClose() {
            }
        });
    }

    public void setOnRewardLister(OnRewardLister onRewardLister) {
        this.onRewardLister = onRewardLister;
    }

    public interface OnRewardLister {
        void onReward();
    }
}
