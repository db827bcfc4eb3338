package cn.telrelix.app.v2.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.server.NimServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.find.model.CreateRoomInfo;
import cn.telrelix.app.v2.module.live.model.ChatMessageAttachment;
import cn.telrelix.app.v2.view.dialog.LiveSendMessageDialog;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import io.reactivex.Observable;

/** The voice room: entering from the rooms list, chat, seats, gifts, management and leaving. */
public class ChatRoomActivityTest extends AppTestCase {
    private static final AtomicInteger PHONES = new AtomicInteger();

    private LangService service;
    private UserInfo owner;
    private RoomInfo room;
    private UserInfo me;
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
    public void openRoomAndSignIn() {
        UserUtil.getInstance().setUserInfo(null);
        service = ARouter.getInstance().navigation(LangService.class);
        owner = signIn();
        await(service.postBeanchor());
        CreateRoomInfo create = new CreateRoomInfo();
        create.name = "房间" + owner.id;
        create.accessMode = "all";
        create.tags = Collections.singletonList("交友");
        RoomInfo applied = await(service.chatRoom(create));
        room = await(service.openChatRoom(applied.id));
        EnterChatRoomData ownerEnter = new EnterChatRoomData(room.platformRoomId);
        ownerEnter.setNick(owner.nickname);
        ownerEnter.setExtension(extension(owner, true));
        NimServer.get().enterRoom(owner.id, ownerEnter);
        NimServer.get().createChannel(room.platformRoomId);
        NimServer.get().joinChannel(owner.id, room.platformRoomId);
        me = signIn();
    }

    private static Map<String, Object> extension(UserInfo user, boolean anchor) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", user.id);
        map.put("nickname", user.nickname);
        map.put("anchor", anchor);
        map.put("sex", user.sex);
        map.put("viplevel", 0);
        return map;
    }

    /** A new account signed in as the app does: server token, user info, then IM login with the IM token. */
    private UserInfo signIn() {
        String phone = "137" + String.format("%08d", PHONES.incrementAndGet() + (System.nanoTime() % 1000000) * 100);
        LoginSussInfo login = await(service.manLogin(phone));
        LoginUtil.getInstance().setLoginInfo(login);
        UserInfo user = await(service.getUserInfo());
        UserUtil.getInstance().setUserInfo(user);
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
        return user;
    }

    private static <T> T await(Observable<T> call) {
        final AtomicReference<Object> result = new AtomicReference<>();
        call.subscribe(result::set, result::set);
        TestSupport.waitUntil("server answer", () -> result.get() != null);
        if (result.get() instanceof Throwable) {
            throw new AssertionError("server call failed", (Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T t = (T) result.get();
        return t;
    }

    /** Enters the room the way the rooms list does (CallUtil.enterRoomClick) and waits until the join is done. */
    private ChatRoomActivity enterFromRoomsList() {
        FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CallUtil.getInstance().enterRoomClick(list, room);
        Intent intent = TestSupport.waitForStart(ChatRoomActivity.class.getName());
        ActivityController<ChatRoomActivity> controller = Robolectric.buildActivity(ChatRoomActivity.class, intent);
        screens.add(controller);
        ChatRoomActivity activity = controller.setup().get();
        TestSupport.waitUntil("seats loaded", () -> activity.getBinding().roomWheatPlaceBinding.recyclerView
                .getAdapter() != null && activity.getBinding().roomWheatPlaceBinding.recyclerView.getAdapter()
                .getItemCount() == 8);
        return activity;
    }

    /** The texts the screen shows, after a layout pass. */
    private static List<String> shown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void enterFromRoomsListShowsInfoSeatsAndMembers() {
        ChatRoomActivity activity = enterFromRoomsList();

        TextView name = activity.getBinding().liveHeadView.findViewById(R.id.tv_name);
        assertEquals(room.name, name.getText().toString());
        assertTrue(shown(activity).containsAll(Arrays.asList("一麦", "七麦", "老板位")));
        TestSupport.waitUntil("the member count", () -> shown(activity).contains("在线 1"));
        assertTrue("the room is told of the entry", shown(activity).contains(me.nickname + " 进入了房间"));
        assertTrue(sentToRoom(1).size() == 1);
    }

    /** The custom messages of that type sent into the room (what the other members receive). */
    private List<ChatMessageAttachment> sentToRoom(int type) {
        List<ChatMessageAttachment> found = new ArrayList<>();
        for (ChatRoomMessage m : NimServer.get().history(room.platformRoomId, Long.MAX_VALUE, 1000, null).result()) {
            if (m.getAttachment() instanceof ChatMessageAttachment
                    && ((ChatMessageAttachment) m.getAttachment()).type == type) {
                found.add((ChatMessageAttachment) m.getAttachment());
            }
        }
        return found;
    }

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
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void say(ChatRoomActivity activity, String text, boolean barrage) {
        activity.getBinding().roomBottomBinding.roundTextView.performClick();
        idle();
        LiveSendMessageDialog dialog = (LiveSendMessageDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("liveSendMessageDialog");
        View bar = dialog.requireDialog().getWindow().getDecorView();
        find(bar, CheckBox.class).setChecked(barrage);
        find(bar, EditText.class).setText(text);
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
}
