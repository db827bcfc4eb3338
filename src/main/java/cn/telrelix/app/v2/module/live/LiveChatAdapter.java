/*
 * Renders live-room chat rows of four kinds: name-and-text or gift lines, entry notices, entry
 * notices with an edit control, and animated emoji lines. convert passes every row to
 * bindChatMessage. That method reads the item's ChatMessageAttachment, resolves the sender's
 * UserInfo through ChatRoomMemberUtils, and fills the layout picked by the holder's view type.
 * Rows of types 0 to 3 then get the sender's grade badge. showAnimEmjo loads emoji animations from
 * the app's asset folder into the row's ImageView.
 */
package cn.telrelix.app.v2.module.live;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.live.model.ChatMessageAttachment;
import cn.telrelix.app.v2.module.live.model.RoomChatMessageInfo;
import cn.telrelix.app.v2.util.ChatRoomMemberUtils;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.model.AnimEmjoModel;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

public class LiveChatAdapter extends BaseMultiItemQuickAdapter<RoomChatMessageInfo, BaseViewHolder> {

    public LiveChatAdapter(List data) {
        super(data);
        // Each view type number maps to its own layout, and each item's MultiItemEntity type picks
        // one; a new type needs both an entry here and a branch in bindChatMessage.
        addItemType(0, R.layout.item_live_chat);
        addItemType(1, R.layout.item_live_enter_chat);
        addItemType(2, R.layout.live_message_enter_mange);
        addItemType(3, R.layout.item_live_chat_emjo);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomChatMessageInfo item) {
        bindChatMessage(holder, item);
    }

    //按条目类型绑定聊天消息
    protected void bindChatMessage(BaseViewHolder holder, RoomChatMessageInfo messageInfo) {

        ChatMessageAttachment messageAttachment = messageInfo.chatMessageAttachment;
        // The attachment is stored on the row view so click handlers can read back the message
        // bound to that row.
        holder.itemView.setTag(messageAttachment);
        UserInfo mData = ChatRoomMemberUtils.getUserInfo(messageAttachment.chatRoomMember);
        int itemViewType = holder.getItemViewType();
        if (itemViewType == 0) {
            // Type 0 rows without a member return here, so they also skip the grade badge below.
            if (messageAttachment.chatRoomMember == null) {
                return;
            }
            String content;
            // Every type other than 7 and 11 is shown as name:text; nickname and message are
            // HTML-escaped so their characters appear literally inside the font markup given to
            // Html.fromHtml.
            if (messageAttachment.type != 11 && messageAttachment.type != 7) {//文本消息
                content = String.format("<font color='#FDD226'>%s</font>", htmlText(mData.nickname)) + ":" + htmlText(messageAttachment.content);
            } else {//礼物消息
                String sourStr;
                // The label checks run in order, so a tab containing both labels uses the first
                // format.
                if (messageAttachment.gift.giftBarTab.contains("幸运礼物")) {
                    sourStr = "%s送给%s个<font color='#FDD226'>幸运礼物-%s</font>";
                } else if (messageAttachment.gift.giftBarTab.contains("宝箱")) {
                    sourStr = "%s通过<font color='#FDD226'>宝箱</font>送给%s个%s";
                } else {
                    sourStr = "%s送给%s个%s";
                }
                // The second placeholder gets the username joined to the count: for example
                // nickname A, username B, sendCount 3 and gift Rose give A送给B-3个Rose in the plain
                // format.
                content = String.format(sourStr, htmlText(mData.nickname), htmlText(messageAttachment.username) + "-" + messageAttachment.gift.sendCount, messageAttachment.gift.name);
            }
            holder.setText(R.id.tv_content, Html.fromHtml(content));
        } else if (itemViewType == 1) {
            holder.setText(R.id.tv_content, Html.fromHtml(messageAttachment.content));
        } else if (itemViewType == 2) {
            holder.setText(R.id.tv_come, Html.fromHtml(messageAttachment.content));
            //根据成员类型设置编辑按钮
            ChatRoomMember roomMember = messageAttachment.chatRoomMember;
            // Passes true to setGone for creator and admin members, and false for everyone else,
            // including when there is no member.
            if (roomMember != null && (roomMember.getMemberType() == MemberType.CREATOR || roomMember.getMemberType() == MemberType.ADMIN)) {
                holder.setGone(R.id.tv_edit, true);
            } else {
                holder.setGone(R.id.tv_edit, false);
            }
        } else if (itemViewType == 3) {//动图
            showAnimEmjo(messageAttachment.animEmjoModel, (ImageView) holder.getView(R.id.iv_emjo));
            holder.setText(R.id.tv_content, mData.nickname + ":");
        } else {
            return;
        }
        // Reached only by types 0 to 3; anchors are graded by star and all others by userLevel
        // truncated to int.
        if (mData.anchor) {//主播
            CommonUtil.getInstance().setGradeMine(mData.anchor, mData.star, holder.getView(R.id.ll_grade_bg));
            CommonUtil.getInstance().setGradeStrMine(mData.anchor, mData.star, (TextView) holder.getView(R.id.tv_grade_str), (TextView) holder.getView(R.id.tv_lv_grade_str));
        } else {
            CommonUtil.getInstance().setGradeMine(mData.anchor, (int) mData.userLevel, holder.getView(R.id.ll_grade_bg));
            CommonUtil.getInstance().setGradeStrMine(mData.anchor, (int) mData.userLevel, (TextView) holder.getView(R.id.tv_grade_str), (TextView) holder.getView(R.id.tv_lv_grade_str));
        }
    }


    private static String htmlText(String text) {
        // Null stays null, and String.format then prints it as the word null; other text has its
        // HTML special characters escaped.
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Picks what to play from the model's type. Type 1 loads getAnimation with loadGif. Type 2
     * passes getAnimation to loadOneTimeGif with argument 2. Type 3 passes the getAnimations entry
     * at getAnimIndex with argument 1. In types 2 and 3, the completion listener then swaps in the
     * getImages entry at getAnimIndex. A null model or any other type leaves the view untouched.
     */
    private void showAnimEmjo(AnimEmjoModel animEmjoModel, ImageView animationView) {
        if (animEmjoModel == null)
            return;
        switch (animEmjoModel.getType()) {
            case 1:
                ImageDisplayHelper.getInstance().loadGif(MyApplication.getInstance().context, "file:///android_asset/" + animEmjoModel.getAnimation(), animationView);
                break;
            case 2:
                ImageDisplayHelper.getInstance().loadOneTimeGif(MyApplication.getInstance().context, "file:///android_asset/" + animEmjoModel.getAnimation(), animationView, 2, new ImageDisplayHelper.GifListener() {
                    @Override
                    public void gifPlayComplete() {
                        // getAnimIndex is read when the listener fires, not when loading starts.
                        ImageDisplayHelper.getInstance().displayNoOptions(MyApplication.getInstance().context, animationView, "file:///android_asset/" + animEmjoModel.getImages().get(animEmjoModel.getAnimIndex()));
                    }
                });
                break;
            case 3:
                ImageDisplayHelper.getInstance().loadOneTimeGif(MyApplication.getInstance().context, "file:///android_asset/" + animEmjoModel.getAnimations().get(animEmjoModel.getAnimIndex()), animationView, 1, new ImageDisplayHelper.GifListener() {
                    @Override
                    public void gifPlayComplete() {
                        ImageDisplayHelper.getInstance().displayNoOptions(MyApplication.getInstance().context, animationView, "file:///android_asset/" + animEmjoModel.getImages().get(animEmjoModel.getAnimIndex()));
                    }
                });
                break;
        }

    }

}
