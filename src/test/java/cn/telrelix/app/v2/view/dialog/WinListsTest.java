package cn.telrelix.app.v2.view.dialog;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.server.NimServer;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.find.model.CreateRoomInfo;
import cn.telrelix.app.v2.module.live.ChatRoomActivity;
import cn.telrelix.app.v2.module.live.LiveMessageEvent;
import cn.telrelix.app.v2.module.rom.FloatWindowManager;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import io.reactivex.Observable;

/** The box game's own win record and the room's day list, opened from the game after a play. */
public class WinListsTest extends AppTestCase {
    private LangService service;
    private ActivityController<ChatRoomActivity> screen;

    @Before
    public void clean() {
        LiveMessageEvent.getInstance().deleteObservers();
        FloatWindowManager.getInstance().closeRoom();
        FloatWindowManager.onDestroy();
        service = ARouter.getInstance().navigation(LangService.class);
    }

    @After
    public void close() {
        if (screen != null && !screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
        NimServer.get().logout();
    }

    private UserInfo signIn(String phone) {
        LoginUtil.getInstance().setLoginInfo(await(service.manLogin(phone)));
        UserInfo user = await(service.getUserInfo());
        UserUtil.getInstance().setUserInfo(user);
        await(Observable.create(e -> NIMClient.getService(AuthService.class).login(new LoginInfo(user.id, user.imToken))
                .setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<LoginInfo>() {
                    @Override
                    public void onResult(int code, LoginInfo result, Throwable exception) {
                        e.onNext(code);
                    }
                })));
        return user;
    }

    private static <T> T await(Observable<T> call) {
        AtomicReference<Object> result = new AtomicReference<>();
        call.subscribe(result::set, result::set);
        TestSupport.waitUntil("server answer", () -> result.get() != null);
        assertTrue(String.valueOf(result.get()), !(result.get() instanceof Throwable));
        @SuppressWarnings("unchecked") T t = (T) result.get();
        return t;
    }

    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                sb.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    sb.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return sb.toString();
    }

    private static String shown(DialogFragment dialog) {
        View root = dialog.requireDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return texts(root);
    }

    @Test
    public void aPlayShowsInTheOwnRecordAndInTheRoomsDayList() {
        long n = System.nanoTime() % 100000000;
        UserInfo owner = signIn("136" + String.format("%08d", n));
        await(service.postBeanchor());
        CreateRoomInfo create = new CreateRoomInfo();
        create.name = "榜单房" + owner.id;
        create.accessMode = "all";
        create.tags = Collections.singletonList("交友");
        RoomInfo room = await(service.openChatRoom(await(service.chatRoom(create)).id));
        Map<String, Object> extension = new HashMap<>();
        extension.put("nickname", owner.nickname);
        EnterChatRoomData enter = new EnterChatRoomData(room.platformRoomId);
        enter.setExtension(extension);
        NimServer.get().enterRoom(owner.id, enter);
        NimServer.get().createChannel(room.platformRoomId);
        NimServer.get().joinChannel(owner.id, room.platformRoomId);
        UserInfo me = signIn("136" + String.format("%08d", (n + 1) % 100000000));
        CallUtil.getInstance().saveUserBalance(await(service.userBalance()));

        CallUtil.getInstance().enterRoomClick(Robolectric.buildActivity(FragmentActivity.class).setup().get(), room);
        Intent intent = TestSupport.waitForStart(ChatRoomActivity.class.getName());
        screen = Robolectric.buildActivity(ChatRoomActivity.class, intent);
        ChatRoomActivity activity = screen.setup().get();
        Banner<?, ?> banner = activity.getBinding().bannerEgg;
        TestSupport.waitUntil("the games banner", () -> banner.getRealCount() > 0);
        int position = 1;
        while (!Integer.valueOf(R.drawable.icon_chat_game_bao_box).equals(banner.getAdapter().getRealData(position))) {
            position++;
        }
        banner.getViewPager2().setCurrentItem(position, false);
        shown(activity);
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.waitUntil("the box opens", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof OpenTreasureBoxDialog));
        OpenTreasureBoxDialog box = (OpenTreasureBoxDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OpenTreasureBoxDialog).findFirst().get();
        TestSupport.waitUntil("the price", () -> "50".equals(box.getBinding().tvCost.getText().toString()));
        box.getBinding().tvSureSmash.performClick();
        TestSupport.waitUntil("the prize", () -> find(box, WinPrizeDialog.class) != null);
        // The prize's gift by the coins it is worth (the box's gifts cost 1, 10, 52 and 1314).
        String prize = shown(find(box, WinPrizeDialog.class));
        String coins = prize.contains("玫瑰") ? "1.0" : prize.contains("棒棒糖") ? "10.0" : prize.contains("爱心") ? "52.0" : "1314.0";
        String row = me.nickname + "\n" + coins + "金币";

        box.getBinding().rtvRecordWin.performClick();
        TestSupport.waitUntil("the own record", () -> find(box, RecordWinningDialog.class) != null
                && shown(find(box, RecordWinningDialog.class)).contains("开宝箱记录\n"));
        TestSupport.waitUntil("the play in the record", () -> shown(find(box, RecordWinningDialog.class)).contains(row));

        box.getBinding().rtvDayList.performClick();
        TestSupport.waitUntil("the day list", () -> find(box, SmashEggsDayListDialog.class) != null
                && shown(find(box, SmashEggsDayListDialog.class)).contains("开宝箱日榜\n"));
        TestSupport.waitUntil("the player ranked first", () -> shown(find(box, SmashEggsDayListDialog.class))
                .contains("1\n" + row));
    }

    private static <T> T find(DialogFragment parent, Class<T> type) {
        for (androidx.fragment.app.Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static void shown(FragmentActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
