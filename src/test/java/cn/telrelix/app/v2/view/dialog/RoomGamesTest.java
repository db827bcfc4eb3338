/*
 * Before each test, one new account opens a room, enters its chat room and audio channel through
 * NimServer and takes seat 0. A second new account then signs in as the player. Each test enters
 * the room as the rooms list does, taps a game in the room's banner, drives the game's dialog and
 * compares the texts shown and the balance on the server. Texts are read through TestSupport's
 * layout and collect over a window's view tree. Child dialogs are found through the game dialog's
 * child fragment manager. Every room screen built is recorded so that the After method can destroy
 * it and log out of NimServer.
 */
package cn.telrelix.app.v2.view.dialog;

import static cn.telrelix.app.v2.TestSupport.collect;
import static cn.telrelix.app.v2.TestSupport.layout;
import static cn.telrelix.app.v2.module.start.MainActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.utils.json.GsonImplHelp;
import com.melnonex.avsdk.LinkWheatInfo;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.server.NimServer;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.module.rom.FloatWindowManager;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.find.model.CreateRoomInfo;
import cn.telrelix.app.v2.module.live.ChatRoomActivity;
import cn.telrelix.app.v2.module.live.ChatRoomActivityTest;
import cn.telrelix.app.v2.module.live.LiveMessageEvent;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The room's games (golden eggs, treasure box, turntable), opened from the room's game banner. */
public class RoomGamesTest extends AppTestCase {
    /**
     * Increments once per signIn; together with the nanoTime part it gives each account a
     * different phone number.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    private LangService service;
    private UserInfo owner;
    private RoomInfo room;
    private UserInfo me;
    /**
     * Room screens built by enterRoom, destroyed after each test unless the app has already
     * destroyed them.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** A room screen left open would go on polling into the next test's application. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        NimServer.get().logout();
    }

    @Before
    public void openRoomWithTheOwnerOnTheHostSeat() {
        // An earlier test's room screen, closed without leaving the room, still follows the room's events.
        LiveMessageEvent.getInstance().deleteObservers();
        // A room an earlier test kept in the floating window is left, as the app does before entering another.
        FloatWindowManager.getInstance().closeRoom();
        // The static onDestroy runs after closeRoom, as the app does before entering another room.
        FloatWindowManager.onDestroy();
        UserUtil.getInstance().setUserInfo(null);
        service = ARouter.getInstance().navigation(LangService.class);
        owner = signIn();
        // The owner's postBeanchor call is awaited while the owner is still the signed-in account,
        // before the room is created.
        await(service.postBeanchor());
        CreateRoomInfo create = new CreateRoomInfo();
        create.name = "游戏房" + owner.id;
        create.accessMode = "all";
        create.tags = Collections.singletonList("交友");
        // chatRoom creates the room and returns its id. openChatRoom then returns the RoomInfo
        // whose platformRoomId names the chat room and the channel below.
        room = await(service.openChatRoom(await(service.chatRoom(create)).id));
        // The same extension goes into the enter data and into the seat's member, so both carry
        // the owner's id, nickname and anchor flag.
        Map<String, Object> extension = new HashMap<>();
        extension.put("userId", owner.id);
        extension.put("nickname", owner.nickname);
        extension.put("anchor", true);
        EnterChatRoomData enter = new EnterChatRoomData(room.platformRoomId);
        enter.setNick(owner.nickname);
        enter.setExtension(extension);
        NimServer.get().enterRoom(owner.id, enter);
        NimServer.get().createChannel(room.platformRoomId);
        NimServer.get().joinChannel(owner.id, room.platformRoomId);
        ChatRoomMember ownerMember = new ChatRoomMember(owner.id, owner.nickname, "", extension,
                MemberType.CREATOR, false, true);
        // Writes seat 0's queue entry as the JSON of a LinkWheatInfo, so the room shows the owner
        // on the host seat.
        NimServer.get().updateQueue(owner.id, room.platformRoomId, LinkWheatInfo.queueKey(0),
                GsonImplHelp.getInstance().toJson(new LinkWheatInfo(0, ownerMember, LinkWheatInfo.STATUS_NORMAL, 0)),
                false);
        // The second signIn replaces the login and user held by LoginUtil and UserUtil, so the app
        // acts as the player from here on, while the owner stays in the NimServer room.
        me = signIn();
        // The main screen keeps the wallet in CallUtil; the games read it from there.
        CallUtil.getInstance().saveUserBalance(await(service.userBalance()));
    }

    /** A new account signed in as the app does: server token, user info, then IM login. */
    private UserInfo signIn() {
        // For example, counter 3 and nanoTime % 1000000 = 42 give 3 + 4200 = 4203, so the phone is
        // "139" + "00004203".
        String phone = "139" + String.format("%08d", PHONES.incrementAndGet() + (System.nanoTime() % 1000000) * 100);
        LoginSussInfo login = await(service.manLogin(phone));
        LoginUtil.getInstance().setLoginInfo(login);
        UserInfo user = await(service.getUserInfo());
        UserUtil.getInstance().setUserInfo(user);
        ChatRoomActivityTest.imLogin(user);
        return user;
    }

