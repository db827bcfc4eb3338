/*
 * Drives the two close-summary screens of a live room through Robolectric against the in-process
 * server. closedRoom builds a finished session with two gifts. open launches a screen for that
 * room and waits for the income total, and each test then checks what its side shows or sends. The
 * owner and room fields are filled by closedRoom and must be set before open is called, since open
 * parcels room into the intent.
 */
package cn.telrelix.app.v2.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.RoomInfo;
import stub.server.StubServer;

/** The close summary of a room: the anchor's (income, top spenders) and the audience's (rate and comment). */
public class CloseRoomTest extends RoomTestCase {

    /**
     * Set by closedRoom and read by open and both tests, so every test calls closedRoom first.
     */
    private Account owner;
    private RoomInfo room;

    /** A room where two fans spent 30 and 10 coins on the owner, then closed. */
    private void closedRoom() {
        owner = signUp("closeOwner");
        Account big = signUp("bigSpender");
        Account small = signUp("smallSpender");
        room = openRoom(owner, "closing room");
        enter(big, room);
        enter(small, room);
        // The small spender sends one of gift "2" and the big spender three, so bigSpender ranks
        // first and the summary totals 40.
        gift(small, owner, room, "2", 1);
        gift(big, owner, room, "2", 3);
        // Closing the current session comes after the gifts, so they fall inside the session the
        // summary reports.
        call("POST", "chatroom/session/" + room.currentSessionid + "/close", owner.token, null);
    }

    private <T extends Activity> T open(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("roomInfo", (android.os.Parcelable) room);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Waits for "40", the 10 plus 30 coins from closedRoom, as the sign that the summary has
        // loaded; both screens are expected to show that total.
        TestSupport.waitUntil("the summary shows", () -> texts(activity.getWindow().getDecorView()).contains("40"));
        return activity;
    }

    @Test
    public void anchorSeesVisitorsIncomeAndTopSpenders() {
        closedRoom();
        signIn(owner);
        AnchorCloseRoomActivity activity = open(AnchorCloseRoomActivity.class);
        // Three visitors: the owner and the two spenders who entered.
        assertEquals("3", texts(activity.findViewById(R.id.tv_online_count)).trim());
        assertEquals("bigSpender", texts(activity.findViewById(R.id.rank_first_layout)).trim());
        assertEquals("smallSpender", texts(activity.findViewById(R.id.rank_second_layout)).trim());
        // Only two members gave gifts, so the third rank slot is hidden.
        assertEquals(ViewGroup.GONE, activity.findViewById(R.id.rank_third_layout).getVisibility());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewerRatesAndCommentsTheClosedRoom() throws Exception {
        closedRoom();
        Account viewer = signUp("rater");
        signIn(viewer);
        CloseRoomActivity activity = open(CloseRoomActivity.class);
        ViewGroup stars = activity.findViewById(R.id.rating_bar);
        // Child index 3 is the fourth star, so the rating sent is 4, as the expected "4:..." below
        // shows.
        stars.getChildAt(3).performClick();
        ((EditText) activity.findViewById(R.id.et_comment)).setText("唱得真好");
        activity.findViewById(R.id.btn_close).performClick();

        TestSupport.waitUntil("the screen closes", activity::isFinishing);
        // The stored comment pairs the rating and the text as rating:text.
        assertEquals("[4:唱得真好]", comments(room.id).toString());
    }

    /** The comments the server stand-in keeps for the room (it shows them to no one). */
    private static List<?> comments(String roomId) throws Exception {
        Object state = StubServer.state();
        Field rooms = state.getClass().getDeclaredField("rooms");
        rooms.setAccessible(true);
        Object room = ((Map<?, ?>) rooms.get(state)).get(roomId);
        Field comments = room.getClass().getDeclaredField("comments");
        comments.setAccessible(true);
        return (List<?>) comments.get(room);
    }
}
