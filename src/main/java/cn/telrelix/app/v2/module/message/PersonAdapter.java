/*
 * BaseQuickAdapter for SendUserInfo rows in item_send_person. convert picks an avatar and a seat
 * label for each row and shows a placeholder when no avatar is found. Chosen rows get a background
 * behind the label and full opacity.
 */
package cn.telrelix.app.v2.module.message;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.SendUserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * Recipients row of the gift keyboard: one avatar per user on the mic with the seat label, the
 * chosen ones highlighted. The row with id -1 stands for everyone ("全部"). Each row carries its
 * SendUserInfo as the item view's tag.
 */
public class PersonAdapter extends BaseQuickAdapter<SendUserInfo, BaseViewHolder> {

    public PersonAdapter(List<SendUserInfo> data) {
        super(R.layout.item_send_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendUserInfo item) {
        helper.itemView.setTag(item);
        String avatar = null;
        String label;
        // The everyone row gets no avatar, so it always shows the placeholder.
        if (item.id == -1) {
            label = "全部";
        } else {
            // The room member's avatar wins over the UserInfo header image when both exist.
            if (item.chatRoomMember != null) {
                avatar = item.chatRoomMember.getAvatar();
            } else if (item.userInfo != null) {
                avatar = item.userInfo.headerImg;
            }
            // Index 0 is the host seat; others read as the number plus 麦, e.g. 3 gives 3麦.
            label = item.index == 0 ? "主持" : item.index + "麦";
        }
        ImageView head = helper.getView(R.id.iv_head);
        if (avatar != null && avatar.length() > 0) {
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, avatar, head);
        } else {
            head.setImageResource(R.drawable.icon_empty_user);
        }
        helper.setText(R.id.tv_index, label);
        helper.setBackgroundRes(R.id.tv_index, item.select ? R.drawable.item_selector : 0);
        // Unselected avatars are dimmed to 60% opacity.
        head.setAlpha(item.select ? 1f : 0.6f);
    }
}
