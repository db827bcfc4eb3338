package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lang.common.utils.image.ImageDisplayHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * A round avatar that can load the avatar of an IM account from its IM profile.
 */
public class HeadImageView extends AppCompatImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the avatar of the account's IM profile; with none the view is cleared.
     */
    public void loadBuddyAvatar(String account) {
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        String avatar = info == null ? null : info.getAvatar();
        if (avatar == null) {
            setImageDrawable(null);
            return;
        }
        ImageDisplayHelper.getInstance().loadCircleImage(getContext(), avatar, this);
    }
}
