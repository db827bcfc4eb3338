/*
 * Adapter for a list of users, reusing the nearby-user row layout with a transparent background.
 * It shows the avatar, white nickname, address and two verification badges, and shows an invite
 * button. Clicks on the avatar, the right-hand block and the invite button are reported through
 * the item-child click listener, and the row and the invite button are tagged with the UserInfo.
 */
package cn.telrelix.app.v2.module.live;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class InviteFriendAdapter  extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public InviteFriendAdapter(List<UserInfo> list) {
        super(R.layout.item_nearby, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfo userInfo) {
        holder.itemView.setTag(userInfo);
        holder.itemView.setBackgroundResource(R.color.transparent);
        holder.addOnClickListener(R.id.head_image);
        holder.addOnClickListener(R.id.rll_right);
        // Tagging the invite button lets its click handler read which user to invite straight from
        // the clicked view.
        holder.setTag(R.id.tv_invite,userInfo);
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, userInfo.headerImg, (ImageView) holder.getView(R.id.head_image),UiUtil.dip2px(5.0F));
        holder.setText(R.id.nick_name, userInfo.nickname);
        holder.setTextColor(R.id.nick_name, ContextCompat.getColor(mContext, R.color.white));
        holder.setText(R.id.address, userInfo.address);

        // The right-hand block is hidden here even though a click listener is registered for it
        // above.
        holder.setVisible(R.id.rll_right, false);

        holder.setVisible(R.id.tv_invite,true);
        holder.addOnClickListener(R.id.tv_invite);

        //已实名认证
        CommonUtil.getInstance().setShowImgReal(mContext,userInfo.headerImgReal,(TextView) holder.getView(R.id.tv_authenticate_self));
        //真人认证
        CommonUtil.getInstance().setShowRealPersonAuthok(userInfo.realpersonauthok,(TextView) holder.getView(R.id.tv_real_name));
    }
}
