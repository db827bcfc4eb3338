/*
 * Drives RoomManageActivity as a room's owner against the in-process server and NimServer. open
 * signs the owner up, opens and enters the room, sets AVChatInfo's room id and starts the screen,
 * filling the owner and room fields that the tests then read. Text settings go through an edit
 * dialog found by its editDialog tag and answered by typing and confirming. Results are awaited on
 * the server through room(room, owner), and picker or editor results are fed back with the
 * Robolectric shadow. The mute test builds the screen itself, since its member must be entered and
 * muted before the screen loads its list.
 */
package cn.telrelix.app.v2.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.melnonex.avsdk.AVChatInfo;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.server.NimServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

/** The owner's room management (from the room's manage grid): name, password, background, welcome text, mutes. */
public class RoomManageActivityTest extends RoomTestCase {

    /**
     * Set by open, or directly by the mute test, and read by the assertions.
     */
    private Account owner;
    private RoomInfo room;

    /**
     * The owner is signed in and inside the NIM room, and the room id is set, all before setup()
     * runs the screen's creation.
     */
    private RoomManageActivity open(String roomName) {
        owner = signUp("manageOwner");
        room = openRoom(owner, roomName);
        signIn(owner);
        enterNim(owner, room, true);
        AVChatInfo.setRoomId(room.platformRoomId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomManageActivity.class)
                .putExtra("roomInfo", (android.os.Parcelable) room);
        return Robolectric.buildActivity(RoomManageActivity.class, intent).setup().get();
    }

    /**
     * Polls until the editDialog fragment is found and has created its Dialog; the array lets the
     * lambda hand the fragment out.
     */
    private static DialogFragment editDialog(RoomManageActivity activity) {
        final DialogFragment[] dialog = new DialogFragment[1];
        TestSupport.waitUntil("the edit dialog shows", () -> (dialog[0] = (DialogFragment) activity
                .getSupportFragmentManager().findFragmentByTag("editDialog")) != null && dialog[0].getDialog() != null);
        return dialog[0];
    }

