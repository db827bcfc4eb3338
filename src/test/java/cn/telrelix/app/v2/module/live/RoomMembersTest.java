/*
 * Drives three member screens against the HTTP server and the NIM server under Robolectric,
 * building each test's accounts and room through RoomTestCase before the screen starts. The first
 * test hands ChatMemberActivity a seat queue, then checks which members it offers and what it
 * returns. The second shows LiveManageDialog for an owner and then for a guest and compares their
 * rows. The third revokes an admin from LiveDetailsActivity and waits until the NIM server reports
 * that member as a guest. Screens are read through their visible texts and rows, and each wait
 * polls until the app's asynchronous work has landed.
 */
package cn.telrelix.app.v2.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonex.avsdk.AVChatInfo;
import com.melnonex.avsdk.LinkWheatInfo;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.server.NimServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.RoomInfo;

/** Picking a member to pull onto a seat, the room's manage grid, and the room info screen's admins. */
public class RoomMembersTest extends RoomTestCase {

    @Test
    public void ownerPicksAnOnlineMemberWhoIsNotSeated() {
        Account owner = signUp("pullOwner");
        Account free = signUp("freeGuest");
        Account seated = signUp("seatedGuest");
        RoomInfo room = openRoom(owner, "pull room");
        enterNim(owner, room, true);
        enterNim(free, room, false);
        enterNim(seated, room, false);
        AVChatInfo.setRoomId(room.platformRoomId);
        AVChatInfo.setUserId(owner.id());
        // The queue holds only the seated guest, at index 0 with normal status; the test expects
        // the screen to leave out any member found in it.
        ArrayList<LinkWheatInfo> queue = new ArrayList<>();
        queue.add(new LinkWheatInfo(0, new ChatRoomMember(seated.id(), "seatedGuest", "", null, MemberType.GUEST, false, true),
                LinkWheatInfo.STATUS_NORMAL, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMemberActivity.class)
                .putExtra("roomId", room.platformRoomId).putExtra("headImg", room.headerImg)
                .putExtra("userChatMember", (java.io.Serializable) new ChatRoomMember(owner.id(), "o", "", null, MemberType.CREATOR, false, true))
                .putExtra("queueList", queue);
        ChatMemberActivity activity = Robolectric.buildActivity(ChatMemberActivity.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The list fills in after setup returns, so it is polled until it has at least one row.
        TestSupport.waitUntil("the members are listed", () -> list(screen).getAdapter().getItemCount() > 0);
        // row throws an AssertionError when no row shows the text, so this line alone checks that
        // the free guest is listed.
        row(list(screen), "freeGuest");
        assertFalse("a seated member is not offered", texts(list(screen)).contains("seatedGuest"));
        // Exactly one row: the owner, who is also in the room, is not offered either, nor is the
        // seated guest.
        assertEquals(1, list(screen).getAdapter().getItemCount());

        row(list(screen), "freeGuest").performClick();
        // -1 is Activity.RESULT_OK; tapping a row finishes the screen with the picked member in
        // the queueMember extra.
        assertEquals(-1, shadowOf(activity).getResultCode());
        assertEquals(free.id(), ((ChatRoomMember) shadowOf(activity).getResultIntent()
                .getSerializableExtra("queueMember")).getAccount());
    }

    @Test
    public void manageGridOpensManagementForTheOwnerAndResetsCounts() {
        Account owner = signUp("gridOwner");
        RoomInfo room = openRoom(owner, "grid room");
        signIn(owner);
        // A one-element array lets the lambda count the calls to the manage listener.
        final int[] resets = new int[1];
        LiveManageDialog dialog = new LiveManageDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("roomInfo", room);
        bundle.putParcelable("userChatMember", new ChatRoomMember(owner.id(), "o", "", null, MemberType.CREATOR, false, true));
        dialog.setArguments(bundle);
        dialog.setManageListener(() -> resets[0]++);
        // An empty name makes show wait only for the dialog to exist, since every text contains
        // the empty string.
        View grid = show(dialog, "liveManageDialog", "");
        row(list(grid), "房间管理").performClick();
        // Tapping the 房间管理 row on the creator's grid must start RoomManageActivity, and the room
        // it carries must have the same id.
        Intent manage = TestSupport.waitForStart(RoomManageActivity.class.getName());
        assertEquals(room.id, ((RoomInfo) manage.getParcelableExtra("roomInfo")).id);
        // The 重置计数 row calls the manage listener once per tap, so the count goes from 0 to 1.
        row(list(grid), "重置计数").performClick();
        assertEquals(1, resets[0]);

        LiveManageDialog guest = new LiveManageDialog();
        // The same bundle is reused; putParcelable replaces only the userChatMember entry, so the
        // guest's dialog gets the same room.
        bundle.putParcelable("userChatMember", new ChatRoomMember("g", "g", "", null, MemberType.GUEST, false, true));
        guest.setArguments(bundle);
        View few = show(guest, "guestManage", "");
        // Laid out first because the test window draws no frames, and the list would otherwise
        // have no rows to read.
        layOut(list(few));
        // texts ends every text with a newline; after trim, an exact match means the guest's grid
        // shows one visible text, the 礼物记录 row.
        assertEquals("礼物记录", texts(list(few)).trim());
    }

    @Test
    public void ownerRevokesAnAdminFromTheRoomInfoScreen() {
        Account owner = signUp("infoOwner");
        Account admin = signUp("infoAdmin");
        RoomInfo room = openRoom(owner, "info room");
        enterNim(owner, room, true);
        enterNim(admin, room, false);
        // The admin is made a manager on the NIM server directly, with the owner as the operator,
        // before the info screen loads its admin list.
        NimServer.get().markManager(owner.id(), true, new MemberOption(room.platformRoomId, admin.id()));
        signIn(owner);
        AVChatInfo.setRoomId(room.platformRoomId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveDetailsActivity.class)
                .putExtra("roomInfo", (android.os.Parcelable) room);
        LiveDetailsActivity activity = Robolectric.buildActivity(LiveDetailsActivity.class, intent).setup().get();
        RecyclerView admins = activity.findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the admin is listed", () -> admins.getAdapter().getItemCount() == 1);
        assertTrue(texts(activity.getWindow().getDecorView()).contains(room.platformRoomId));

        row(admins, "infoAdmin").performClick();
        // Idling the main looper runs the pending fragment transaction, so the card can then be
        // found by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment card = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("livePersonManageDialog");
        // The card fills in its member details after it shows, so its texts are polled for the
        // admin's name.
        TestSupport.waitUntil("the admin's card shows", () -> texts(card.getDialog().getWindow().getDecorView()).contains("infoAdmin"));
        card.getDialog().findViewById(R.id.tv_set_one).performClick();
        // The confirmation lives in the card's child fragment manager, not in the activity's.
        DialogFragment confirm = (DialogFragment) card.getChildFragmentManager().findFragmentByTag("applyLinkDialog");
        click(confirm.getDialog().getWindow().getDecorView(), activity.getString(R.string.libs_sure));
        TestSupport.waitUntil("the admin is a guest again", () -> NimServer.get().membersByIds(room.platformRoomId,
                Collections.singletonList(admin.id())).result().get(0).getMemberType() == MemberType.GUEST);
    }

    /**
     * Depth-first walk that clicks every TextView whose text equals text exactly, not only the
     * first one; contentEquals compares the characters, so styled text still matches.
     */
    private static void click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
