/*
 * Lists FriendModel entries in item_live_friend rows showing avatar, nickname, city, grade badge,
 * online icon and an authentication icon. bindFriend registers the avatar as a child click target.
 * It tags both the row and the avatar with the model, so listeners can get the friend back from
 * either view.
 */
package cn.telrelix.app.v2.module.live;

import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class LiveFriendAdapter extends BaseQuickAdapter<FriendModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, FriendModel item) {
        bindFriend(holder, item);
    }

    public LiveFriendAdapter(List data) {
        super(R.layout.item_live_friend, data);
    }

    protected void bindFriend(BaseViewHolder holder, FriendModel mData) {
        holder.itemView.setTag(mData);
        // Registering the avatar makes its taps reach the adapter's item-child click listener
        // instead of the item click listener.
        holder.addOnClickListener(R.id.head_image);
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, mData.myFriendHeaderImg, (ImageView) holder.getView(R.id.head_image), UiUtil.dip2px(5));
        holder.setText(R.id.nick_name, mData.myFriendNickname);
        holder.setText(R.id.address, mData.myFriendCity);
        holder.setTag(R.id.head_image, mData);

        // Anchors are graded by star count and everyone else by VIP level.
        if (mData.myFriendIsAnchor) {//主播星级
            CommonUtil.getInstance().setGradeMine(mData.myFriendIsAnchor, mData.myFriendStar, holder.getView(R.id.ll_grade_bg));
            CommonUtil.getInstance().setGradeStrMine(mData.myFriendIsAnchor, mData.myFriendStar, (TextView) holder.getView(R.id.tv_grade_str), (TextView) holder.getView(R.id.tv_lv_grade_str));
        } else {
            CommonUtil.getInstance().setGradeMine(mData.myFriendIsAnchor, mData.myFriendViplevel, holder.getView(R.id.ll_grade_bg));
            CommonUtil.getInstance().setGradeStrMine(mData.myFriendIsAnchor, mData.myFriendViplevel, (TextView) holder.getView(R.id.tv_grade_str), (TextView) holder.getView(R.id.tv_lv_grade_str));
        }

        ImageView onlineView = (ImageView) holder.getView(R.id.iv_online);
        int adapterPositon = holder.getLayoutPosition();
        // The row's layout position is passed along with the status to setOnlineStr.
        CommonUtil.getInstance().setOnlineStr(mData.myFriendOnlineStatus, onlineView, adapterPositon);

        // The authentication icon follows the anchor flag, and the high-quality icon is hidden on
        // every row; setting both on each bind keeps recycled rows from showing a previous
        // friend's state.
        if (mData.myFriendIsAnchor) {
            holder.setVisible(R.id.iv_authentication, true);
        } else {
            holder.setVisible(R.id.iv_authentication, false);
        }
        holder.setVisible(R.id.iv_high_quality, false);
    }
}
