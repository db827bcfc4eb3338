/*
 * Runs KTV room scenarios under Robolectric against StubServer's state and the NIM server.
 * Accounts here are made directly in ServerState with tokens issued there, not through HTTP calls,
 * and each test starts with the singer that signedIn creates. The tests start ChatRoomKtvActivity
 * with a RoomInfo and reach its chat tab through the view pager. They tap seats, cards and
 * dialogs, then poll the NIM members, the seat queue, the audio channel or the server's favourites
 * until the expected state appears.
 */
package cn.telrelix.app.v2.module.live.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.nimlib.server.NimServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.module.find.model.CreateRoomInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.live.model.RoomChatMessageInfo;
import cn.telrelix.app.v2.module.start.MainActivityTest;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import stub.server.ServerState;
import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Opening a KTV room and taking a seat in one. */
public class KtvRoomTest extends AppTestCase {

    /**
     * The signed-in user, made before each test; the tests compare seats, members and rooms
     * against its id.
     */
    private ServerState.User me;

    /** A signed-in user, logged in to IM as the app does after sign-in. */
    public static ServerState.User signIn(String nickname) {
        // The user record and its token come straight from the server state, with no sign-in
        // request.
        ServerState state = StubServer.state();
        ServerState.User user = state.createUser(null, nickname, 1);
        LoginSussInfo login = new LoginSussInfo();
        login.token = state.issueToken(user);
        LoginUtil.getInstance().setLoginInfo(login);
        // Only id, nickname, imToken and sex are filled in the app's UserInfo; every other field
        // keeps its default.
        UserInfo info = new UserInfo();
        info.id = user.id;
        info.nickname = user.nickname;
        info.imToken = user.imToken;
        info.sex = 1;
        UserUtil.getInstance().setUserInfo(info);
        NimServer.get().login(new LoginInfo(user.id, user.imToken));
        return user;
    }

    /** Whether the user is in the room's audio channel (then leaving it succeeds). */
    public static boolean inAudioChannel(ServerState.User user, RoomInfo room) {
        // The answer is whether a leaveChannel call on the NIM server succeeds for this user and
        // the room's platform id.
        return NimServer.get().leaveChannel(user.id, room.platformRoomId).isSuccess();
    }

    @Before
    public void signedIn() {
        me = signIn("singer");
        // The anchor flag is set on the ServerState record that signIn returns.
        me.anchor = true;
    }

    @Test
    public void confirmingTheLibraryOpensMyKtvRoomFromTheRoomSettings() {
        // openOwnRoom comes from MainActivityTest; the library is expected to open that same room,
        // which the platform id check below compares.
        RoomInfo mine = MainActivityTest.openOwnRoom("我的歌房", "听歌");
        MusicLibraryActivity library = Robolectric.buildActivity(MusicLibraryActivity.class).setup().get();
        library.getBinding().llAdd.performClick();
        // Runs the pending transaction so the settings dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment settings = (DialogFragment) library.getSupportFragmentManager()
                .findFragmentByTag("openRoomSettingDialog");
        settings.requireDialog().findViewById(R.id.tv_add).performClick();

        Intent intent = TestSupport.waitForStart(ChatRoomKtvActivity.class.getName());
        RoomInfo room = intent.getParcelableExtra("roomInfo");
        assertEquals(me.id, room.userid);
        assertEquals("my room as the server holds it", mine.platformRoomId, room.platformRoomId);
        // With a default of 0, a missing type extra fails this check.
        assertEquals(1, intent.getIntExtra("type", 0));
        assertTrue("the library closes", library.isFinishing());

        // Robolectric only records the started intent, so it is replayed into a real activity
        // here.
        ChatRoomKtvActivity ktv = Robolectric.buildActivity(ChatRoomKtvActivity.class, intent).setup().get();
        assertEquals(ktv.getString(R.string.edit_announcement),
                ((TextView) ktv.findViewById(R.id.rtv_announcement)).getText().toString());
        assertEquals("chat and play list", 2, ((ViewPager) ktv.findViewById(R.id.view_pager)).getAdapter().getCount());
        // Entering the chat room and joining the audio channel happen after setup returns, so both
        // are polled together.
        TestSupport.waitUntil("I am in my room and its audio", () -> !NimServer.get().membersByIds(room.platformRoomId,
                java.util.Collections.singletonList(me.id)).result().isEmpty() && inAudioChannel(me, room));
    }

