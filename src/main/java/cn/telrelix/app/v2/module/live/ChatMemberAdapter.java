/*
 * Renders chat-room members for the member picker. bindChatMember reads nickname, viplevel, anchor
 * and headerImg from the member's extension map, and star as well for anchors. Anchors get their
 * grade badge and label from star, other users from viplevel, both through CommonUtil's
 * setGradeMine and setGradeStrMine. The avatar is loaded with 5 dp rounded corners.
 */
package cn.telrelix.app.v2.module.live;

import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;
import java.util.Map;

/**
 * <p>成员列表<p/>
 */
public class ChatMemberAdapter extends BaseQuickAdapter<ChatRoomMember, BaseViewHolder> {

    public ChatMemberAdapter(List<ChatRoomMember> data) {
        super(R.layout.item_char_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMember item) {
        bindChatMember(helper, item);
    }

    protected void bindChatMember(final BaseViewHolder helper, ChatRoomMember chatMember) {
        Map<String, Object> extension = chatMember.getExtension();
        helper.setText(R.id.audit_wheat_name, (String) extension.get("nickname"));

        // These are unboxing casts: a missing viplevel or anchor key, or a value of another type,
        // throws when the row binds. Every member's extension therefore has to carry both keys.
        int viplevel = (int) extension.get("viplevel");
        boolean anchor = (boolean) extension.get("anchor");
        String headerImg = (String) extension.get("headerImg");
        // star stays 0 and is read only for anchors, so non-anchor extensions need no star key.
        int star = 0;
        if (anchor) {
            star = (int) extension.get("star");
        }
        if (anchor) {
            CommonUtil.getInstance().setGradeMine(anchor, star, helper.getView(R.id.ll_grade_bg));
            CommonUtil.getInstance().setGradeStrMine(anchor, star, (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
        } else {
            CommonUtil.getInstance().setGradeMine(anchor, viplevel, helper.getView(R.id.ll_grade_bg));
            CommonUtil.getInstance().setGradeStrMine(anchor, viplevel, (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
        }
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, headerImg, (ImageView) helper.getView(R.id.iv_head), UiUtil.dip2px(5));
    }
}
