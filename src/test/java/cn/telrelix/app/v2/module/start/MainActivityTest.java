/*
 * Checks the main screen after sign-in: its four tabs, the one-key greeting, a pushed link and a
 * chat opened from a message notification. The public static helpers put the app into a signed-in
 * state by calling the stub server through LangService and blocking on each reply with await, so
 * other tests can reuse them. startMain follows the same route sign-in takes: it navigates through
 * ARouter, catches the recorded start intent and builds MainActivity from it. IM traffic goes
 * through NimServer and NIMClient, and a test that changes shared server settings puts them back
 * when it ends.
 */
package cn.telrelix.app.v2.module.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.server.NimServer;

import io.reactivex.Observable;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.anchor.module.fragment.mine.fragment.MineFragment;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.find.model.CreateRoomInfo;
import cn.telrelix.app.v2.module.homepage.NewHomeFragment;
import cn.telrelix.app.v2.module.message.MessageFragment;
import cn.telrelix.app.v2.module.message.chat.extension.AccostAttachment;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.view.dialog.OneKeyDialog;
import cn.telrelix.app.v2.util.UserUtil;
import stub.server.ServerState;
import stub.server.StubServer;

/** The main screen after sign-in: its four tabs, and opening a chat from a message notification. */
public class MainActivityTest extends AppTestCase {
    /**
     * Counter that keeps each phone number generated by signIn distinct within a run.
     */
    private static final AtomicInteger NEXT = new AtomicInteger();

    /**
     * A user made on the server stand-in and signed in as the verify-code sign-in stores it: the
     * token through LoginUtil, the user from the server through UserUtil.
     */
    public static UserInfo signIn(String nickname, int sex, boolean anchor) {
        // Built as 1370, then three digits from the clock, then a counter of at least four digits:
        // a nanoTime ending in 042 with counter 7 gives 13700420007, and counts past 9999 add
        // digits.
        String phone = String.format("1370%03d%04d", (int) (System.nanoTime() % 1000), NEXT.incrementAndGet());
        // The anchor flag is set on the server's record before sign-in, so the later getUserInfo
        // already returns it.
        StubServer.state().createUser(phone, nickname, sex).anchor = anchor;
        String code = StubServer.state().sendVerifyCode(phone);
        LangService service = ARouter.getInstance().navigation(LangService.class);
        // The token from the verify-code login is stored before the user is fetched, the same
        // order signIn(User) keeps.
        LoginUtil.getInstance().setLoginInfo(await(service.postVerifycodeLogin(phone, code)));
        UserInfo user = await(service.getUserInfo());
        UserUtil.getInstance().setUserInfo(user);
        return user;
    }

    /** The user made on the server stand-in, signed in as the app keeps it: a token, the user from the server. */
    public static UserInfo signIn(ServerState.User user) {
        // Skips the verify code: the server issues a token for the existing record directly.
        LoginSussInfo login = new LoginSussInfo();
        login.token = StubServer.state().issueToken(user);
        LoginUtil.getInstance().setLoginInfo(login);
        UserInfo info = await(ARouter.getInstance().navigation(LangService.class).getUserInfo());
        UserUtil.getInstance().setUserInfo(info);
        return info;
    }

    /** The signed-in user's own room of that catalog, applied for and opened on the server (as 我的房间 does). */
    public static RoomInfo openOwnRoom(String name, String catalog) {
        LangService service = ARouter.getInstance().navigation(LangService.class);
        // A room open to all, tagged with the single catalog passed in.
        CreateRoomInfo create = new CreateRoomInfo();
        create.name = name;
        create.accessMode = "all";
        create.tags = Collections.singletonList(catalog);
        RoomInfo room = await(service.chatRoom(create));
        // Opening uses the id the server assigned on creation, and callers get the opened room,
        // not the created one.
        return await(service.openChatRoom(room.id));
    }

