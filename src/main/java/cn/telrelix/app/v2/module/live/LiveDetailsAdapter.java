/*
 * Binds each chat-room member to an item_live_details row showing its nickname. It tags the row
 * view with the member so item clicks can read the member back with getTag.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

public class LiveDetailsAdapter extends BaseQuickAdapter<ChatRoomMember, BaseViewHolder> {

    public LiveDetailsAdapter(List data) {
        super(R.layout.item_live_details, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomMember item) {
        bindMember(holder, item);
    }

    protected void bindMember(BaseViewHolder holder, ChatRoomMember member) {
        holder.itemView.setTag(member);
        holder.setText(R.id.rtv_manage, member.getNick());
    }
}
