/*
 * Tests two custom chat message view holders against an in-process IM server. received switches
 * the server's login to the other account to send a custom message, switches back to this account,
 * and returns the last message of that session. shown inflates a holder into a FrameLayout of a
 * bare activity and binds the message. The shared adapter's Container sends through MsgService, so
 * the reject and agree clicks add new messages that lastMessage then returns.
 */
package cn.telrelix.app.v2.module.message.chat.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.server.NimServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.extension.AgreeRequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantCallAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RejectRequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RequestWechatAttachment;
import cn.telrelix.app.v2.module.start.MainActivityTest;
import cn.telrelix.app.v2.util.UserUtil;

/** Custom messages in a chat: a call invitation and a WeChat request, received from another account. */
public class ChatViewHoldersTest extends AppTestCase {
    private UserInfo other;
    private UserInfo me;
    /**
     * Bare activity whose context inflates the holders and whose fragment manager receives the
     * dialogs they open.
     */
    private AppCompatActivity chat;
    /** The chat screen is not part of this program: its part here is sending through the IM service. */
    private final BaseMultiItemFetchLoadAdapter list = new BaseMultiItemFetchLoadAdapter(new Container(
            message -> {
                // Sends without resending and reports success every time, so the holders always
                // see a send accepted.
                NIMClient.getService(MsgService.class).sendMessage(message, false);
                return true;
            }));

    @Before
    public void twoAccounts() {
        UserUtil.getInstance().setUserInfo(null);
        // The other account signs in first and me second, which leaves me as the signed-in app
        // user.
        other = MainActivityTest.signIn("t6-other", 2, true);
        me = MainActivityTest.signIn("t6-me", 1, false);
        chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The other account sends the attachment to this one; what this client then holds of the chat. */
    private IMMessage received(MsgAttachment attachment) {
        // Order matters: logged in as the other account, the message is sent from them; logging
        // back in as me makes the lookup read this client's side of the session.
        NimServer.get().login(new LoginInfo(other.id, other.imToken));
        NimServer.get().sendMessage(MessageBuilder.createCustomMessage(me.id, SessionTypeEnum.P2P, "", attachment));
        NimServer.get().login(new LoginInfo(me.id, me.imToken));
        return NimServer.get().lastMessage(other.id, SessionTypeEnum.P2P);
    }

    private View shown(MsgViewHolderBase holder, IMMessage message) {
        // createView must run before bind, which fills the views it created.
        View view = holder.createView(new FrameLayout(chat));
        holder.bind(message);
        return view;
    }

    @Test
    public void receivedVoiceCallInvitationShowsOnTheLeft() {
        AssistantCallAttachment call = new AssistantCallAttachment();
        call.type = 101;
        View view = shown(new MsgViewHolderCallChat(list), received(call));

        // The message came from the other account, so only the left layout shows.
        assertEquals(View.VISIBLE, view.findViewById(R.id.message_item_avchat_left).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.message_item_avchat_right).getVisibility());
        assertEquals("对方请求和你语音通话", ((TextView) view.findViewById(R.id.message_item_left_state)).getText().toString());
        ImageView icon = view.findViewById(R.id.message_item_left_img);
        assertEquals(R.drawable.chat_voice, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void wechatRequestIsRejectedOrAnsweredWithTheWechatId() {
        IMMessage request = received(new RequestWechatAttachment());
        View view = shown(new MsgViewHolderRequestWechat(list), request);
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_left_group).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ll_right_group).getVisibility());

        // Rejecting sends a RejectRequestWechatAttachment from me, which becomes the session's
        // last message.
        view.findViewById(R.id.tv_reject).performClick();
        IMMessage reply = NimServer.get().lastMessage(other.id, SessionTypeEnum.P2P);
        assertTrue(reply.getAttachment() instanceof RejectRequestWechatAttachment);
        assertEquals(me.id, reply.getFromAccount());

        // Agreeing first opens a choice dialog; its tv_right leads to the WeChat id input, which
        // appears later and so is waited for.
        view.findViewById(R.id.tv_agree).performClick();
        DialogFragment select = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("selectAgreeWechatDialog");
        select.requireDialog().findViewById(R.id.tv_right).performClick();
        TestSupport.waitUntil("the wechat id is asked", () -> chat.getSupportFragmentManager().findFragmentByTag("inputWechatDialog") != null);
        DialogFragment input = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("inputWechatDialog");
        ((EditText) input.requireDialog().findViewById(R.id.grouping_name)).setText("wx-t6");
        input.requireDialog().findViewById(R.id.tv_sure).performClick();

        // Read again because the agree reply has replaced the reject as the last message.
        reply = NimServer.get().lastMessage(other.id, SessionTypeEnum.P2P);
        assertTrue(reply.getAttachment() instanceof AgreeRequestWechatAttachment);
        assertEquals("wx-t6", ((AgreeRequestWechatAttachment) reply.getAttachment()).getWechat());
    }
}
