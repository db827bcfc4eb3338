/*
 * Shows up to three circular avatars for a list of users, filling the centre slot first, then
 * left, then right. setHeaderList picks slots by list size, and loadHeader loads each user's
 * image. When no image URL is present, loadHeader falls back to an avatar looked up by user id.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;

import com.lang.common.utils.image.ImageDisplayHelper;
import com.netease.nim.uikit.common.ui.imageview.CircleHeadImageView;

import java.util.List;

public class GreetHeaderView extends RelativeLayout {
    private Context mContext;
    private CircleHeadImageView mLeftHeader;
    private CircleHeadImageView mRightHeader;
    private CircleHeadImageView mCenterHeader;
    private View mRootView;

    public GreetHeaderView(Context context) {
        this(context,null);
    }

    public GreetHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GreetHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        mRootView = inflate(getContext(), R.layout.view_greet_header, this);
        mLeftHeader = mRootView.findViewById(R.id.civ_left_header);
        mRightHeader = mRootView.findViewById(R.id.civ_right_header);
        mCenterHeader = mRootView.findViewById(R.id.civ_center_header);

    }

    public void setHeaderList(List<UserInfo> userInfoList) {
        // The list must be non-null. An empty list loads nothing, and entries past the third are
        // ignored. Slots that are not filled keep whatever they showed before; for example, two
        // users fill the centre and left slots and leave the right slot untouched.
        if (userInfoList.size() == 1) {
            loadHeader(userInfoList.get(0), mCenterHeader);
        }
        if (userInfoList.size() == 2) {
            loadHeader(userInfoList.get(0), mCenterHeader);
            loadHeader(userInfoList.get(1), mLeftHeader);
        }
        if (userInfoList.size() > 2) {
            loadHeader(userInfoList.get(0), mCenterHeader);
            loadHeader(userInfoList.get(1), mLeftHeader);
            loadHeader(userInfoList.get(2), mRightHeader);
        }
    }

    private void loadHeader(UserInfo userInfo,CircleHeadImageView headerView) {
        // An empty or null headerImg uses the id-based avatar instead of the URL loader.
        if (TextUtils.isEmpty(userInfo.headerImg)) {
            headerView.loadBuddyAvatar(userInfo.id);
        } else {
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.headerImg, headerView);
        }
    }
}
