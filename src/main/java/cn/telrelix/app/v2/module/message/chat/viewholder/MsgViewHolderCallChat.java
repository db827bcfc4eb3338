/*
 * Renders a chat bubble for call-invitation messages whose attachment is an
 * AssistantCallAttachment or AssistantCallVideoAttachment, and places a call back when a received
 * one is tapped. bindContentView hands off to layoutByDirection, which copies the attachment's
 * type into mType and then shows either the left (received) or right (sent) view group with a
 * voice or video icon and label. onItemClick reads the type the same way, loads the peer's cached
 * profile from the local database by session id, copies it into a UserInfo and passes it to
 * CallUtil with an audio or video call type. mType is shared by both paths. It is set again only
 * when the attachment is one of the two call types, and otherwise keeps its previous value.
 */
package cn.telrelix.app.v2.module.message.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantCallAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantCallVideoAttachment;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class MsgViewHolderCallChat extends MsgViewHolderBase {

    /**
     * Icon and label of the sent-message group; the message_item_left_* views below do the same
     * job for received messages.
     */
    private ImageView typeImage;
    private TextView statusLabel;
    private View message_item_avchat_right;
    private View message_item_avchat_left;
    private ImageView message_item_left_img;
    private TextView message_item_left_state;
    /**
     * Call type taken from the attachment. The value 101 selects the voice path in both layout and
     * click handling, and any other value selects the video path.
     */
    private int mType;

    public MsgViewHolderCallChat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // Both the left and right groups are looked up here, and layoutByDirection decides on
        // every bind which one is visible.
        typeImage = (ImageView) findViewById(R.id.message_item_avchat_type_img);
        statusLabel = (TextView) findViewById(R.id.message_item_avchat_state);
        message_item_avchat_right = (View) findViewById(R.id.message_item_avchat_right);
        message_item_avchat_left = (View) findViewById(R.id.message_item_avchat_left);
        message_item_left_img = (ImageView) findViewById(R.id.message_item_left_img);
        message_item_left_state = (TextView) findViewById(R.id.message_item_left_state);
    }

    @Override
    public void bindContentView() {
        // With no attachment nothing is laid out, so the views keep whatever they showed before.
        if (message.getAttachment() == null) {
            return;
        }
        layoutByDirection();
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_avchat;
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        // Recomputes mType from the tapped message's own attachment rather than relying on the
        // value left by the last bind.
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof AssistantCallAttachment){
            AssistantCallAttachment callAttachment = (AssistantCallAttachment) attachment;
            mType = callAttachment.type;
        }else if (attachment instanceof AssistantCallVideoAttachment){
            AssistantCallVideoAttachment videoAttachment = (AssistantCallVideoAttachment) attachment;
            mType = videoAttachment.type;
        }
        // Only received invitations place a call; a tap on a sent one does nothing beyond the base
        // handling.
        if (isReceivedMessage()) {
            // The session id is parsed as a long to match the Id column, and a non-numeric id
            // makes Long.parseLong throw NumberFormatException. unique() gives null when no row
            // matches, and then no call is placed.
            DBUserInfoModel model = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder()
                    .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(message.getSessionId())))
                    .unique();
            if (model != null) {
                UserInfo toUserInfo = new UserInfo();
                toUserInfo.id = message.getSessionId();
                // The nickname comes from the IM user-info helper, not from the database row; the
                // other fields are copied from the cached row.
                toUserInfo.nickname = UserInfoHelper.getUserDisplayName(message.getSessionId());
                toUserInfo.anchor = model.getAnchor();
                toUserInfo.voiceprice = model.getVoiceprice();
                toUserInfo.videoprice = model.getVideoprice();
                toUserInfo.black = model.getBlack();
                toUserInfo.enablevideo = model.getEnablevideo();
                toUserInfo.enablevoice = model.getEnablevoice();
                toUserInfo.online = model.getOnline();
                toUserInfo.textpricce = (int) model.getTextpricce();
                toUserInfo.viplevel = model.getViplevel();
                // Type 101 starts an AUDIO call and anything else a VIDEO call. The cast requires
                // the current activity to be a FragmentActivity.
                if (mType == 101) {
                    CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, toUserInfo, AVChatType.AUDIO.getValue(), "private_letters_video");
                } else {
                    CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, toUserInfo, AVChatType.VIDEO.getValue(), "private_letters_voice");
                }
            }
        }
    }

    /**
     * Received messages show the left group on a transparent container background. Sent messages
     * show the right group with extra padding and white label text.
     */
    private void layoutByDirection() {
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof AssistantCallAttachment){
            AssistantCallAttachment callAttachment = (AssistantCallAttachment) attachment;
            mType = callAttachment.type;
        }else if (attachment instanceof AssistantCallVideoAttachment){
            AssistantCallVideoAttachment videoAttachment = (AssistantCallVideoAttachment) attachment;
            mType = videoAttachment.type;
        }
        // Each branch sets the visibility of both groups, so only one of them is ever shown after
        // a bind.
        if (isReceivedMessage()) {
            if(mType==101) {
                message_item_left_img.setImageResource(R.drawable.chat_voice);
                message_item_left_state.setText("对方请求和你语音通话");
            } else {
                message_item_left_img.setImageResource(R.drawable.chat_video);
                message_item_left_state.setText("对方请求和你视频通话");
            }
            message_item_avchat_left.setVisibility(View.VISIBLE);
            message_item_avchat_right.setVisibility(View.GONE);
            contentContainer.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else {
            if(mType==101) {
                typeImage.setImageResource(R.drawable.avchat_right_type_audio);
                statusLabel.setText("对方请求和你语音通话");
            } else {
                typeImage.setImageResource(R.drawable.avchat_right_type_video);
                statusLabel.setText("对方请求和你视频通话");
            }
            message_item_avchat_left.setVisibility(View.GONE);
            message_item_avchat_right.setVisibility(View.VISIBLE);
            // The padding is 10 dp left, 17 dp right and 4 dp top and bottom, converted to pixels
            // by ScreenUtil.
            message_item_avchat_right.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(4), ScreenUtil.dip2px(17),  ScreenUtil.dip2px(4));
            statusLabel.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Builds a status text from an AVChatAttachment's state. Success shows the duration, with a
     * prefix for received messages. For received messages, Missed and Rejected keep the audio text
     * for audio calls and switch to the video text otherwise. For sent messages, Missed shows the
     * no-pick-up string and Rejected shows the busy text. Canceled has its own text, and any other
     * state clears the label.
     */
    private void refreshContent() {
        // The cast requires the attachment to be an AVChatAttachment; any other attachment type
        // throws ClassCastException.
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
        String text = "发来一个音频邀请";
        switch (attachment.getState()) {
            case Success:
                if (isReceivedMessage()) {
                    text = "通话时间:" + TimeUtil.secToTime(attachment.getDuration());
                } else {
                    text = TimeUtil.secToTime(attachment.getDuration());
                }
                break;
            case Missed:
                if (isReceivedMessage()) {
                    if(attachment.getType()!=AVChatType.AUDIO) {
                        text = "发来一个视频邀请";
                    }
                } else {
                    text = context.getString(R.string.avchat_no_pick_up);
                }
                break;
            case Rejected:
                if (isReceivedMessage()) {
                    if(attachment.getType()!=AVChatType.AUDIO) {
                        text = "发来一个视频邀请";
                    }
                } else {
                    text = "对方正忙";
                }
                break;
            case Canceled:
                text = "已取消";
                break;
            default:
                text = "";
                break;
        }
        // The text goes to the label of the group that matches the message direction.
        if (isReceivedMessage()) {
            message_item_left_state.setText(text);
        } else {
            statusLabel.setText(text);
        }
    }
}
