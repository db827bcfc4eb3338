/*
 * Checks the list of users waiting for an anchor's answer. A fan follows a new anchor on the stub
 * server, the anchor is signed in, and the fragment is added to a plain activity. The test listens
 * on the default EventBus for unread counts and expects the last one to match the single waiting
 * fan. It registers before each test and unregisters after, so no subscriber outlives it. Clicking
 * the row must start the chat screen for that fan.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.model.UnReadNumEvent;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import stub.server.ServerState;
import stub.server.StubServer;

/** An anchor sees the users waiting for an answer and opens a chat with one. */
public class WaitOrderFragmentTest extends AppTestCase {

    /**
     * Every unread count posted during the test, in order; only the last one is checked.
     */
    private final List<Integer> unread = new ArrayList<>();

    @Subscribe
    public void onUnread(UnReadNumEvent event) {
        unread.add(event.unReadNum);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void waitingUsersAreListedAndOneOpensItsChat() {
        ServerState state = StubServer.state();
        ServerState.User anchor = state.createUser(null, "anchor", 2);
        anchor.anchor = true;
        ServerState.User fan = state.createUser(null, "粉丝甲", 1);
        // Following the anchor is what puts the fan in the anchor's waiting list.
        state.follow(fan, anchor);
        LoginSussInfo login = new LoginSussInfo();
        login.token = state.issueToken(anchor);
        LoginUtil.getInstance().setLoginInfo(login);
        UserInfo me = new UserInfo();
        me.id = anchor.id;
        me.anchor = true;
        UserUtil.getInstance().setUserInfo(me);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WaitOrderFragment orders = new WaitOrderFragment();
        // commitNow attaches the fragment synchronously, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();

        RecyclerView list = orders.getView().findViewById(R.id.recyclerView);
        // Rows arrive asynchronously from the stub server; exactly one row is expected for the one
        // fan.
        TestSupport.waitUntil("the waiting users show", () -> list.getChildCount() == 1);
        assertEquals("粉丝甲", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The latest count posted, 1 for the one waiting fan; if no event came, the get fails with
        // an index error.
        assertEquals(Integer.valueOf(1), unread.get(unread.size() - 1));

        list.getChildAt(0).performClick();
        // Robolectric records started activities instead of launching them; the next one recorded
        // is the chat the row opened.
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals("com.netease.nim.uikit.business.session.activity.P2PMessageActivity", chat.getComponent().getClassName());
        assertEquals(fan.id, chat.getStringExtra("account"));
        // A default of -1 shows up if the screen set no roomState extra; 2 is what a fan's chat
        // gets.
        assertEquals("a fan's chat", 2, chat.getIntExtra("roomState", -1));
    }
}