    /** Enters another user's KTV room as a guest; answers the room's chat tab. */
    private ChitChatFragment enterAsGuest(String roomId) {
        // The owner is created on the server and put in the NIM chat room before the guest's
        // screen opens.
        ServerState.User owner = StubServer.state().createUser(null, "owner", 2);
        NimServer.get().enterRoom(owner.id, new EnterChatRoomData(roomId));
        // The RoomInfo is built by hand with only the owner's id and nickname and the platform
        // room id, and the intent carries no type extra.
        RoomInfo room = new RoomInfo();
        room.userid = owner.id;
        room.nickname = owner.nickname;
        room.platformRoomId = roomId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomKtvActivity.class)
                .putExtra("roomInfo", (android.os.Parcelable) room);
        ChatRoomKtvActivity ktv = Robolectric.buildActivity(ChatRoomKtvActivity.class, intent).setup().get();
        ViewPager pager = ktv.findViewById(R.id.view_pager);
        // Page 0 of the pager is taken as the chat fragment, and the tests drive the room through
        // it.
        return (ChitChatFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
    }

    @Test
    public void aGuestTakesAFreeSeatAndMutesTheirMicrophone() {
        // The room id includes the singer's id, so each run uses its own NIM room and seat queue.
        String roomId = "ktv-seat-" + me.id;
        ChitChatFragment chat = enterAsGuest(roomId);
        RecyclerView seats = chat.getBinding().recyclerView;
        // Seats load asynchronously; the check waits for four seat views and for the second view's
        // tag to be the seat with index 1, so the tap below lands on seat 1.
        TestSupport.waitUntil("the room's seats are loaded", () -> seats.getChildCount() == 4
                && ((com.melnonex.avsdk.LinkWheatInfo) seats.getChildAt(1).getTag()).getIndex() == 1);
        seats.getChildAt(1).performClick();

        // onSeat reads the NIM server's seat queue, so this checks what was published rather than
        // only the screen.
        TestSupport.waitUntil("the seat is published with me on it", () -> onSeat(roomId, me, 1));
        TestSupport.waitUntil("the seat shows my name", () -> "singer".contentEquals(
                ((TextView) seats.getChildAt(1).findViewById(R.id.tv_userName)).getText()));

        // My seat's card mutes my microphone.
        seats.getChildAt(1).performClick();
        // Tapping my own seat opens livePersonDialog in the chat fragment's child manager; both
        // the fragment and its Dialog must exist before the button can be read.
        TestSupport.waitUntil("my seat's card", () -> chat.getChildFragmentManager().findFragmentByTag("livePersonDialog") != null
                && ((DialogFragment) chat.getChildFragmentManager().findFragmentByTag("livePersonDialog")).getDialog() != null);
        View card = ((DialogFragment) chat.getChildFragmentManager().findFragmentByTag("livePersonDialog"))
                .requireDialog().findViewById(R.id.tv_set_one);
        // On my own seat, the card's first button reads 关闭麦克风, and tapping it must mute through
        // AVChatManager.
        assertEquals("关闭麦克风", ((TextView) card).getText().toString());
        card.performClick();
        TestSupport.waitUntil("my microphone is muted", () -> AVChatManager.getInstance().isMicrophoneMute());
    }

