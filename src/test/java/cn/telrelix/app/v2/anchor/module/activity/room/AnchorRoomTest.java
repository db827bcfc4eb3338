/*
 * Drives the anchor's room screens end to end against StubServer and the in-process NimServer.
 * Robolectric does not open started screens, so each step waits for the Intent ARouter fires and
 * builds that activity itself. Server state is checked afterwards. The first test applies for a
 * room through the form, opens and enters it as a chat-room member, then closes it from
 * MyRoomActivity. The second creates a room directly through LangService and then edits its name,
 * category and announcement.
 */
package cn.telrelix.app.v2.anchor.module.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.server.NimServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.module.live.ChatRoomActivity;
import cn.telrelix.app.v2.module.start.MainActivityTest;
import cn.telrelix.app.v2.anchor.view.AutoFlowLayout;
import cn.telrelix.app.v2.module.find.model.CreateRoomInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.RoomInfo;
import stub.server.ServerState;
import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** An anchor applies for a room, opens and enters it, and closes it. */
public class AnchorRoomTest extends AppTestCase {

    private ServerState.User anchor;

    @Before
    public void signedInAnchor() {
        // The user is marked as an anchor on the server before signing in, so the app sees them as
        // one.
        ServerState state = StubServer.state();
        anchor = state.createUser(null, "主播", 2);
        anchor.anchor = true;
        MainActivityTest.signIn(anchor);
    }

    private MyRoomActivity myRoom() {
        // Idling after setup runs the work posted during start-up, before the caller reads the
        // screen.
        MyRoomActivity activity = Robolectric.buildActivity(MyRoomActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void waitForList(MyRoomActivity activity, String status) {
        // contentEquals is used because getText returns a CharSequence that need not be a String.
        TestSupport.waitUntil("my room's status " + status,
                () -> status.contentEquals(activity.getBinding().chatRoomStatusText.getText()));
    }

    @Test
    public void applyThenOpenEnterAndCloseMyRoom() {
        MyRoomActivity before = myRoom();
        before.getBinding().applyChatRoomLayout.performClick();
        // Only the Intent is captured here. Building the form from it gives the form the extras
        // MyRoomActivity passed.
        Intent apply = TestSupport.waitForStart(ApplyChatRoomActivity.class.getName());

        ApplyChatRoomActivity form = Robolectric.buildActivity(ApplyChatRoomActivity.class, apply).setup().get();
        RecyclerView chips = form.getBinding().skillRv;
        // The four category chips come from the server, and the wait ensures they exist before one
        // is clicked.
        TestSupport.waitUntil("the categories load", () -> chips.getChildCount() == 4);
        form.getBinding().roomNameEt.setText("夜聊");
        chips.getChildAt(2).performClick(); // 听歌
        form.getBinding().commitBtn.performClick();
        TestSupport.waitUntil("the application is sent", form::isFinishing);

        List<ServerState.Room> rooms = StubServer.state().roomsOf(anchor);
        assertEquals(1, rooms.size());
        ServerState.Room room = rooms.get(0);
        assertEquals("夜聊", room.name);
        assertEquals("only the chosen category", Collections.singletonList("听歌"), room.tags.gametag);

        // A fresh MyRoomActivity is built because the first one still shows the state from before
        // the application.
        MyRoomActivity mine = myRoom();
        waitForList(mine, "已开通");
        mine.getBinding().commitText.performClick();
        // ChatRoomActivity is matched by its class name string, and the Intent carries the room as
        // the "roomInfo" parcelable.
        Intent enter = TestSupport.waitForStart("cn.telrelix.app.v2.module.live.ChatRoomActivity");
        RoomInfo entered = enter.getParcelableExtra("roomInfo");
        assertEquals(room.platformRoomId, entered.platformRoomId);
        assertTrue("the room is open", StubServer.state().isOpen(room));
        // The IM login happens before the activity is built, so its room entry runs under the
        // anchor's IM account.
        NimServer.get().login(new LoginInfo(anchor.id, anchor.imToken)); // as the anchor home does
        ActivityController<ChatRoomActivity> inRoom = Robolectric.buildActivity(ChatRoomActivity.class, enter).setup();
        // This passes only when the anchor is a room member whose extension holds a star equal to
        // anchor.star. Integer.valueOf boxes the int so equals can compare it with the map's
        // Object value.
        TestSupport.waitUntil("the anchor is in the room, with their stars", () -> {
            List<ChatRoomMember> members = NimServer.get().membersByIds(room.platformRoomId,
                    Collections.singletonList(anchor.id)).result();
            return members != null && !members.isEmpty() && Integer.valueOf(anchor.star).equals(members.get(0).getExtension().get("star"));
        });

        MyRoomActivity again = myRoom();
        waitForList(again, "已开通");
        // Tapping this on an open room closes it, and the server state is polled until it reports
        // the room closed.
        again.getBinding().roomBackgroundText.performClick();
        TestSupport.waitUntil("the room is closed", () -> !StubServer.state().isOpen(room));
        // Ends ChatRoomActivity's lifecycle before the test returns.
        inRoom.pause().stop().destroy();
    }

    @Test
    public void editMyRoomsNameCategoryAndAnnouncement() {
        // The room is created straight through LangService, skipping the form, so this test starts
        // from an existing room named 旧名字 in category 交友.
        CreateRoomInfo apply = new CreateRoomInfo();
        apply.name = "旧名字";
        apply.accessMode = "all";
        apply.tags = Collections.singletonList("交友");
        List<RoomInfo> made = new ArrayList<>();
        // Each room the request emits is collected, and the wait below ends once the server has
        // answered.
        ARouter.getInstance().navigation(LangService.class).chatRoom(apply).subscribe(made::add);
        TestSupport.waitUntil("the room is made", () -> !made.isEmpty());

        MyRoomActivity mine = myRoom();
        waitForList(mine, "已开通");
        mine.getBinding().editChatRoomLayout.performClick();
        Intent edit = TestSupport.waitForStart(RoomInfoEditActivity.class.getName());
        RoomInfoEditActivity form = Robolectric.buildActivity(RoomInfoEditActivity.class, edit).setup().get();
        AutoFlowLayout categories = form.getBinding().flowLayout;
        TestSupport.waitUntil("the categories load", () -> categories.getChildCount() == 4);
        form.getBinding().nameInput.setText("新名字");
        form.getBinding().announcementInput.setText("今晚八点开唱");
        // The second chip is clicked, and the server keeps the chosen category as the room's
        // single catalog string.
        categories.getChildAt(1).performClick(); // 娱乐
        form.getBinding().commitText.performClick();
        TestSupport.waitUntil("the changes are saved", form::isFinishing);

        ServerState.Room room = StubServer.state().roomsOf(anchor).get(0);
        assertEquals("新名字", room.name);
        assertEquals("今晚八点开唱", room.announcement);
        assertEquals("娱乐", room.catalog);
    }
}
