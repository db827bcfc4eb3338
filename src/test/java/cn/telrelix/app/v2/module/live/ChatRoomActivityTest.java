/*
 * Robolectric tests that drive ChatRoomActivity through its own views while the app's server
 * (LangService, found through ARouter) and NimServer hold the room, its queue of seats, its
 * message history and its members. Before each test a new owner opens a new room and then a new
 * user signs in, so this phone starts as that user. Helpers such as enter and takesSeat act as
 * other phones by calling NimServer directly. Each check reads either the screen (the texts
 * collected after a layout pass) or the server side (queue entries, custom messages in the
 * history, member records). After each test the scheduler hooks are reset, every screen built
 * through fromRoomsList is destroyed and NimServer is logged out.
 */
package cn.telrelix.app.v2.module.live;

import static cn.telrelix.app.v2.TestSupport.collect;
import static cn.telrelix.app.v2.TestSupport.layout;
import static cn.telrelix.app.v2.module.start.MainActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.utils.json.GsonImplHelp;
import com.melnonex.avsdk.LinkWheatInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.server.NimServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.find.model.CreateRoomInfo;
import cn.telrelix.app.v2.module.live.model.ChatMessageAttachment;
import cn.telrelix.app.v2.module.message.gift.fragment.GiftClassTestFragment;
import cn.telrelix.app.v2.module.message.gift.view.GiftKeyBoardViewCopy;
import cn.telrelix.app.v2.view.dialog.LiveSendMessageDialog;
import cn.telrelix.app.v2.module.rom.FloatWindowManager;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The voice room: entering from the rooms list, chat, seats, gifts, management and leaving. */
public class ChatRoomActivityTest extends AppTestCase {
    /**
     * Only ever incremented, so each signIn in this run adds a different count to its phone
     * number.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    private LangService service;
    private UserInfo owner;
    /**
     * The owner's opened room: platformRoomId keys it on NimServer, and id keys it on the app's
     * server.
     */
    private RoomInfo room;
    private UserInfo me;
    /**
     * Kept because signing in the second user replaces the login in LoginUtil; ownerOnThisPhone
     * puts this one back.
     */
    private LoginSussInfo ownerLogin;
    /**
     * Every room screen a test builds, so closeScreens can reach them even when an assertion fails
     * partway through a test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** A room screen left open would go on polling into the next test's application. */
    @After
    public void closeScreens() {
        // Runs before the screens are destroyed, so a TestScheduler that a test installed does not
        // carry into the next test.
        RxJavaPlugins.reset();
        for (ActivityController<?> screen : screens) {
            // A screen the test already destroyed is skipped; the small-window test destroys its
            // first screen itself.
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        NimServer.get().logout();
    }

    /** The owner's room, applied for and opened on the server by the owner; then the user signs in. */
    @Before
    public void openRoomAndSignIn() {
        UserUtil.getInstance().setUserInfo(null);
        FloatWindowManager.onDestroy();
        service = ARouter.getInstance().navigation(LangService.class);
        // The owner's login must be read now, before the next signIn replaces it in LoginUtil.
        owner = signIn();
        ownerLogin = LoginUtil.getInstance().getLoginInfo();
        // The owner's calls run in this order: postBeanchor, then the application through
        // chatRoom, then openChatRoom on the applied id, whose answer is the room every test uses.
        await(service.postBeanchor());
        CreateRoomInfo create = new CreateRoomInfo();
        create.name = "房间" + owner.id;
        create.accessMode = "all";
        create.tags = Collections.singletonList("交友");
        RoomInfo applied = await(service.chatRoom(create));
        room = await(service.openChatRoom(applied.id));
        // Signs in last, so LoginUtil, UserUtil and the IM session all belong to this user when a
        // test starts.
        me = signIn();
    }

    /** The owner is in the room on another phone: in the chat room and its audio channel. */
    private void ownerInRoomElsewhere() {
        // Entering the chat room alone is not enough: aRoomWhoseAudioIsGoneIsClosed enters the
        // owner without the audio channel, and that screen closes.
        enter(owner);
        NimServer.get().createChannel(room.platformRoomId);
        NimServer.get().joinChannel(owner.id, room.platformRoomId);
    }

    /** Another account enters the chat room from its own phone. */
    private void enter(UserInfo user) {
        EnterChatRoomData data = new EnterChatRoomData(room.platformRoomId);
        data.setNick(user.nickname);
        // Only the owner's extension has the anchor flag set, matching what the screen sets for
        // its own member, so other members' records parse the same way.
        data.setExtension(extension(user, user == owner));
        NimServer.get().enterRoom(user.id, data);
    }

    /** The owner signs in on this phone instead of the user. */
    private void ownerOnThisPhone() {
        // The tokens saved in openRoomAndSignIn; the IM login that follows moves the IM session to
        // the owner as well.
        LoginUtil.getInstance().setLoginInfo(ownerLogin);
        UserUtil.getInstance().setUserInfo(owner);
        imLogin(owner);
    }

    /** The extension the room screen gives its own member on entering (ChatRoomActivity.initData). */
    private static Map<String, Object> extension(UserInfo user, boolean anchor) {
        Map<String, Object> map = new HashMap<>();
        map.put("sex", user.sex);
        map.put("viplevel", user.viplevel);
        map.put("userId", user.id);
        map.put("userLevel", 0.1);
        map.put("userName", user.username);
        map.put("headerImg", user.headerImg);
        map.put("address", user.address);
        map.put("followed", false);
        map.put("nickname", user.nickname);
        map.put("anchor", anchor);
        map.put("payed", "false");
        map.put("star", 0);
        return map;
    }

    /**
     * A new account signed in as the app does: server token, user info, the balance the main screen keeps, then
     * IM login with the IM token.
     */
    private UserInfo signIn() {
        // Eight digits after "137": with a counter of 1 and nanoTime % 1000000 = 123456, the
        // number is 12345600 + 1 = 12345601, giving "13712345601". The nanoTime part keeps numbers
        // apart across runs against the same server.
        String phone = "137" + String.format("%08d", PHONES.incrementAndGet() + (System.nanoTime() % 1000000) * 100);
        LoginSussInfo login = await(service.manLogin(phone));
        LoginUtil.getInstance().setLoginInfo(login);
        UserInfo user = await(service.getUserInfo());
        UserUtil.getInstance().setUserInfo(user);
        // The main screen keeps the wallet balance at start (MainPresenter.loadUserBalance).
        CallUtil.getInstance().saveUserBalance(await(service.userBalance()));
        // IM login comes last, because it needs the imToken from getUserInfo.
        imLogin(user);
        return user;
    }

    /** IM login with the user's IM token, as the main screen makes it (MainPresenter). */
    public static void imLogin(UserInfo user) {
        // Holds a LoginInfo on success, the Integer code on failure or the Throwable; any non-null
        // value ends the wait, and the assert then passes only for a LoginInfo, with the failure
        // value in its message.
        final AtomicReference<Object> done = new AtomicReference<>();
        NIMClient.getService(AuthService.class).login(new LoginInfo(user.id, user.imToken))
                .setCallback(new com.netease.nimlib.sdk.RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        done.set(param);
                    }

                    @Override
                    public void onFailed(int code) {
                        done.set(code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        done.set(exception);
                    }
                });
        TestSupport.waitUntil("IM login", () -> done.get() != null);
        assertTrue("IM login: " + done.get(), done.get() instanceof LoginInfo);
    }

