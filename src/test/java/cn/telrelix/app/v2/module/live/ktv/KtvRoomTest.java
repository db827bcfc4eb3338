package cn.telrelix.app.v2.module.live.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.nimlib.server.NimServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import stub.server.ServerState;
import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Issue 9: opening a KTV room and taking a seat in one. */
public class KtvRoomTest extends AppTestCase {

    private ServerState.User me;

    /** A signed-in user, logged in to IM as the app does after sign-in. */
    static ServerState.User signIn(String nickname) {
        ServerState state = StubServer.state();
        ServerState.User user = state.createUser(null, nickname, 1);
        LoginSussInfo login = new LoginSussInfo();
        login.token = state.issueToken(user);
        LoginUtil.getInstance().setLoginInfo(login);
        UserInfo info = new UserInfo();
        info.id = user.id;
        info.nickname = user.nickname;
        info.imToken = user.imToken;
        info.sex = 1;
        UserUtil.getInstance().setUserInfo(info);
        NimServer.get().login(new LoginInfo(user.id, user.imToken));
        return user;
    }

    @Before
    public void signedIn() {
        me = signIn("singer");
    }

    @Test
    public void confirmingTheLibraryOpensMyKtvRoomFromTheRoomSettings() {
        MusicLibraryActivity library = Robolectric.buildActivity(MusicLibraryActivity.class).setup().get();
        library.getBinding().llAdd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment settings = (DialogFragment) library.getSupportFragmentManager()
                .findFragmentByTag("openRoomSettingDialog");
        settings.requireDialog().findViewById(R.id.tv_add).performClick();

        Intent intent = TestSupport.waitForStart(ChatRoomKtvActivity.class.getName());
        RoomInfo room = intent.getParcelableExtra("roomInfo");
        assertEquals(me.id, room.userid);
        assertEquals(1, intent.getIntExtra("type", 0));
        assertTrue("the library closes", library.isFinishing());

        ChatRoomKtvActivity ktv = Robolectric.buildActivity(ChatRoomKtvActivity.class, intent).setup().get();
        assertEquals(ktv.getString(R.string.edit_announcement),
                ((TextView) ktv.findViewById(R.id.rtv_announcement)).getText().toString());
        assertEquals("chat and play list", 2, ((ViewPager) ktv.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void aGuestTakesAFreeSeat() {
        ServerState.User owner = StubServer.state().createUser(null, "owner", 2);
        String roomId = "ktv-" + owner.id;
        NimServer.get().enterRoom(owner.id, new EnterChatRoomData(roomId));
        RoomInfo room = new RoomInfo();
        room.userid = owner.id;
        room.nickname = owner.nickname;
        room.platformRoomId = roomId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomKtvActivity.class)
                .putExtra("roomInfo", (android.os.Parcelable) room);
        ChatRoomKtvActivity ktv = Robolectric.buildActivity(ChatRoomKtvActivity.class, intent).setup().get();

        ViewPager pager = ktv.findViewById(R.id.view_pager);
        ChitChatFragment chat = (ChitChatFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        RecyclerView seats = chat.getBinding().recyclerView;
        TestSupport.waitUntil("the room's seats are loaded", () -> seats.getChildCount() == 4
                && ((com.melnonex.avsdk.LinkWheatInfo) seats.getChildAt(1).getTag()).getIndex() == 1);
        seats.getChildAt(1).performClick();

        TestSupport.waitUntil("the seat is published with me on it", () -> {
            List<Entry<String, String>> queue = NimServer.get().fetchQueue(roomId).result();
            for (Entry<String, String> e : queue) {
                if (e.key.endsWith("1") && e.value.contains(me.id)) {
                    return true;
                }
            }
            return false;
        });
        TestSupport.waitUntil("the seat shows my name", () -> "singer".contentEquals(
                ((TextView) seats.getChildAt(1).findViewById(R.id.tv_userName)).getText()));
    }
}
