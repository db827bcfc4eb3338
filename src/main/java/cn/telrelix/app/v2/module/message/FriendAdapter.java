/*
 * BaseQuickAdapter that binds FriendModel rows to item_anchor_friend. convert sets the tags,
 * texts, avatar, online dot and visibilities on every bind, so a recycled row keeps none of its
 * previous friend's values. A touch listener on each row writes the touch point into adapter
 * fields that getParentX and getParentY read.
 */
package cn.telrelix.app.v2.module.message;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * Rows of the friend list: avatar, name (the alias when set), online dot and grade. The row and
 * its avatar carry the FriendModel as tag; a tap on the avatar is a child click (head_image).
 * The raw screen point of the last touch on a row is kept for placing the row's popup menu.
 */
public class FriendAdapter extends BaseQuickAdapter<FriendModel, BaseViewHolder> {
    /**
     * Shared by all rows, so they hold the point of the row touched last; both stay 0 before any
     * touch.
     */
    private int parentX;
    private int parentY;

    public FriendAdapter(List<FriendModel> data) {
        super(R.layout.item_anchor_friend, data);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, FriendModel item) {
        helper.itemView.setTag(item);
        helper.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                parentX = (int) event.getRawX();
                parentY = (int) event.getRawY();
                // Returning false leaves the event unconsumed, so the row's own click handling
                // still runs.
                return false;
            }
        });
        // An empty alias counts as unset, and the friend's nickname is shown instead.
        helper.setText(R.id.nick_name, TextUtils.isEmpty(item.alias) ? item.myFriendNickname : item.alias);
        ImageDisplayHelper.getInstance().display(mContext, (ImageView) helper.getView(R.id.head_image), item.myFriendHeaderImg);
        // The avatar's tag lets the child-click handler get the FriendModel back from the view.
        helper.setTag(R.id.head_image, item);
        helper.addOnClickListener(R.id.head_image);
        // The adapter position is passed along with the online status.
        CommonUtil.getInstance().setOnlineStr(item.myFriendOnlineStatus, (ImageView) helper.getView(R.id.iv_online), helper.getAdapterPosition());
        // setGone(id, false) hides the view: anchors get no grade badge, and other friends show
        // it.
        if (item.myFriendIsAnchor) {
            helper.setGone(R.id.ll_grade_bg, false);
        } else {
            helper.setGone(R.id.ll_grade_bg, true);
            // A throwaway UserInfo that carries the level and star to setGradeBgAndStr; it is not
            // stored anywhere.
            UserInfo userInfo = new UserInfo();
            userInfo.anchor = false;
            userInfo.userLevel = item.userLevel;
            userInfo.star = item.myFriendStar;
            CommonUtil.getInstance().setGradeBgAndStr(userInfo, helper.getView(R.id.ll_grade_bg),
                    (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
        }
        // Address and new-message views are hidden for every row of this list.
        helper.setGone(R.id.address, false);
        helper.setGone(R.id.new_message, false);
    }

    public int getParentX() {
        return parentX;
    }

    public int getParentY() {
        return parentY;
    }
}