    /** Enters the room the way the rooms list does (CallUtil.enterRoomClick) and waits until the join is done. */
    private ChatRoomActivity enterFromRoomsList() {
        // When this phone is the owner's, the owner enters through the screen itself; otherwise
        // the owner must already be in the room and its audio, or the room closes on the user.
        if (!UserUtil.getInstance().getUserInfo().id.equals(owner.id)) {
            ownerInRoomElsewhere();
        }
        ChatRoomActivity activity = openFromRoomsList();
        // Eight seat items in the adapter are the sign that the join has finished.
        TestSupport.waitUntil("seats loaded", () -> activity.getBinding().roomWheatPlaceBinding.recyclerView
                .getAdapter() != null && activity.getBinding().roomWheatPlaceBinding.recyclerView.getAdapter()
                .getItemCount() == 8);
        return activity;
    }

    private ChatRoomActivity openFromRoomsList() {
        return fromRoomsList().setup().get();
    }

    /** The room screen as the rooms list starts it, not yet created. */
    private ActivityController<ChatRoomActivity> fromRoomsList() {
        // Any started activity serves as the starting point; the intent that enterRoomClick starts
        // is caught and used to build the room screen, so its extras are the ones the rooms list
        // sends.
        FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CallUtil.getInstance().enterRoomClick(list, room);
        Intent intent = TestSupport.waitForStart(ChatRoomActivity.class.getName());
        ActivityController<ChatRoomActivity> controller = Robolectric.buildActivity(ChatRoomActivity.class, intent);
        // Registered before creation, so closeScreens reaches the screen even if setup throws.
        screens.add(controller);
        return controller;
    }

