/*
 * Shows each of the room's small dialog fragments on its own, taps its controls and checks what
 * reaches the listener the test sets. Those values are the saved notice text, a seat option as
 * "position option", the picked seat index and the play mode, along with the room screen started
 * for a new KTV or movie room. Arguments are passed as Bundles, and the seat test mutates and
 * reuses one Bundle across two dialogs.
 */
package cn.telrelix.app.v2.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melnonex.avsdk.AVChatInfo;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.module.live.ktv.ChatRoomKtvActivity;
import cn.telrelix.app.v2.module.live.model.RoomPlayInfo;
import cn.telrelix.app.v2.module.live.movie.ChatRoomMovieActivity;

/** The room's small dialogs: the notice, a seat's actions, picking a seat, the play mode, opening a KTV/movie room. */
public class RoomDialogsTest extends RoomTestCase {

    /**
     * Builds a single-entry argument bundle for the notice dialogs.
     */
    private static Bundle args(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void ownerEditsTheNoticeAndAViewerReadsIt() {
        final List<String> saved = new ArrayList<>();
        CompileNoticeDialog edit = new CompileNoticeDialog();
        edit.setArguments(args("announcement", "旧公告"));
        // The save listener receives the edited text, which the list collects.
        edit.setSaveListener(saved::add);
        View editor = show(edit, "compileNoticeDialog", "旧公告");
        ((EditText) editor.findViewById(R.id.et_notice)).setText("今晚八点开唱");
        editor.findViewById(R.id.tv_save).performClick();
        assertEquals("[今晚八点开唱]", saved.toString());
        TestSupport.waitUntil("the editor closes", () -> !edit.isAdded());

        SeeNoticeDialog see = new SeeNoticeDialog();
        see.setArguments(args("announcement", "今晚八点开唱"));
        View notice = show(see, "seeNoticeDialog", "今晚八点开唱");
        // The notice view's texts come joined by newlines, title first and then body.
        assertTrue(texts(notice).contains("公告\n今晚八点开唱"));
        notice.findViewById(R.id.iv_close).performClick();
        TestSupport.waitUntil("the notice closes", () -> !see.isAdded());
    }

    @Test
    public void seatActionsFollowTheSeatState() {
        AVChatInfo.setMicEnabled(true);
        final List<String> chosen = new ArrayList<>();
        EvenWheatDialogFragment locked = new EvenWheatDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        // Status 3 is a locked seat here, whose first option reads 解锁.
        bundle.putInt("status", 3);
        bundle.putSerializable("chatRoomMember", new ChatRoomMember("owner", "o", "", null, MemberType.CREATOR, false, true));
        locked.setArguments(bundle);
        locked.setWheatListener((position, option) -> chosen.add(position + " " + option));
        View seat = show(locked, "evenWheatDialog", "解锁");
        // The heading numbers the seat as 3 when type is 2.
        assertTrue(texts(seat).contains(String.format(seat.getContext().getString(R.string.how_position), 3)));
        // Because the viewer is the owner, the combined unlock-and-sit option is not offered.
        assertFalse("the owner does not unlock and take a seat", texts(seat).contains("解锁并上麦"));
        seat.findViewById(R.id.tv_one).performClick();
        assertEquals("[2 解锁]", chosen.toString());

        AVChatInfo.setMicEnabled(false);
        // Status 4 with an admin and the mic off: the first option reads 上麦 and the fourth cancels
        // the closed mic.
        EvenWheatDialogFragment muted = new EvenWheatDialogFragment();
        // The same Bundle object as before, updated in place; the second dialog gets it through
        // its own setArguments call.
        bundle.putInt("status", 4);
        bundle.putSerializable("chatRoomMember", new ChatRoomMember("admin", "a", "", null, MemberType.ADMIN, false, true));
        muted.setArguments(bundle);
        muted.setWheatListener((position, option) -> chosen.add(position + " " + option));
        View closed = show(muted, "evenWheatDialog2", "取消闭麦");
        assertEquals("上麦", ((TextView) closed.findViewById(R.id.tv_one)).getText().toString());
        closed.findViewById(R.id.tv_four).performClick();
        // Choices from both dialogs accumulate in one list.
        assertEquals("[2 解锁, 2 取消闭麦]", chosen.toString());
    }

    @Test
    public void aSeatMustBePickedBeforeConfirming() {
        final List<Integer> picked = new ArrayList<>();
        SelectWheatDialogFragment first = new SelectWheatDialogFragment();
        first.setSelectWheatListener(picked::add);
        View none = show(first, "selectWheat", "");
        // Confirming with nothing picked shows a toast and calls no listener.
        none.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择麦位", lastToast());
        assertTrue(picked.isEmpty());

        SelectWheatDialogFragment second = new SelectWheatDialogFragment();
        second.setSelectWheatListener(picked::add);
        View seats = show(second, "selectWheat2", "");
        // Lays the grid out so there are child views to tap.
        layOut(list(seats));
        assertEquals(8, list(seats).getAdapter().getItemCount());
        // Tapping child 5 reports 5, so the listener gets the row index unchanged.
        list(seats).getChildAt(5).performClick();
        seats.findViewById(R.id.tv_sure).performClick();
        assertEquals("[5]", picked.toString());
    }

    @Test
    public void playModeIsPickedFromTheSwitchList() {
        final List<String> modes = new ArrayList<>();
        SelectRoomSwitchDialog dialog = new SelectRoomSwitchDialog();
        dialog.setSwitchListener((RoomPlayInfo info) -> modes.add(info.mPlayInfo.id + " " + info.mPlayInfo.name));
        View list = show(dialog, "switch", "KTV");
        row(list(list), "影视剧").performClick();
        row(list(list), "放映厅").performClick(); // a heading picks nothing
        // Only the movie row picked anything, with its play id 2.
        assertEquals("[2 影视剧]", modes.toString());
    }

    @Test
    public void openingAKtvOrMovieRoomStartsItForTheUser() {
        Account me = signUp("opener");
        signIn(me);
        // Type 1 opens a KTV room and type 2 a movie room.
        for (int type : new int[]{1, 2}) {
            final int[] confirmed = new int[1];
            OpenRoomSettingDialog dialog = new OpenRoomSettingDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            dialog.setArguments(bundle);
            dialog.setOpenClickListener(() -> confirmed[0]++);
            View view = show(dialog, "open" + type, "");
            // Chooses the private option, then confirms with the add button.
            view.findViewById(R.id.tv_private).performClick();
            view.findViewById(R.id.tv_add).performClick();

            // The started intent carries the new room, with the signed-in user as its owner.
            Intent room = TestSupport.waitForStart(type == 1 ? ChatRoomKtvActivity.class.getName()
                    : ChatRoomMovieActivity.class.getName());
            RoomInfo info = room.getParcelableExtra("roomInfo");
            assertEquals(me.id(), info.userid);
            assertEquals("opener", info.nickname);
            // The open listener fires exactly once for each dialog.
            assertEquals(1, confirmed[0]);
        }
    }
}