    /** The server's answer to a call made outside the screens (answers arrive on the main thread). */
    public static <T> T await(Observable<T> call) {
        final AtomicReference<Object> result = new AtomicReference<>();
        // The value and the error land in the same slot, and the wait ends as soon as that slot is
        // filled.
        call.subscribe(result::set, result::set);
        TestSupport.waitUntil("the server answers", () -> result.get() != null);
        // An error becomes an AssertionError with the server's failure as its cause, so the test
        // fails at the call site.
        if (result.get() instanceof Throwable) {
            throw new AssertionError("server call failed", (Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T t = (T) result.get();
        return t;
    }

    /** MainActivity as the sign-in routes to it. */
    public static MainActivity startMain() {
        // Navigates with type 1, the extra sign-in routes with; Robolectric only records the
        // start, so the intent is caught and the activity is built from it.
        ARouter.getInstance().build("/activity/MainActivity").withInt("type", 1).navigation();
        Intent intent = TestSupport.waitForStart(MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestSupport.waitUntil("main screen settled", () -> true);
        return activity;
    }

    /**
     * The tab on show is the nav host's primary navigation fragment, which is its current
     * destination.
     */
    private static Fragment shownTab(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Before
    public void signedOut() {
        // Only the user is cleared, because each test signs in its own users.
        UserUtil.getInstance().setUserInfo(null);
    }

    @Test
    public void signedInUserSeesTabsAndSwitchesThem() {
        UserInfo user = signIn("tabs", 1, false);
        MainActivity activity = startMain();

        // Four tabs, and the message tab is the one selected on arrival.
        assertEquals(4, activity.getBinding().navView.getMenu().size());
        assertEquals(R.id.navigation_message, activity.getBinding().navView.getSelectedItemId());
        assertTrue(shownTab(activity) instanceof MessageFragment);

        activity.findViewById(R.id.navigation_mine).performClick();
        TestSupport.waitUntil("mine tab shown", () -> shownTab(activity) instanceof MineFragment);
        assertEquals(R.id.navigation_mine, activity.getBinding().navView.getSelectedItemId());

        activity.findViewById(R.id.navigation_home).performClick();
        TestSupport.waitUntil("home tab shown", () -> shownTab(activity) instanceof NewHomeFragment);
        assertNotNull(shownTab(activity).getView());
        // The IM sign-in completes after the screen opens; the wait ends once the stored IM
        // account equals this user's id.
        TestSupport.waitUntil("signed in to IM", () -> user.id.equals(Preferences.getUserAccount()));
    }

    @Test
    public void oneKeyGreetingUsesATaskCardAndReachesTheOtherUser() {
        UserInfo target = signIn("t7-target", 2, true);
        Map<String, Object> settings = StubServer.state().appSetting();
        // The live settings map is changed in place, so a copy is kept to put the old values back.
        Map<String, Object> saved = new HashMap<>(settings);
        settings.put("user_sayhello", 1);
        settings.put("client_sayHello", "1"); // greet with the bag's task cards
        try {
            greetWithTaskCard(target);
        } finally {
            // Restored in finally, so the later tests see the original settings even when this one
            // fails.
            settings.putAll(saved);
        }
    }

    private static void greetWithTaskCard(UserInfo target) {
        // The app settings are fetched only after the changes above, so the app sees the greeting
        // switches turned on.
        AppSettingUtil.getInstance().setAppSettingBean(
                await(ARouter.getInstance().navigation(LangService.class).getAppSetting()));
        UserInfo me = signIn("t7-greeter", 1, false);
        // Gives the greeter ten of bag item 5; the returned record belongs to the server, so its
        // count falls as cards are spent.
        ServerState.BagItem cards = StubServer.state().addToBag(me.id, "5", 10);
        MainActivity activity = startMain();

        TestSupport.waitUntil("the one-key greeting dialog shows", () ->
                activity.getSupportFragmentManager().findFragmentByTag("oneKeyDialog") != null);
        OneKeyDialog dialog = (OneKeyDialog) activity.getSupportFragmentManager().findFragmentByTag("oneKeyDialog");
        ViewGroup content = (ViewGroup) dialog.getBinding().getRoot();
        // The confirm action is the content's last child.
        content.getChildAt(content.getChildCount() - 1).performClick(); // 一键表白

        TestSupport.waitUntil("the greeting reaches the target", () -> {
            // Reads the last P2P message in the session with the target; the greeting counts as
            // arrived once that message carries an AccostAttachment.
            IMMessage last = NIMClient.getService(MsgService.class).queryLastMessage(target.id, SessionTypeEnum.P2P);
            return last != null && last.getAttachment() instanceof AccostAttachment;
        });
        // Fewer than ten left means the greeting spent at least one card.
        assertTrue("a task card was used up", cards.count < 10);
    }

    @Test
    public void aPushLinkToAMainPageOpensItOnTheMainScreen() {
        UserInfo me = signIn("t6-push", 1, false);
        ARouter.getInstance().build("/activity/MainActivity").withInt("type", 1).navigation();
        // Keeps the controller rather than the activity, so a later intent can be delivered to
        // this same screen.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                TestSupport.waitForStart(MainActivity.class.getName())).setup();
        // The push is sent only after both hold: the screen has settled on the message tab and
        // NimServer is signed in as this user.
        TestSupport.waitUntil("main screen settled, in IM", () -> shownTab(screen.get()) instanceof MessageFragment
                && me.id.equals(NimServer.get().account()));

        CustomNotification push = new CustomNotification();
        push.setSessionId(me.id);
        // A link message whose url names ChatRoomFragment with position 0 and childPosition 0.
        push.setContent("{\"messagetype\":\"link\",\"url\":\"yfl:///fragment/ChatRoomFragment?position=0&childPosition=0\"}");
        NimServer.get().deliverNotification(push);

        // Handling the link starts MainActivity again, and that intent is delivered to the running
        // screen through newIntent instead of building a second one.
        screen.newIntent(TestSupport.waitForStart(MainActivity.class.getName()));
        TestSupport.waitUntil("the home tab with the rooms page", () -> shownTab(screen.get()) instanceof NewHomeFragment);
    }

    @Test
    public void messageNotificationOpensTheChatWithTheSender() {
        UserInfo other = signIn("t6-sender", 2, true);
        // The later signIn leaves the reader as the app's current user.
        UserInfo me = signIn("t6-reader", 1, false);
        // NimServer acts as the sender to put the message in the reader's inbox, then signs back
        // in as the reader.
        NimServer.get().login(new LoginInfo(other.id, other.imToken));
        IMMessage sent = MessageBuilder.createTextMessage(me.id, SessionTypeEnum.P2P, "在吗");
        NimServer.get().sendMessage(sent);
        NimServer.get().login(new LoginInfo(me.id, me.imToken));

        // Opened cold from the notification, the entrance hands the IM payload on to the main screen.
        IMMessage notified = NIMClient.getService(MsgService.class).queryLastMessage(other.id, SessionTypeEnum.P2P);
        // WelcomeActivity receives the queried message as the notify-content extra, the way a tap
        // on the notification would hand it in.
        Robolectric.buildActivity(WelcomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", (java.io.Serializable) notified)).setup();
        Intent main = TestSupport.waitForStart(MainActivity.class.getName());
        // MainActivity is built from the forwarded intent, which carries the payload on to the
        // chat.
        Robolectric.buildActivity(MainActivity.class, main).setup();

        Intent chat = TestSupport.waitForStart("com.netease.nim.uikit.business.session.activity.P2PMessageActivity");
        // The chat opens with the sender's id as its account.
        assertEquals(other.id, chat.getStringExtra("account"));
    }
}