    /** The texts the screen shows, after a layout pass. */
    private static List<String> shown(Activity activity) {
        // The layout pass first lets RecyclerViews bind their rows; before it, seat and member
        // texts would be missing from the collected list.
        View root = layout(activity.getWindow().getDecorView());
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    @Test
    public void enterFromRoomsListShowsInfoSeatsAndMembers() {
        ChatRoomActivity activity = enterFromRoomsList();

        TextView name = activity.getBinding().liveHeadView.findViewById(R.id.tv_name);
        assertEquals(room.name, name.getText().toString());
        assertTrue(shown(activity).containsAll(Arrays.asList("一麦", "七麦", "老板位")));
        TestSupport.waitUntil("the member count", () -> shown(activity).contains("在线 1"));
        assertTrue("the room is told of the entry", shown(activity).contains(me.nickname + " 进入了房间"));
        // Exactly one entry message (type 1) reaches the room.
        assertTrue(sentToRoom(1).size() == 1);
    }

    /** The custom messages of that type sent into the room (what the other members receive). */
    private List<ChatMessageAttachment> sentToRoom(int type) {
        List<ChatMessageAttachment> found = new ArrayList<>();
        // Reads back from the newest message (start time Long.MAX_VALUE), at most 1000, and keeps
        // the custom attachments of the type asked for; the tests use 1 for entry, 2 for leaving,
        // 5 for text, 6 for barrage, 7 for gift and 10 for emoji.
        for (ChatRoomMessage m : NimServer.get().history(room.platformRoomId, Long.MAX_VALUE, 1000, null).result()) {
            if (m.getAttachment() instanceof ChatMessageAttachment
                    && ((ChatMessageAttachment) m.getAttachment()).type == type) {
                found.add((ChatMessageAttachment) m.getAttachment());
            }
        }
        return found;
    }

    /**
     * Depth-first and root first: returns the first view of the type in pre-order, or null if
     * there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        // Runs the tasks posted to the main looper, so the effects of a click, such as a dialog's
        // fragment transaction, are applied before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void say(ChatRoomActivity activity, String text, boolean barrage) {
        // The bar's text opens the send dialog; the idle lets its transaction commit so
        // findFragmentByTag can find it.
        activity.getBinding().roomBottomBinding.roundTextView.performClick();
        idle();
        LiveSendMessageDialog dialog = (LiveSendMessageDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("liveSendMessageDialog");
        View bar = dialog.requireDialog().getWindow().getDecorView();
        // Relies on the dialog having the barrage CheckBox and the input EditText as the first of
        // their kinds.
        find(bar, CheckBox.class).setChecked(barrage);
        find(bar, EditText.class).setText(text);
        // Clicks every touchable TextView with the send label, not just the first one.
        for (View v : bar.getTouchables()) {
            if (v instanceof TextView && "发送".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
    }

    @Test
    public void sendTextAndBarrage() {
        ChatRoomActivity activity = enterFromRoomsList();

        say(activity, "大家好", false);
        TestSupport.waitUntil("the text in the chat", () -> shown(activity).contains(me.nickname + ":大家好"));
        assertEquals("大家好", sentToRoom(5).get(0).content);

        // A barrage runs across the screen and is removed again: what enters the barrage view is kept.
        final List<String> barrages = new ArrayList<>();
        // A barrage is removed once it has run, so its text is captured as it is added, not read
        // from the screen later.
        activity.getBinding().barrageView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                collect(child, barrages);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        say(activity, "弹幕来了", true);
        TestSupport.waitUntil("the barrage on screen", () -> barrages.contains(me.nickname + ":弹幕来了"));
        assertEquals("弹幕来了", sentToRoom(6).get(0).content);
    }

    /** The seat as the room's queue holds it (what every member sees), or null. */
    private LinkWheatInfo seat(int index) {
        // Each seat is a queue entry under LinkWheatInfo.queueKey(index), holding JSON; a seat
        // never written gives null.
        for (Entry<String, String> e : NimServer.get().fetchQueue(room.platformRoomId).result()) {
            if (e.key.equals(LinkWheatInfo.queueKey(index))) {
                return new GsonImplHelp().fromJson(e.value, LinkWheatInfo.class);
            }
        }
        return null;
    }

    private static void clickSeat(ChatRoomActivity activity, int index) {
        // The layout pass makes the seat's view holder exist; without it
        // findViewHolderForAdapterPosition can return null.
        shown(activity);
        activity.getBinding().roomWheatPlaceBinding.recyclerView.findViewHolderForAdapterPosition(index)
                .itemView.performClick();
        idle();
    }

    /** Clicks the view showing that text in the dialog (or its first clickable parent). */
    private static void clickText(DialogFragment dialog, String text) {
        clickText(layout(dialog.requireDialog().getWindow().getDecorView()), text);
    }

    private static void clickText(View root, String text) {
        // The assert fails first when no visible view shows the text; only then does the loop
        // climb to the nearest clickable ancestor.
        View view = findText(root, text);
        assertNotNull(text + " is offered", view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View findText(View root, String text) {
        // A view that is GONE or INVISIBLE hides its whole subtree, so hidden options never match.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void takeSeatSendAnEmojiMuteAndLeaveIt() {
        ChatRoomActivity activity = enterFromRoomsList();

        // Index 2 is the third seat; its free label disappears once the user's name takes its
        // place.
        clickSeat(activity, 2);
        TestSupport.waitUntil("my name on seat three", () -> shown(activity).contains(me.nickname)
                && !shown(activity).contains("三麦"));
        assertEquals(me.id, seat(2).getChatRoomMember().getAccount());
        assertEquals(LinkWheatInfo.STATUS_NORMAL, seat(2).getStatus());
        View mike = activity.getBinding().roomBottomBinding.rlMike;
        assertEquals(View.VISIBLE, mike.getVisibility());
        // A seated user's microphone is open.
        assertFalse("a seated user speaks", AVChatManager.getInstance().isMicrophoneMute());

        // An emoji from the panel plays on the sender's seat.
        activity.findViewById(R.id.rl_emjo).performClick();
        // The emoji panel is the dialog tagged sendGiftDialog, and its first RecyclerView is the
        // list of four emojis.
        RecyclerView emojis = find(layout(dialog(activity, "sendGiftDialog").requireDialog().getWindow().getDecorView()),
                RecyclerView.class);
        assertEquals(4, emojis.getAdapter().getItemCount());
        emojis.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.waitUntil("the emoji sent to the room", () -> sentToRoom(10).size() == 1);
        // The emoji carries the index of the sender's seat, 2 here.
        assertEquals(2, sentToRoom(10).get(0).animEmjoModel.linkWheatIndex);
        TestSupport.waitUntil("the emoji on seat three", () -> activity.getBinding().roomWheatPlaceBinding.recyclerView
                .findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_image_emjo).getVisibility() == View.VISIBLE);

        // The mike button mutes: the seat's queue status turns to STATUS_CLOSED and the local
        // microphone is muted.
        mike.performClick();
        TestSupport.waitUntil("the seat marked muted", () -> seat(2).getStatus() == LinkWheatInfo.STATUS_CLOSED);
        assertTrue(AVChatManager.getInstance().isMicrophoneMute());

        clickSeat(activity, 2);
        clickText((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("livePersonDialog"), "下麦旁听");
        TestSupport.waitUntil("seat three free again", () -> shown(activity).contains("三麦"));
        assertFalse(LinkWheatInfo.isActive(seat(2)));
        assertEquals(View.GONE, mike.getVisibility());
    }

    @Test
    public void ownerLocksASeatPullsAUserUpAndMovesThemOff() {
        // With the owner on this phone, enterFromRoomsList skips ownerInRoomElsewhere; the user,
        // now a guest, enters from another phone.
        ownerOnThisPhone();
        ChatRoomActivity activity = enterFromRoomsList();
        UserInfo guest = me;
        enter(guest);

        clickSeat(activity, 0);
        // The owner's card for an empty seat; locking marks the seat STATUS_REJECTED in the queue.
        clickText(dialog(activity, "evenWheatDialogFragment"), "锁麦");
        TestSupport.waitUntil("seat one locked", () -> seat(0) != null
                && seat(0).getStatus() == LinkWheatInfo.STATUS_REJECTED);

        clickSeat(activity, 1);
        clickText(dialog(activity, "evenWheatDialogFragment"), "抱用户上麦");
        // Pulling a user up starts the member picker; its result is given back to the room screen
        // with the guest's member record under "queueMember".
        Intent pick = TestSupport.waitForStart(ChatMemberActivity.class.getName());
        ChatRoomMember picked = null;
        for (ChatRoomMember m : NimServer.get().membersByIds(room.platformRoomId,
                Collections.singletonList(guest.id)).result()) {
            picked = m;
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("queueMember", (java.io.Serializable) picked));
        TestSupport.waitUntil("the guest on seat two", () -> seat(1) != null && seat(1).getChatRoomMember() != null
                && guest.id.equals(seat(1).getChatRoomMember().getAccount()) && LinkWheatInfo.isActive(seat(1)));
        TestSupport.waitUntil("the guest's name on the seat", () -> shown(activity).contains(guest.nickname));

        clickSeat(activity, 1);
        clickText(dialog(activity, "livePersonDialog"), "抱TA下麦");
        TestSupport.waitUntil("seat two empty", () -> seat(1).getChatRoomMember() == null && !LinkWheatInfo.isActive(seat(1)));
        // The seat record keeps reason 3 after the owner moves the guest off.
        assertEquals("the guest's own phone is told they were moved off", 3, seat(1).getReason());
        TestSupport.waitUntil("the seat shows free", () -> shown(activity).contains("二麦"));

        // The guest sits down again; the owner puts them off the seat and out of the room from the seat card.
        takesSeat(guest, 1);
        // The seat's free label is gone once the guest's own queue write shows on this screen.
        TestSupport.waitUntil("the guest seated again", () -> !shown(activity).contains("二麦"));
        clickSeat(activity, 1);
        clickText(dialog(activity, "livePersonDialog"), "踢出房间");
        TestSupport.waitUntil("seat two free", () -> seat(1).getChatRoomMember() == null && !LinkWheatInfo.isActive(seat(1)));
        // Either an absent record or an offline one means the guest has left.
        TestSupport.waitUntil("the guest out of the room", () -> member(guest) == null || !member(guest).isOnline());
    }

    private static DialogFragment dialog(ChatRoomActivity activity, String tag) {
        // The idle first lets a dialog shown by the last click commit before the lookup.
        idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The user takes a seat from their own (other) phone. */
    private void takesSeat(UserInfo user, int index) {
        // get(0) requires the user to be in the room already.
        ChatRoomMember member = NimServer.get().membersByIds(room.platformRoomId,
                Collections.singletonList(user.id)).result().get(0);
        // Seat index, member, STATUS_NORMAL and 0, written under the seat's key as that user; this
        // is the same entry that seat(index) reads back.
        LinkWheatInfo seat = new LinkWheatInfo(index, member, LinkWheatInfo.STATUS_NORMAL, 0);
        NimServer.get().updateQueue(user.id, room.platformRoomId, seat.getKey(), new GsonImplHelp().toJson(seat),
                false);
    }

    private GiftKeyBoardViewCopy openGifts(ChatRoomActivity activity) {
        activity.getBinding().roomBottomBinding.rlGift.performClick();
        GiftKeyBoardViewCopy gifts = activity.getBinding().giftKeyboardView;
        // The gift list has loaded and the wallet shows 100.0, the balance a new account has in
        // these tests.
        TestSupport.waitUntil("the gifts and the balance", () -> shown(activity).contains("玫瑰")
                && "100.0".contentEquals(((TextView) gifts.findViewById(R.id.my_wallet_num)).getText()));
        return gifts;
    }

    @Test
    public void sendAGiftForCoins() {
        // The room polls its rank and seat incomes every 10 s on the computation scheduler: a clock moved here.
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler becomes this clock until closeScreens resets the hook.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ChatRoomActivity activity = enterFromRoomsList();
        View guard = activity.getBinding().liveHeadView.findViewById(R.id.iv_guard_head);
        // One second lets the first poll run; at that point nobody has sent a gift, so the guard
        // click opens no card.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        guard.performClick();
        assertNull("nobody heads the rank yet", dialog(activity, "mShowGuardPersonInfo"));
        // Seated by the owner's own phone, the owner becomes the gift's recipient.
        takesSeat(owner, 0);
        TestSupport.waitUntil("the owner seated", () -> shown(activity).contains(owner.nickname));

        GiftKeyBoardViewCopy gifts = openGifts(activity);
        clickText(gifts, "棒棒糖");
        clickText(gifts, "全选");
        gifts.findViewById(R.id.bag_send).performClick();

        TestSupport.waitUntil("the gift in the chat", () -> shown(activity).toString()
                .contains(me.nickname + "送给" + owner.nickname + "-1个棒棒糖"));
        TextView wallet = gifts.findViewById(R.id.my_wallet_num);
        // One gift took the balance from 100.0 to 90.0, so it costs 10 coins; the same 10 appears
        // later as the seat's income.
        assertEquals("90.0", wallet.getText().toString());
        assertEquals(90.0, await(service.userBalance()).canUserCoin, 0.001);

        // Ten seconds brings the next poll, which reads the rank and seat incomes that now include
        // the gift.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        // The guard card opens only once the rank has data, so the wait clicks again on each try.
        TestSupport.waitUntil("the sender heads the rank", () -> {
            guard.performClick();
            return dialog(activity, "mShowGuardPersonInfo") != null;
        });
        assertNotNull(findText(dialog(activity, "mShowGuardPersonInfo").requireDialog().getWindow().getDecorView(),
                me.nickname));
        TestSupport.waitUntil("the seat's gift income", () -> {
            List<String> onSeat = new ArrayList<>();
            collect(activity.getBinding().roomWheatPlaceBinding.recyclerView
                    .findViewHolderForAdapterPosition(0).itemView, onSeat);
            return onSeat.contains("10");
        });
    }

    @Test
    public void sendAGiftFromTheBag() {
        // The day's free turn of the turntable puts a gift in the bag.
        Map<String, Object> turn = new HashMap<>();
        turn.put("playcount", 1);
        turn.put("priceid", "2-1");
        await(service.playGame("turntable", "2", turn));
        // After the one turn, the first entry in the bag is the gift that was won.
        BagGiftInfo won = await(service.myBag()).get(0);
        ChatRoomActivity activity = enterFromRoomsList();
        takesSeat(owner, 0);
        TestSupport.waitUntil("the owner seated", () -> shown(activity).contains(owner.nickname));

        GiftKeyBoardViewCopy gifts = openGifts(activity);
        // The tab's label includes the surrounding spaces, and the match is exact.
        clickText(gifts, "  背包  ");
        TestSupport.waitUntil("the bag", () -> bagPage(activity) != null && findText(bagPage(activity),
                won.goodsInfo.name) != null);
        clickText(bagPage(activity), won.goodsInfo.name);
        clickText(gifts, "全选");
        gifts.findViewById(R.id.bag_send).performClick();

        TestSupport.waitUntil("the gift in the chat", () -> shown(activity).toString()
                .contains(me.nickname + "送给" + owner.nickname + "-1个" + won.goodsInfo.name));
        assertTrue("the bag is used up", await(service.myBag()).isEmpty());
        // A gift from the bag leaves the coin balance at 100.
        assertEquals("coins are not spent", 100.0, await(service.userBalance()).canUserCoin, 0.001);
    }

    /** The gift keyboard's bag page: the gift page made without a gift list. */
    private static View bagPage(ChatRoomActivity activity) {
        // The layout pass first, so the fragments have views; the bag page is the
        // GiftClassTestFragment whose arguments lack "giftList".
        shown(activity);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GiftClassTestFragment && f.getArguments() != null
                    && !f.getArguments().containsKey("giftList")) {
                return f.getView();
            }
        }
        return null;
    }

    private ChatRoomMember member(UserInfo user) {
        List<ChatRoomMember> found = NimServer.get().membersByIds(room.platformRoomId,
                Collections.singletonList(user.id)).result();
        // Null when the room has no record for the user.
        return found.isEmpty() ? null : found.get(0);
    }

    /** The owner opens the member's card from the header's member list and picks an action. */
    private void manage(ChatRoomActivity activity, UserInfo user, String action) {
        TestSupport.waitUntil(user.nickname + " in the member list", () -> memberRow(activity, user) >= 0);
        RecyclerView list = activity.getBinding().liveHeaderView.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(memberRow(activity, user)).itemView.performClick();
        // The card may still be loading, or may show without the action yet, so the wait checks
        // both the dialog and the option.
        TestSupport.waitUntil(action + " offered", () -> {
            DialogFragment card = dialog(activity, "livePersonDialog");
            return card != null && card.getDialog() != null
                    && findText(layout(card.requireDialog().getWindow().getDecorView()), action) != null;
        });
        clickText(dialog(activity, "livePersonDialog"), action);
    }

    private static int memberRow(ChatRoomActivity activity, UserInfo user) {
        shown(activity);
        // Uses the list position as the adapter position, so the header's list and its rows must
        // share one order.
        List<ChatRoomMember> members = activity.getBinding().liveHeaderView.getmRoomMemberInfoList();
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getAccount().equals(user.id)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void ownerSetsAnAdminMutesAndKicksAMember() {
        ownerOnThisPhone();
        ChatRoomActivity activity = enterFromRoomsList();
        UserInfo guest = me;
        enter(guest);

        manage(activity, guest, "设为管理");
        TestSupport.waitUntil("an admin", () -> member(guest).getMemberType() == MemberType.ADMIN);

        manage(activity, guest, "禁言");
        TestSupport.waitUntil("muted", () -> member(guest).isMuted());
        ChatMessageAttachment text = new ChatMessageAttachment();
        text.type = 5;
        text.content = "还能说话吗";
        // NimServer refuses a text message (type 5) from a muted member.
        assertFalse("a muted member can't speak", NimServer.get().sendRoomMessage(guest.id,
                ChatRoomMessageBuilder.createChatRoomCustomMessage(room.platformRoomId, text)).isSuccess());

        manage(activity, guest, "踢出房间");
        TestSupport.waitUntil("out of the room", () -> !member(guest).isOnline());
        // Being offline on NimServer comes first; the header's list drops the member afterwards.
        TestSupport.waitUntil("gone from the member list", () -> memberRow(activity, guest) < 0);
    }

    @Test
    public void leaveTheRoomFromASeat() {
        // The heartbeat (every 10 s on the computation scheduler) would put the user back in the session when a
        // beat falls between the exit and the quit: held still here.
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        // The heartbeat clock installed just above never advances, so no beat runs during the
        // test.
        ChatRoomActivity activity = enterFromRoomsList();
        clickSeat(activity, 1);
        TestSupport.waitUntil("seated", () -> seat(1) != null && LinkWheatInfo.isActive(seat(1)));
        // Two in the session: the owner elsewhere and this user.
        assertEquals(2, await(service.getChatRoomInformation(room.id, "")).onlineusercount);

        activity.getBinding().liveHeadView.findViewById(R.id.more).performClick();
        clickText(dialog(activity, "liveCloseDialog"), "关闭房间");

        TestSupport.waitUntil("the room screen closed", activity::isFinishing);
        assertFalse("the seat is given back", LinkWheatInfo.isActive(seat(1)));
        // Leaving sends one type 2 message to the others.
        assertEquals("the others are told", 1, sentToRoom(2).size());
        assertFalse("out of the chat room", member(me) != null && member(me).isOnline());
        // Only the owner is left in the session.
        assertEquals("out of the session", 1, await(service.getChatRoomInformation(room.id, "")).onlineusercount);
    }

    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the text of the latest toast, whose view is expected to be a TextView.
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    @Test
    public void aRoomWhoseAudioIsGoneIsClosed() {
        // The owner is in the chat room but not in its audio channel, so the screen sends the user
        // out.
        enter(owner);
        ChatRoomActivity activity = openFromRoomsList();

        TestSupport.waitUntil("the user sent out", activity::isFinishing);
        // The toast that came with the close.
        assertEquals("房间已关闭", lastToast());
        // the close reaches the server after the screen has finished
        TestSupport.waitUntil("the session is closed on the server", () -> !listedOpen());
    }

    /** Whether the server lists the room among the open ones. */
    private boolean listedOpen() {
        Map<String, Object> page = new HashMap<>();
        page.put("page", 0);
        // One page of 1000; the room counts as open only if it is within that page.
        page.put("size", 1000);
        for (RoomInfo r : await(service.popularChatRoom(page)).content) {
            if (r.id.equals(room.id)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theOwnersCloseRoomClosesItOnTheServer() {
        ownerOnThisPhone();
        ChatRoomActivity activity = enterFromRoomsList();
        // Open before the owner closes it.
        assertTrue(listedOpen());

        activity.getBinding().liveHeadView.findViewById(R.id.more).performClick();
        clickText(dialog(activity, "liveCloseDialog"), "关闭房间");

        TestSupport.waitUntil("the room screen closed", activity::isFinishing);
        TestSupport.waitUntil("the room is closed on the server", () -> !listedOpen());
    }

    @Test
    public void aKickedMemberLeavesWithoutSayingGoodbye() {
        ChatRoomActivity activity = enterFromRoomsList();
        clickSeat(activity, 3);
        TestSupport.waitUntil("seated", () -> seat(3) != null && LinkWheatInfo.isActive(seat(3)));

        // The owner kicks the user straight through NimServer, not through the screen.
        assertTrue(NimServer.get().kick(owner.id, room.platformRoomId, me.id).isSuccess());

        TestSupport.waitUntil("the room screen closed", activity::isFinishing);
        assertFalse("the seat is given back", LinkWheatInfo.isActive(seat(3)));
        // A kicked member's screen sends no type 2 leave message.
        assertTrue("no leave message for a kicked member", sentToRoom(2).isEmpty());
    }

    @Test
    public void aGiftBeyondTheBalanceAsksForARecharge() {
        ChatRoomActivity activity = enterFromRoomsList();
        takesSeat(owner, 0);
        TestSupport.waitUntil("the owner seated", () -> shown(activity).contains(owner.nickname));

        GiftKeyBoardViewCopy gifts = openGifts(activity);
        // The luxury tab, then its car gift, which costs more than the 100 coins.
        clickText(gifts, "豪华");
        clickText(gifts, "跑车");
        clickText(gifts, "全选");
        gifts.findViewById(R.id.bag_send).performClick();

        // The recharge hint appears, no coins are taken and no gift message (type 7) reaches the
        // room.
        assertNotNull("the recharge hint", dialog(activity, "noMoneyDialog"));
        assertEquals(100.0, await(service.userBalance()).canUserCoin, 0.001);
        assertTrue(sentToRoom(7).isEmpty());
    }

    @Test
    public void ownerEditsTheAnnouncement() {
        ownerOnThisPhone();
        ChatRoomActivity activity = enterFromRoomsList();

        activity.getBinding().liveHeadView.findViewById(R.id.rtv_announcement).performClick();
        DialogFragment edit = dialog(activity, "compileNoticeDialog");
        View window = edit.requireDialog().getWindow().getDecorView();
        ((EditText) window.findViewById(R.id.et_notice)).setText("今晚八点开唱");
        window.findViewById(R.id.tv_save).performClick();

        // The new announcement reaches both the chat room's info on NimServer and the app's
        // server.
        TestSupport.waitUntil("the room's announcement", () -> "今晚八点开唱".equals(
                NimServer.get().roomInfo(room.platformRoomId).result().getAnnouncement()));
        TestSupport.waitUntil("the server's copy", () -> "今晚八点开唱".equals(
                await(service.getChatRoomInformation(room.id, "")).announcement));
    }

    @Test
    public void shareTheInviteLinkWhichStaysWhenTheScreenIsMadeAgain() {
        ChatRoomActivity activity = enterFromRoomsList();
        activity.getBinding().roomBottomBinding.rlShare.performClick();
        // The link the sheet must show, fetched from the app's server.
        String link = await(service.myInviteurl());
        TestSupport.waitUntil("the share sheet", () -> dialog(activity, "liveShareDialog") != null && findText(
                dialog(activity, "liveShareDialog").requireDialog().getWindow().getDecorView(), link) != null);

        // Recreation restores the sheet through its no-arg constructor, so the link can only come
        // from its saved state.
        ChatRoomActivity again = (ChatRoomActivity) screens.get(screens.size() - 1).recreate().get();
        assertNotNull("the sheet brought back keeps the link", findText(
                dialog(again, "liveShareDialog").requireDialog().getWindow().getDecorView(), link));
    }

    @Test
    public void minimiseToTheSmallWindowAndComeBack() {
        // Overlay permission is granted, so minimising can add the small window.
        ShadowSettings.setCanDrawOverlays(true);
        ChatRoomActivity first = enterFromRoomsList();
        clickSeat(first, 4);
        TestSupport.waitUntil("seated", () -> seat(4) != null && LinkWheatInfo.isActive(seat(4)));

        assertEquals("the gift panel is not open on entering", View.GONE,
                first.getBinding().giftKeyboardView.getVisibility());
        openGifts(first);
        // The first back closes only the gift panel; the second finishes the page.
        first.onBackPressed();
        idle();
        assertFalse("back closes the gift panel first", first.isFinishing()
                || first.getBinding().giftKeyboardView.isKeyboardVisible());
        first.onBackPressed();
        idle();
        assertTrue("the room page gives way to the small window", first.isFinishing());
        // Index 0 is the first screen's controller; destroying it must leave the user in the room
        // and on the seat.
        screens.get(0).pause().stop().destroy();
        assertTrue("still in the room", member(me).isOnline());
        assertTrue("still on the seat", LinkWheatInfo.isActive(seat(4)));

        // Choosing the same room in the list again brings the room back from the small window.
        ActivityController<ChatRoomActivity> again = fromRoomsList();
        // Created but not started: the announcement click happens before the room's own data has
        // loaded.
        ChatRoomActivity back = again.create().get();
        back.getBinding().liveHeadView.findViewById(R.id.rtv_announcement).performClick();
        again.start().postCreate(null).resume().visible();
        assertNotNull("the announcement before the room's own data has come", dialog(back, "seeNoticeDialog"));
        TestSupport.waitUntil("the seats again", () -> shown(back).contains(me.nickname));
        // Coming back from the small window sends no second type 1 entry message.
        assertEquals("no second entry", 1, sentToRoom(1).size());
        clickSeat(back, 5);
        // Because the seat is already known, a second seat click is refused at once with this
        // toast.
        assertTrue("the room answers at once: already on a seat", "您已在麦上".equals(lastToast()));

        ShadowWindowManagerImpl windows = Shadow.extract(back.getWindowManager());
        // The window count before the click; the small window adds exactly one.
        int before = windows.getViews().size();
        back.getBinding().roomBottomBinding.ivBack.performClick();
        idle();
        assertTrue("the bar's back gives way to the small window too", back.isFinishing()
                && windows.getViews().size() == before + 1);
        assertTrue(member(me).isOnline() && LinkWheatInfo.isActive(seat(4)));
    }
}
