/*
 * Checks the entry banner of a chat room. The owner opens a room and joins its NIM chat room and
 * audio channel, and the test's user enters through CallUtil and gets the ChatRoomActivity. A
 * second, paying user is then made to enter the NIM room and post the entry message that a room
 * screen sends. The banner container is watched for added EnterRoomView children because the
 * banner removes itself after a while, and the @After step destroys the screen and logs out of
 * NimServer so the next test does not inherit either.
 */
package cn.telrelix.app.v2.module.live;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.server.NimServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.live.model.ChatMessageAttachment;
import cn.telrelix.app.v2.view.EnterRoomView;
import stub.server.ServerState;
import stub.server.StubServer;

/** A paying member entering the room is greeted by the entry banner on the others' screens. */
public class EnterRoomBannerTest extends RoomTestCase {
    /**
     * Kept in a field so close can tear the activity down even when the test fails midway.
     */
    private ActivityController<ChatRoomActivity> screen;

    @After
    public void close() {
        // Skips an activity that is already destroyed, since driving its lifecycle again would
        // fail.
        if (screen != null && !screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
        NimServer.get().logout();
    }

    @Test
    public void aPayingMemberEnteringShowsTheBanner() {
        // Drops observers left by earlier tests so only this screen reacts to room events.
        LiveMessageEvent.getInstance().deleteObservers();
        Account owner = signUp("bannerOwner");
        RoomInfo room = openRoom(owner, "banner room");
        enterNim(owner, room, false);
        // Creates the room's audio channel with the owner in it, so the viewer enters a room that
        // is live on both the chat and the call side.
        NimServer.get().createChannel(room.platformRoomId);
        NimServer.get().joinChannel(owner.id(), room.platformRoomId);
        Account me = signUp("bannerViewer");
        signIn(me);
        // The viewer is logged in to NimServer with their IM token before entering the room.
        NimServer.get().login(new LoginInfo(me.id(), me.user.imToken));
        // enterRoomClick is given a throwaway activity only to launch from; the Intent it starts
        // is captured below and used to build the real screen.
        CallUtil.getInstance().enterRoomClick(Robolectric.buildActivity(FragmentActivity.class).setup().get(), room);
        Intent intent = TestSupport.waitForStart(ChatRoomActivity.class.getName());
        screen = Robolectric.buildActivity(ChatRoomActivity.class, intent);
        ChatRoomActivity activity = screen.setup().get();
        // The viewer's own entry line marks that the screen has joined; the listener is attached
        // only after it, so nothing shown for the viewer's own entry is counted.
        TestSupport.waitUntil("in the room", () -> texts(activity.getWindow().getDecorView()).contains("bannerViewer 进入了房间"));
        final List<View> banners = new ArrayList<>();
        // Records banners as they are added, because a banner removes itself and could be gone
        // before a poll sees it.
        activity.getBinding().rlEnterRoom.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof EnterRoomView) {
                    banners.add(child);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });

        // A paying user enters on their phone, and their room screen tells the room (LivePresenter.sendSystemMessage).
        ServerState.User guest = StubServer.state().createUser(null, "贵宾" + me.id(), 1);
        // The payed flag is set on the guest and copied into both the extension and the
        // attachment.
        guest.payed = true;
        Map<String, Object> extension = new HashMap<>(); // what the guest's room screen sends on entering
        extension.put("sex", guest.sex);
        extension.put("viplevel", guest.viplevel);
        extension.put("userId", guest.id);
        extension.put("userLevel", 0.1);
        extension.put("userName", guest.username);
        extension.put("headerImg", guest.headerImg);
        extension.put("followed", false);
        extension.put("nickname", guest.nickname);
        extension.put("anchor", false);
        // payed goes into the extension as the string "true", not a boolean.
        extension.put("payed", String.valueOf(guest.payed));
        extension.put("star", 0);
        EnterChatRoomData data = new EnterChatRoomData(room.platformRoomId);
        data.setNick(guest.nickname);
        data.setExtension(extension);
        // The member returned by the entry carries the extension and is attached to the message.
        ChatRoomMember member = NimServer.get().enterRoom(guest.id, data).result().getMember();
        ChatMessageAttachment entered = new ChatMessageAttachment();
        entered.type = 1;
        // The chat line carries HTML markup, while the banner text checked below reads
        // differently, so the banner builds its own text from the nickname.
        entered.content = guest.nickname + "<font color='#ffffff'> 进入了房间</font>";
        entered.payed = true;
        entered.chatRoomMember = member;
        NimServer.get().sendRoomMessage(guest.id, ChatRoomMessageBuilder.createChatRoomCustomMessage(room.platformRoomId, entered));

        // Exactly one banner, the guest's, with the nickname followed by 进入了直播间.
        TestSupport.waitUntil("the banner", () -> banners.size() == 1
                && texts(banners.get(0)).contains(guest.nickname + "进入了直播间"));
        // The banner then removes itself, leaving the container empty.
        TestSupport.waitUntil("the banner leaves", () -> activity.getBinding().rlEnterRoom.getChildCount() == 0);
    }
}
