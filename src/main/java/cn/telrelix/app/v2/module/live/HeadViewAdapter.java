/*
 * Adapter that shows a circular avatar for each chat room member. Items come in as plain objects
 * and are cast to ChatRoomMember, so every item in the list must be one. Each row view is tagged
 * with its member so click handlers can read it back.
 */
package cn.telrelix.app.v2.module.live;

import android.widget.ImageView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

public class HeadViewAdapter extends BaseQuickAdapter {


    public HeadViewAdapter(List data) {
        super(R.layout.item_head_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMember(helper, (ChatRoomMember) item);
    }


    protected void bindMember(BaseViewHolder helper, ChatRoomMember member) {
        helper.itemView.setTag(member);
        ImageDisplayHelper.getInstance().loadCircleImage(MyApplication.getInstance().context,member.getAvatar(), (ImageView) helper.getView(R.id.iv_head));
    }

}