    private double coinsOnServer() {
        return await(service.userBalance()).canUserCoin;
    }

    /** Enters the room the way the rooms list does and waits until the seats are in. */
    private ChatRoomActivity enterRoom() {
        FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // enterRoomClick starts ChatRoomActivity. The started intent is captured, and the activity
        // is then built from it so that it gets the same extras.
        CallUtil.getInstance().enterRoomClick(list, room);
        Intent intent = TestSupport.waitForStart(ChatRoomActivity.class.getName());
        ActivityController<ChatRoomActivity> controller = Robolectric.buildActivity(ChatRoomActivity.class, intent);
        // The controller is recorded before setup so that the After method destroys the screen
        // even if the seat wait below fails.
        screens.add(controller);
        ChatRoomActivity activity = controller.setup().get();
        TestSupport.waitUntil("seats loaded", () -> {
            RecyclerView seats = activity.getBinding().roomWheatPlaceBinding.recyclerView;
            // The room's seat list is ready when its adapter holds all 8 seats.
            return seats.getAdapter() != null && seats.getAdapter().getItemCount() == 8;
        });
        return activity;
    }

    /** Taps the game's picture in the room's game banner. */
    private static void tapGame(ChatRoomActivity activity, int drawable) {
        Banner<?, ?> banner = activity.getBinding().bannerEgg;
        int position = -1;
        // Scans real positions from 1 up to getRealCount, matching each position's data against
        // the drawable id. If several positions match, the last one is kept.
        for (int p = 1; p <= banner.getRealCount(); p++) {
            if (Integer.valueOf(drawable).equals(banner.getAdapter().getRealData(p))) {
                position = p;
            }
        }
        assertTrue("the game is in the banner", position > 0);
        // The page is selected without smooth scrolling, and the layout pass in shown() lets its
        // view holder be created before the click.
        banner.getViewPager2().setCurrentItem(position, false);
        shown(activity);
        // ViewPager2's first child is its inner RecyclerView, which holds the page views.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.waitUntil("the game opens", () -> true);
    }