    /** Types into the open edit dialog and confirms it. */
    private static void answer(RoomManageActivity activity, String text) {
        DialogFragment dialog = editDialog(activity);
        EditText field = dialog.getDialog().findViewById(R.id.grouping_name);
        field.setText(text);
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void ownerRenamesTheRoom() {
        RoomManageActivity activity = open("old name");
        activity.findViewById(R.id.ctv_room_name).performClick();
        DialogFragment dialog = editDialog(activity);
        // The dialog opens prefilled with the current room name.
        assertEquals("old name", ((EditText) dialog.getDialog().findViewById(R.id.grouping_name)).getText().toString());

        answer(activity, "new name");
        // The rename is checked on the server first, then the toast, then the row's text.
        TestSupport.waitUntil("the server has the new name", () -> "new name".equals(room(room, owner).name));
        TestSupport.waitUntil("the owner is told", () -> "设置成功".equals(lastToast()));
        assertTrue(texts(activity.findViewById(R.id.ctv_room_name)).contains("new name"));
    }

    @Test
    public void ownerLocksTheRoomWithAPasswordAndOpensItAgain() {
        RoomManageActivity activity = open("locked room");
        activity.findViewById(R.id.charge_room_privacy).performClick();
        // Turning privacy on asks for a password, which the server then enforces.
        answer(activity, "2468");
        TestSupport.waitUntil("the room asks for a password", () -> "password".equals(room(room, owner).accessMode));

        Account guest = signUp("lockedGuest");
        // Entering without a password must fail with code 1605; the IllegalStateException is not
        // an AssertionError, so it escapes the catch and fails the test if entering succeeds.
        try {
            enter(guest, room);
            throw new IllegalStateException("entered without the password");
        } catch (AssertionError refused) {
            assertTrue(refused.getMessage().contains("1605"));
        }
        // The same guest then enters with the password.
        call("POST", "chatroom/session/" + room.currentSessionid + "/enter/password?passwd=2468", guest.token, null);

        // Waits until the dialog is gone so the next tap starts fresh.
        TestSupport.waitUntil("the switch takes the answer", () -> activity.getSupportFragmentManager()
                .findFragmentByTag("editDialog") == null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // a repeated tap waits a second
        // The second tap turns privacy off without a dialog, and the room goes back to open
        // access.
        activity.findViewById(R.id.charge_room_privacy).performClick();
        TestSupport.waitUntil("the room is open to all", () -> "all".equals(room(room, owner).accessMode));
    }

    @Test
    public void ownerSetsTheBackgroundFromThePicker() throws Exception {
        RoomManageActivity activity = open("background room");
        activity.findViewById(R.id.ctv_room_bg).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull("the picture picker opens", picker);

        // A small temp picture file; it reaches the screen only as the compressed path of a
        // LocalMedia.
        File picture = File.createTempFile("room-bg", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressed(true);
        media.setCompressPath(picture.getPath());
        // extra_result_media carries the picked media list in the picker's result.
        Intent result = new Intent().putParcelableArrayListExtra("extra_result_media",
                new ArrayList<>(Collections.singletonList(media)));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);

        // The server stores the background as a data URI.
        TestSupport.waitUntil("the server has the picture", () -> room(room, owner).backgroundImg.startsWith("data:image"));
        TestSupport.waitUntil("the owner is told", () -> "背景已更换".equals(lastToast()));
        // Removes the temp picture; a failed delete is ignored.
        picture.delete();
    }

    @Test
    public void welcomeTextEditedOnItsScreenIsStoredAndShown() {
        RoomManageActivity activity = open("welcome room");
        activity.findViewById(R.id.ctv_welcome_message).performClick();
        Intent editor = TestSupport.waitForStart(EditWelcomeActivity.class.getName());

        ActivityController<EditWelcomeActivity> welcome = Robolectric.buildActivity(EditWelcomeActivity.class, editor).setup();
        ((EditText) welcome.get().findViewById(R.id.tv_content)).setText("  欢迎来到我的房间 ");
        welcome.get().findViewById(R.id.right_text).performClick();
        TestSupport.waitUntil("the editor closes", () -> welcome.get().isFinishing());
        assertEquals("欢迎来到我的房间", call("GET", "chatroom/" + room.id, owner.token, null)
                .getAsJsonObject("data").get("content").getAsString());
        // 101 is the editor's result code; it is passed on with the result intent so the row shows
        // the new text.
        assertEquals(101, shadowOf(welcome.get()).getResultCode());

        shadowOf(activity).receiveResult(editor, 101, shadowOf(welcome.get()).getResultIntent());
        assertTrue(texts(activity.findViewById(R.id.ctv_welcome_message)).contains("欢迎来到我的房间"));
    }

    @Test
    public void ownerLiftsAMembersMute() {
        owner = signUp("muteOwner");
        room = openRoom(owner, "mute room");
        Account noisy = signUp("noisyGuest");
        enterNim(owner, room, true);
        enterNim(noisy, room, false);
        // The owner mutes the guest in NimServer before the screen opens, so the first list load
        // already contains them.
        NimServer.get().markMuted(owner.id(), true, new MemberOption(room.platformRoomId, noisy.id()));
        signIn(owner);
        AVChatInfo.setRoomId(room.platformRoomId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomManageActivity.class)
                .putExtra("roomInfo", (android.os.Parcelable) room);
        RoomManageActivity activity = Robolectric.buildActivity(RoomManageActivity.class, intent).setup().get();

        androidx.recyclerview.widget.RecyclerView muted = activity.findViewById(R.id.recyclerView);
        // The muted list fills after setup, so the test polls for its one row.
        TestSupport.waitUntil("the muted member is listed", () -> muted.getAdapter().getItemCount() == 1);
        // Taps the lift button in the guest's row.
        row(muted, "noisyGuest").findViewById(R.id.lift_the_ban).performClick();
        TestSupport.waitUntil("the mute is lifted", () -> !NimServer.get().membersByIds(room.platformRoomId,
                Collections.singletonList(noisy.id())).result().get(0).isMuted());
        // The row leaves the list once the mute is lifted.
        assertEquals(0, muted.getAdapter().getItemCount());
    }
}
