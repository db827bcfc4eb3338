/*
 * Checks the room's online list. roomWithGuests enters three accounts into the room, has the fan
 * gift the owner, and also enters all three into the chat room that NimServer holds under
 * platformRoomId, with AVChatInfo set to the same id. openList starts ChatUserListActivity with
 * the session id and header image as extras. It waits for two rows and lays the list out so that
 * rows can be looked up. One test signs in as an owner who follows the fan and expects a chat to
 * open. The other signs in as the fan and expects a refusal.
 */
package cn.telrelix.app.v2.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonex.avsdk.AVChatInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.server.NimServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.RoomInfo;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

/** The room's online list (opened from the header's online count): who is in the room, and chatting with one. */
public class ChatUserListActivityTest extends RoomTestCase {

    /**
     * Fixture fields start out null and are filled by roomWithGuests, so each test must call it
     * first.
     */
    private RoomInfo room;
    private Account owner;
    private Account fan;
    private Account listener;

    private void roomWithGuests() {
        owner = signUp("onlineOwner");
        fan = signUp("onlineFan");
        listener = signUp("onlineListener");
        room = openRoom(owner, "online room");
        enter(fan, room);
        enter(listener, room);
        // The fan's spending with the owner is what the owner later expects to see on the fan's
        // row.
        gift(fan, owner, room, "2", 2); // 20 coins spent
        // The owner is entered too, so every account is present in the chat room keyed by
        // platformRoomId.
        for (Account a : new Account[]{owner, fan, listener}) {
            NimServer.get().enterRoom(a.id(), new EnterChatRoomData(room.platformRoomId));
        }
        AVChatInfo.setRoomId(room.platformRoomId);
    }

    private RecyclerView openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatUserListActivity.class)
                .putExtra("sessionid", room.currentSessionid).putExtra("headImg", room.headerImg);
        ChatUserListActivity activity = Robolectric.buildActivity(ChatUserListActivity.class, intent).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The rows load after the activity starts, so this polls; both tests expect exactly two
        // rows whichever account is signed in.
        TestSupport.waitUntil("the online list fills", () -> list.getAdapter().getItemCount() == 2);
        // Row views have to be laid out before row() can find them and before they can be clicked.
        layOut(list);
        return list;
    }

    @Test
    public void ownerSeesGuestsWithSpendingAndChatsWithAFollowedOne() {
        roomWithGuests();
        // The follow is posted with the owner's token, which makes the fan a followed user and
        // leads to roomState 2 below.
        call("POST", "user/" + fan.id() + "/follow", owner.token, null);
        signIn(owner);

        RecyclerView list = openList();
        String fanRow = texts(row(list, "onlineFan"));
        assertTrue(fanRow, fanRow.contains("20"));
        // Only needs to find the listener's row.
        row(list, "onlineListener");

        row(list, "onlineFan").performClick();
        Intent chat = TestSupport.waitForStart(P2PMessageActivity.class.getName());
        assertEquals(fan.id(), chat.getStringExtra("account"));
        assertEquals("a followed user opens as a friend's chat", 2, chat.getIntExtra("roomState", -1));
    }

    @Test
    public void twoUsersWhoAreNotAnchorsCannotChat() {
        roomWithGuests();
        signIn(fan);

        RecyclerView list = openList();
        // Neither the fan nor the listener is an anchor, and neither follows the other.
        row(list, "onlineListener").performClick();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.user_not_contact),
                lastToast());
        // A refused chat starts no activity at all, not only no P2PMessageActivity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The list keeps its rows after the refusal.
        assertFalse(texts(list).isEmpty());
    }
}