    /** The egg game shows nothing when its settings arrive: gives the server time to answer. */
    private static void waitForGameInfo() {
        // Waits 1.5 seconds of wall-clock time, because nothing on screen marks the arrival of the
        // settings.
        long end = System.currentTimeMillis() + 1500;
        TestSupport.waitUntil("the game's settings", () -> System.currentTimeMillis() > end);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T dialog(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /** The texts the screen shows, after a layout pass. */
    private static List<String> shown(FragmentActivity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    private static List<String> shown(View root) {
        List<String> texts = new ArrayList<>();
        collect(layout(root), texts);
        return texts;
    }

    /** The texts of the parent's dialog of that type, a line each, once it shows; else nothing. */
    private static String shownIn(DialogFragment parent, Class<? extends DialogFragment> type) {
        DialogFragment shown = dialog(parent.getChildFragmentManager(), type);
        // The lines are joined with a trailing newline, so ["A","B"] becomes "A\nB\n", and a
        // contains() check can match whole lines.
        return shown == null || shown.getDialog() == null ? ""
                : String.join("\n", shown(shown.getDialog().getWindow().getDecorView())) + "\n";
    }

    @Test
    public void smashingAnEggChargesTheBalanceAndSendsTheDrawnGiftToTheHost() {
        // The balance is read before the room is entered, so every charge in the test counts
        // against it.
        double before = coinsOnServer();
        ChatRoomActivity activity = enterRoom();
        tapGame(activity, R.drawable.egg_gift);
        SmashGoldenEggsDialog eggs = dialog(activity.getSupportFragmentManager(), SmashGoldenEggsDialog.class);
        assertNotNull(eggs);
        waitForGameInfo();

        // With no hammer in hand, smashing first opens the offer to buy one.
        eggs.getBinding().tvSureSmash.performClick();
        TestSupport.waitUntil("the hammer offer", () -> {
            BuyHammerDialog offer = dialog(eggs.getChildFragmentManager(), BuyHammerDialog.class);
            return offer != null && offer.getDialog() != null
                    && shown(offer.getDialog().getWindow().getDecorView()).contains("购买1个锤子，需要20金币");
        });
        BuyHammerDialog buy = dialog(eggs.getChildFragmentManager(), BuyHammerDialog.class);
        buy.getBinding().tvRight.performClick();

        // The balance shown is parsed and must equal the starting balance less exactly 20.
        TestSupport.waitUntil("the balance charged", () -> Double.parseDouble(
                eggs.getBinding().tvBalance.getText().toString()) == before - 20);
        assertEquals(before - 20, coinsOnServer(), 0.001);
        // The server's draw comes as a push; the egg breaks and the drawn gift goes to the host in the room.
        String sent = me.nickname + "通过宝箱送给" + owner.nickname + "-1个";
        TestSupport.waitUntil("the drawn gift in the room's chat", () -> {
            for (String text : shown(activity)) {
                if (text.startsWith(sent)) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void openingTheBoxChargesTheBalanceAndShowsTheDrawnPrize() {
        double before = coinsOnServer();
        ChatRoomActivity activity = enterRoom();
        // the box's prices and rules held back: a count and the rules are tapped before they come
        TestScheduler held = new TestScheduler();
        // While this handler is set, work sent to the io scheduler is queued on held instead of
        // running, so the taps below happen before the prices and rules arrive.
        RxJavaPlugins.setIoSchedulerHandler(s -> held);
        tapGame(activity, R.drawable.icon_chat_game_bao_box);
        OpenTreasureBoxDialog box = dialog(activity.getSupportFragmentManager(), OpenTreasureBoxDialog.class);
        assertNotNull(box);
        box.getBinding().tvOne.performClick();
        box.getBinding().rtvRules.performClick();
        // The handler is restored before the queued work runs, so later io work is not held back.
        RxJavaPlugins.setIoSchedulerHandler(null);
        held.triggerActions();
        TestSupport.waitUntil("the price", () -> "50".equals(box.getBinding().tvCost.getText().toString()));

        box.getBinding().tvSureSmash.performClick();

        TestSupport.waitUntil("the prize shown", () -> dialog(box.getChildFragmentManager(), WinPrizeDialog.class) != null);
        WinPrizeDialog won = dialog(box.getChildFragmentManager(), WinPrizeDialog.class);
        List<String> texts = shown(won.requireDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("恭喜你获得"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(" x1")));
        // Both the dialog and the server must show exactly one play of 50 coins taken from the
        // balance.
        assertEquals(before - 50, Double.parseDouble(box.getBinding().tvUserCoin.getText().toString()), 0.001);
        assertEquals(before - 50, coinsOnServer(), 0.001);
    }

    @Test
    public void aBoxPlayShowsInTheOwnRecordAndInTheRoomsDayList() {
        ChatRoomActivity activity = enterRoom();
        tapGame(activity, R.drawable.icon_chat_game_bao_box);
        OpenTreasureBoxDialog box = dialog(activity.getSupportFragmentManager(), OpenTreasureBoxDialog.class);
        TestSupport.waitUntil("the price", () -> "50".equals(box.getBinding().tvCost.getText().toString()));
        box.getBinding().tvSureSmash.performClick();
        TestSupport.waitUntil("the prize", () -> !shownIn(box, WinPrizeDialog.class).isEmpty());
        // The prize's gift by the coins it is worth (the box's gifts cost 1, 10, 52 and 1314).
        String prize = shownIn(box, WinPrizeDialog.class);
        // For example, a prize naming "爱心" gives "52.0". A prize naming none of the first three
        // gifts falls through to "1314.0".
        String coins = prize.contains("玫瑰") ? "1.0" : prize.contains("棒棒糖") ? "10.0" : prize.contains("爱心") ? "52.0" : "1314.0";
        String row = me.nickname + "\n" + coins + "金币";

        box.getBinding().rtvRecordWin.performClick();
        TestSupport.waitUntil("the own record", () -> shownIn(box, RecordWinningDialog.class).contains("开宝箱记录\n"));
        // The row matches the player's name on one line, followed by the coins on the next.
        TestSupport.waitUntil("the play in the record", () -> shownIn(box, RecordWinningDialog.class).contains(row));

        box.getBinding().rtvDayList.performClick();
        TestSupport.waitUntil("the day list", () -> shownIn(box, SmashEggsDayListDialog.class).contains("开宝箱日榜\n"));
        // The rank "1" must be on the line directly before the player's row.
        TestSupport.waitUntil("the player ranked first", () -> shownIn(box, SmashEggsDayListDialog.class)
                .contains("1\n" + row));
    }

    @Test
    public void spinningTheTurntableShowsThePrizeTheServerDrew() {
        ChatRoomActivity activity = enterRoom();
        tapGame(activity, R.drawable.icon_chat_game_big);
        BigTurntableDialog wheel = dialog(activity.getSupportFragmentManager(), BigTurntableDialog.class);
        assertNotNull(wheel);
        TestSupport.waitUntil("the price", () -> wheel.getBinding().tvPlayContent.getText().toString().contains("20"));

        wheel.getBinding().btStart.performClick();

        TestSupport.waitUntil("the prize shown", () -> dialog(activity.getSupportFragmentManager(),
                LotterySuccessDialog.class) != null);
        LotterySuccessDialog won = dialog(activity.getSupportFragmentManager(), LotterySuccessDialog.class);
        // The server's draw, by the coins it is worth: the wheel's gifts cost 1, 10, 52 and 1314.
        String value = await(service.playResult(null, "turntable", 0, 20)).content.get(0).value;
        Map<Double, String> giftOfCoins = new HashMap<>();
        giftOfCoins.put(1.0, "玫瑰");
        giftOfCoins.put(10.0, "棒棒糖");
        giftOfCoins.put(52.0, "爱心");
        giftOfCoins.put(1314.0, "跑车");
        List<String> texts = shown(won.requireDialog().getWindow().getDecorView());
        // "52" parses to 52.0 and maps to "爱心". A value outside the four gives null, and the
        // containsAll check then fails.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("恭喜中奖",
                giftOfCoins.get(Double.parseDouble(value)))));
    }

    @Test
    public void tooLittleBalanceShowsTheRechargePromptAndChargesNothing() {
        double before = coinsOnServer();
        ChatRoomActivity activity = enterRoom();
        tapGame(activity, R.drawable.egg_gift);
        SmashGoldenEggsDialog eggs = dialog(activity.getSupportFragmentManager(), SmashGoldenEggsDialog.class);
        waitForGameInfo();
        // With tvThirty chosen, the hammer purchase costs more than the new player holds, which is
        // what brings up the recharge prompt.
        eggs.getBinding().tvThirty.performClick();
        eggs.getBinding().tvSureSmash.performClick();
        TestSupport.waitUntil("the hammer offer", () -> dialog(eggs.getChildFragmentManager(), BuyHammerDialog.class) != null
                && dialog(eggs.getChildFragmentManager(), BuyHammerDialog.class).getDialog() != null);
        dialog(eggs.getChildFragmentManager(), BuyHammerDialog.class).getBinding().tvRight.performClick();

        TestSupport.waitUntil("the recharge prompt", () -> dialog(eggs.getChildFragmentManager(), CommonHintDialog.class) != null
                && !(dialog(eggs.getChildFragmentManager(), CommonHintDialog.class) instanceof BuyHammerDialog));
        List<String> texts = new ArrayList<>();
        for (Fragment f : eggs.getChildFragmentManager().getFragments()) {
            // The exact class comparison skips the BuyHammerDialog subclass. If several dialogs
            // match, the last one is read.
            if (f.getClass() == CommonHintDialog.class) {
                texts = shown(((CommonHintDialog) f).requireDialog().getWindow().getDecorView());
            }
        }
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("您的可用余额不足，不能进行游戏", "去充值")));
        // The server balance is unchanged, so the refused purchase charged nothing.
        assertEquals(before, coinsOnServer(), 0.001);
    }
}
