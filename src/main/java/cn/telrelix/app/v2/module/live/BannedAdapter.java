/*
 * Binds ChatRoomMember entries into banned-user rows: convert delegates to bindBannedMember, which
 * sets the nickname and the avatar and registers the lift_the_ban child for click events. The
 * member is stored as a tag on both the row and the lift_the_ban view, so a click handler can get
 * it back from the clicked view.
 */
package cn.telrelix.app.v2.module.live;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

/**
 * <p>用户被禁言列表<p/>
 */
public class BannedAdapter extends BaseQuickAdapter<ChatRoomMember, BaseViewHolder> {


    public BannedAdapter(List<ChatRoomMember> data) {
        super(R.layout.item_banned_liet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMember item) {
        bindBannedMember(helper, item);
    }


    protected void bindBannedMember(final BaseViewHolder helper, ChatRoomMember item) {
        helper.itemView.setTag(item);
        helper.setText(R.id.nick_name, item.getNick());

        // Avatar corners are rounded by 5 dp, converted to pixels.
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.head_image), UiUtil.dip2px(5));

        helper.addOnClickListener(R.id.lift_the_ban);
        helper.setTag(R.id.lift_the_ban, item);

    }
}
