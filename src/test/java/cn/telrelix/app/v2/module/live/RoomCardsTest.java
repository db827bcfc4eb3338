/*
 * Opens three member cards as dialogs over a signed-in user and drives their action grids. The
 * owner card comes from the room header, the seat card is what an owner sees for a seated guest,
 * and the rank card is what a viewer opens on an anchor. The grid is a RecyclerView, so rows are
 * laid out before their texts are read. Listeners given to the dialogs record what the cards hand
 * back, and AVChatInfo's static anchor, user and mic fields are set before each card is shown.
 */
package cn.telrelix.app.v2.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;


import com.melnonex.avsdk.AVChatInfo;
import com.melnonex.avsdk.LinkWheatInfo;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.RoomInfo;

/** The cards a room opens on a tap: the owner's (header avatar) and a seated member's (mic seat). */
public class RoomCardsTest extends RoomTestCase {

    /**
     * Resolves a string resource so assertions match the app's own labels.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The texts of the card's action grid. */
    private static String rows(View card) {
        // Lays the grid out first so the RecyclerView has bound its rows; otherwise there would be
        // no children to read texts from.
        layOut(list(card));
        return texts(list(card));
    }

    @Test
    public void ownerCardShowsTheOwnerAndFollowsThemOnce() {
        Account owner = signUp("cardOwner");
        Account viewer = signUp("cardViewer");
        RoomInfo room = openRoom(owner, "card room");
        signIn(viewer);
        // One-element array so the lambdas can count gift taps.
        final int[] gifts = new int[1];

        LiveHomeOwnerDialog dialog = new LiveHomeOwnerDialog();
        dialog.setOwnerListener(() -> gifts[0]++);
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomInfo", room);
        dialog.setArguments(bundle);
        View card = show(dialog, "mLiveHomeOwnerDialog", "cardOwner");
        // The card shows the owner's yuanfenhao.
        assertTrue(texts(card).contains(String.valueOf(owner.user.yuanfenhao)));

        // Tapping the follow row stores the follow on the server, closes the card and toasts
        // success, each of which is awaited below.
        row(list(card), string(R.string.attention)).performClick();
        TestSupport.waitUntil("the follow is stored", () -> call("GET", "user/" + owner.id(), viewer.token, null)
                .getAsJsonObject("data").get("followed").getAsBoolean());
        TestSupport.waitUntil("the card closes", () -> !dialog.isAdded());
        assertEquals(string(R.string.follow_sussess), lastToast());

        // A fresh dialog with the same arguments, since the first one was dismissed; the owner is
        // now followed.
        LiveHomeOwnerDialog again = new LiveHomeOwnerDialog();
        again.setOwnerListener(() -> gifts[0]++);
        again.setArguments(bundle);
        View second = show(again, "again", "cardOwner");
        assertTrue(rows(second).contains(string(R.string.send_message)));
        assertFalse("a followed owner is not offered a follow", rows(second).contains(string(R.string.attention)));
        row(list(second), string(R.string.giving_gifts)).performClick();
        // Only the gift tap counted, so the earlier follow never called the owner listener.
        assertEquals(1, gifts[0]);
    }

    /** What the card hands back to the room. */
    private static final class Calls implements LivePersonDialog.OnLivePersonLister {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void onSetManager(ChatRoomMember member) {
            calls.add("manager " + member.getAccount());
        }

        @Override
        public void onMuteMember(ChatRoomMember member) {
            calls.add("mute " + member.getAccount());
        }

        @Override
        public void onGiftClick(LinkWheatInfo linkWheatInfo) {
            calls.add(linkWheatInfo);
        }

        @Override
        public void onKickOut(LinkWheatInfo member) {
            calls.add("kick " + member.getChatRoomMember().getAccount());
        }

        @Override
        public void onOptionClick(int pos, String msg) {
            calls.add(pos + " " + msg);
        }
    }