    @Test
    public void aChatMessageComesBackThroughTheRoom() {
        ChitChatFragment chat = enterAsGuest("ktv-chat-" + me.id);
        RecyclerView messages = chat.getBinding().recyclerViewChat;
        // Waits until the NIM server lists me in the room before the message is sent.
        TestSupport.waitUntil("in the room", () -> NimServer.get().membersByIds("ktv-chat-" + me.id,
                java.util.Collections.singletonList(me.id)).result().size() == 1);

        chat.getBinding().roomBottom.roundTextView.performClick();
        // Idling commits the dialog opened by the tap, so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment bar = (DialogFragment) chat.getChildFragmentManager().findFragmentByTag("liveSendMessageDialog");
        EditText input = findEditText(bar.requireDialog().getWindow().getDecorView());
        input.setText("大家好");
        // Sending goes through the editor's IME send action, as the keyboard's send key does.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);

        // The message must come back through the room into the chat adapter's data; a row matches
        // when it is a RoomChatMessageInfo whose attachment content equals the sent text.
        TestSupport.waitUntil("my message shows in the room's chat", () -> {
            for (Object row : ((BaseQuickAdapter<?, ?>) messages.getAdapter()).getData()) {
                if (row instanceof RoomChatMessageInfo
                        && "大家好".equals(((RoomChatMessageInfo) row).chatMessageAttachment.content)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The ids of the rooms the signed-in user has favoured, as the server lists them. */
    private static List<String> favourites() {
        // The list arrives in the subscriber, and done marks its arrival; waitUntil polls until
        // then, so the ids are complete when they are returned.
        List<String> ids = new java.util.ArrayList<>();
        boolean[] done = {false};
        ARouter.getInstance().navigation(LangService.class).favouriteChatRoomList(new java.util.HashMap<>())
                .subscribe(list -> {
                    for (RoomInfo r : list.content) {
                        ids.add(r.id);
                    }
                    done[0] = true;
                });
        TestSupport.waitUntil("the favourites", () -> done[0]);
        return ids;
    }

    @Test
    public void theFavouriteButtonFavoursTheRoomAndTakesItBack() {
        // A separate owner is made, so the room being favoured is not the singer's own.
        ServerState.User owner = StubServer.state().createUser(null, "ktv owner", 2);
        owner.anchor = true;
        LoginSussInfo asOwner = new LoginSussInfo();
        asOwner.token = StubServer.state().issueToken(owner);
        // The singer's token is saved and the owner's set, so chatRoom applies as the owner; the
        // singer's token is then restored in a fresh LoginSussInfo that holds only the token.
        String myToken = LoginUtil.getInstance().getLoginInfo().token;
        LoginUtil.getInstance().setLoginInfo(asOwner);
        CreateRoomInfo apply = new CreateRoomInfo();
        apply.name = "K歌房";
        List<RoomInfo> made = new java.util.ArrayList<>();
        // The room is added to made when it arrives, and the wait below polls for it.
        ARouter.getInstance().navigation(LangService.class).chatRoom(apply).subscribe(made::add);
        TestSupport.waitUntil("the room is made", () -> !made.isEmpty());
        LoginSussInfo asMe = new LoginSussInfo();
        asMe.token = myToken;
        LoginUtil.getInstance().setLoginInfo(asMe);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomKtvActivity.class)
                .putExtra("roomInfo", (android.os.Parcelable) made.get(0));
        ChatRoomKtvActivity ktv = Robolectric.buildActivity(ChatRoomKtvActivity.class, intent).setup().get();
        View favourite = ktv.findViewById(R.id.tv_favorite);

        favourite.performClick();
        // favourites() queries the server on every poll, so the check reflects the server's list
        // after the tap.
        TestSupport.waitUntil("the room is among my favourites", () -> favourites().contains(made.get(0).id));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the double-tap guard
        // A second tap on the same button takes the favourite back.
        favourite.performClick();
        TestSupport.waitUntil("the room is no longer a favourite", () -> !favourites().contains(made.get(0).id));
    }

    /** A user entering the room from their own phone, with the member extension the room's cards read. */
    private static ServerState.User entersRoom(String roomId, String nickname) {
        // The user exists only in ServerState and the NIM room; nothing signs them in to the app.
        ServerState.User user = StubServer.state().createUser(null, nickname, 2);
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        data.setNick(nickname);
        java.util.Map<String, Object> extension = new java.util.HashMap<>();
        extension.put("nickname", nickname);
        extension.put("anchor", false);
        data.setExtension(extension);
        NimServer.get().enterRoom(user.id, data);
        return user;
    }

    private static boolean onSeat(String roomId, ServerState.User user, int seat) {
        // A seat matches when its queue key ends in the seat number and its value contains the
        // user's id.
        for (Entry<String, String> e : NimServer.get().fetchQueue(roomId).result()) {
            if (e.key.endsWith(String.valueOf(seat)) && e.value.contains(user.id)) {
                return true;
            }
        }
        return false;
    }

    /** The owner taps the guest in the header's member list, picks "抱TA上麦" on the card, then the seat. */
    private static void pullUp(ChitChatFragment chat, ServerState.User guest, int seat) {
        List<ChatRoomMember> members = chat.getBinding().liveHeaderView.getmRoomMemberInfoList();
        TestSupport.waitUntil(guest.nickname + " in the member list",
                () -> members.stream().anyMatch(m -> guest.id.equals(m.getAccount())));
        // The guest's index in the header's member list is used as the adapter position to tap.
        int row = members.indexOf(members.stream().filter(m -> guest.id.equals(m.getAccount())).findFirst().get());
        // TestSupport.layout lays the header list out, so that the view holder for the position
        // exists.
        RecyclerView list = (RecyclerView) TestSupport.layout(chat.getBinding().liveHeaderView.findViewById(R.id.recyclerView));
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        TestSupport.waitUntil("抱TA上麦 offered", () -> {
            // A card opened from the header is found in the fragment's parent manager, unlike the
            // seat card, and its first button must read 抱TA上麦 before it is tapped.
            DialogFragment card = (DialogFragment) chat.getParentFragmentManager().findFragmentByTag("livePersonDialog");
            return card != null && card.getDialog() != null && "抱TA上麦".contentEquals(
                    ((TextView) card.requireDialog().findViewById(R.id.tv_set_one)).getText());
        });
        ((DialogFragment) chat.getParentFragmentManager().findFragmentByTag("livePersonDialog"))
                .requireDialog().findViewById(R.id.tv_set_one).performClick();
        // Idling commits the seat picker, which opens in the chat fragment's child manager.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog seats = ((DialogFragment) chat.getChildFragmentManager()
                .findFragmentByTag("selectWheatDialogFragment")).requireDialog();
        ((RecyclerView) TestSupport.layout(seats.getWindow().getDecorView()).findViewById(R.id.recyclerView))
                .findViewHolderForAdapterPosition(seat).itemView.performClick();
        // The seat is picked by its adapter position in the picker, then confirmed with tv_sure.
        seats.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void theOwnerPutsEachChosenGuestOnTheSeatPicked() {
        RoomInfo mine = MainActivityTest.openOwnRoom("我的歌房", "听歌");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomKtvActivity.class)
                .putExtra("roomInfo", (android.os.Parcelable) mine).putExtra("type", 1);
        ChatRoomKtvActivity ktv = Robolectric.buildActivity(ChatRoomKtvActivity.class, intent).setup().get();
        ChitChatFragment chat = (ChitChatFragment) ((FragmentPagerAdapter) ((ViewPager) ktv
                .findViewById(R.id.view_pager)).getAdapter()).getItem(0);
        String roomId = mine.platformRoomId;
        List<String> myId = java.util.Collections.singletonList(me.id);
        TestSupport.waitUntil("I am in my room", () -> !NimServer.get().membersByIds(roomId, myId).result().isEmpty());
        ServerState.User first = entersRoom(roomId, "first guest");
        ServerState.User second = entersRoom(roomId, "second guest");

        pullUp(chat, first, 1);
        TestSupport.waitUntil("the first guest on seat 1", () -> onSeat(roomId, first, 1));
        pullUp(chat, second, 2);
        // Waiting on the second guest alone would not catch the first guest being moved, so seat 1
        // is checked again afterwards.
        TestSupport.waitUntil("the second guest (not the first again) on seat 2", () -> onSeat(roomId, second, 2));
        assertTrue("the first guest stays on seat 1", onSeat(roomId, first, 1));
    }

    /**
     * Depth-first search for the first EditText under the view; returns null when there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