    @Test
    public void seatedMemberCardOffersGiftManageAndSeatActionsToTheOwner() {
        Account owner = signUp("seatOwner");
        Account singer = signUp("seatSinger");
        RoomInfo room = openRoom(owner, "seat room");
        enter(singer, room);
        signIn(owner);
        // Makes the signed-in owner the room's anchor and current user, with the mic on, before
        // the card is built.
        AVChatInfo.setRoomId(room.platformRoomId);
        AVChatInfo.setAnchorId(owner.id());
        AVChatInfo.setUserId(owner.id());
        AVChatInfo.setMicEnabled(true);

        // The card's viewer is the room creator; the seated singer is a guest whose extension
        // marks them as not an anchor.
        ChatRoomMember me = new ChatRoomMember(owner.id(), "seatOwner", "", null, MemberType.CREATOR, false, true);
        ChatRoomMember seated = new ChatRoomMember(singer.id(), "seatSinger", "",
                new java.util.HashMap<>(Collections.<String, Object>singletonMap("anchor", false)), MemberType.GUEST, false, true);
        // Seat 2, in normal state, with the singer sitting on it.
        LinkWheatInfo seat = new LinkWheatInfo(2, seated, LinkWheatInfo.STATUS_NORMAL, 0);
        Calls calls = new Calls();
        LivePersonDialog dialog = new LivePersonDialog();
        dialog.setLivePersonListener(calls);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putSerializable("linkWheatInfo", seat);
        bundle.putSerializable("userChatMember", me);
        bundle.putBoolean("isWheat", true);
        dialog.setArguments(bundle);
        View card = show(dialog, "livePersonDialog", "seatSinger");

        String grid = rows(card);
        // Each label is asserted on its own, with the whole grid text in the message to show what
        // was there.
        for (int label : new int[]{R.string.giving_gifts, R.string.send_message, R.string.set_manage, R.string.muted,
                R.string.kick_out_room, R.string.attention}) {
            assertTrue(string(label) + " in " + grid, grid.contains(string(label)));
        }
        card.findViewById(R.id.tv_set_one).performClick();
        card.findViewById(R.id.tv_set_two).performClick();
        // Both seat options report seat 2 first, then the option label: close the seat's mic, then
        // take the member off the seat.
        assertEquals("2 设为闭麦位", calls.calls.get(0));
        assertEquals("2 抱TA下麦", calls.calls.get(1));

        row(list(card), string(R.string.set_manage)).performClick();
        // Making the singer a manager reports their account and closes the card.
        assertEquals("manager " + singer.id(), calls.calls.get(2));
        TestSupport.waitUntil("the card closes", () -> !dialog.isAdded());

        // A fresh card for the gift row, as the previous one closed; calls keeps its three
        // entries, so the gift lands at index 3.
        LivePersonDialog gift = new LivePersonDialog();
        gift.setLivePersonListener(calls);
        gift.setArguments(bundle);
        View again = show(gift, "gift", "seatSinger");
        row(list(again), string(R.string.giving_gifts)).performClick();
        assertEquals(seat.getChatRoomMember().getAccount(), ((LinkWheatInfo) calls.calls.get(3)).getChatRoomMember().getAccount());
    }

    @Test
    public void guardCardLetsAViewerMessageAnAnchorButNotManage() {
        Account guard = signUp("guardAnchor");
        // Turns the guard account into an anchor on the server.
        call("POST", "user/beanchor", guard.token, null);
        Account viewer = signUp("guardViewer");
        signIn(viewer);
        // Someone else holds the room and the mic is off, so the viewer has no owner rights here.
        AVChatInfo.setAnchorId("someone-else");
        AVChatInfo.setMicEnabled(false);
        LiveRankPersonDialog dialog = new LiveRankPersonDialog();
        Bundle bundle = new Bundle();
        // The guard sits as a guest whose extension marks them as an anchor.
        bundle.putSerializable("linkWheatInfo", new LinkWheatInfo(0, new ChatRoomMember(guard.id(), "g", "",
                new java.util.HashMap<>(Collections.<String, Object>singletonMap("anchor", true)), MemberType.GUEST, false, true), 0, 0));
        bundle.putSerializable("userChatMember", new ChatRoomMember(viewer.id(), "v", "", null, MemberType.GUEST, false, true));
        dialog.setArguments(bundle);
        View card = show(dialog, "rankPersonDialog", "guardAnchor");
        // A plain viewer is not offered to make the anchor a manager.
        assertFalse(rows(card).contains(string(R.string.set_manage)));
        row(list(card), string(R.string.send_message)).performClick();
        // Send message opens a one-to-one chat addressed to the guard's account.
        android.content.Intent chat = TestSupport.waitForStart(
                com.netease.nim.uikit.business.session.activity.P2PMessageActivity.class.getName());
        assertEquals(guard.id(), chat.getStringExtra("account"));
    }
}
