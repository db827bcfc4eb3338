/*
 * Exercises the message tab's friend list against the stub server. signInWithFriend makes two
 * accounts follow each other by swapping the stored login between them. The main screen then lists
 * the friend, and the tests open a chat, delete the friend from the long-press popup, rename them
 * through a dialog, and show the same list inside LiveMessageDialog. Names carry System.nanoTime
 * so that rows left from other tests never match. Every row check polls, because the list fills
 * asynchronously.
 */
package cn.telrelix.app.v2.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.module.start.MainActivityTest;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;

/** The friend list on the message tab: friends from the server, opening a chat, removing a friend. */
public class FriendFragmentTest extends AppTestCase {

    @Before
    public void signedOut() {
        // Clears the stored user so each test signs in from scratch.
        UserUtil.getInstance().setUserInfo(null);
    }

    /**
     * Returns the first laid-out child whose nick_name text equals the name exactly, or null. Rows
     * not yet bound or scrolled away are not found, which is why callers wrap it in waitUntil.
     */
    private static View rowOf(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView nick = rows.getChildAt(i).findViewById(R.id.nick_name);
            if (nick != null && name.equals(nick.getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** A new user signed in, with a friend of that name (they follow each other); returns the friend. */
    private static UserInfo signInWithFriend(String name) {
        UserInfo friend = MainActivityTest.signIn(name, 2, true);
        // Each login is saved right after its signIn so that the helper can later act as either
        // account.
        LoginSussInfo friendLogin = LoginUtil.getInstance().getLoginInfo();
        UserInfo me = MainActivityTest.signIn("t6-me", 1, false);
        LoginSussInfo myLogin = LoginUtil.getInstance().getLoginInfo();
        LangService service = ARouter.getInstance().navigation(LangService.class);
        MainActivityTest.await(service.followed(friend.id));
        LoginUtil.getInstance().setLoginInfo(friendLogin);
        MainActivityTest.await(service.followed(me.id));
        LoginUtil.getInstance().setLoginInfo(myLogin);
        return friend;
    }

    @Test
    public void friendsAreListedOpenAChatAndCanBeRemoved() {
        String name = "t6-friend-" + System.nanoTime();
        UserInfo friend = signInWithFriend(name);
        LangService service = ARouter.getInstance().navigation(LangService.class);

        MainActivity main = MainActivityTest.startMain();
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the friend is listed", () -> rowOf(rows, name) != null);

        rowOf(rows, name).performClick();
        // The chat activity is named as a string; it must receive the friend's id as account and
        // their name.
        Intent chat = TestSupport.waitForStart("com.netease.nim.uikit.business.session.activity.P2PMessageActivity");
        assertEquals(friend.id, chat.getStringExtra("account"));
        assertEquals(name, chat.getStringExtra("name"));

        rowOf(rows, name).performLongClick();
        // The long press shows a PopupWindow, which is taken from the application's shadow as the
        // latest one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the friend menu opens", popup);
        popup.getContentView().findViewById(R.id.delete_friend).performClick();
        TestSupport.waitUntil("the friend leaves the list", () -> rowOf(rows, name) == null);
        // Checks the server as well as the row: no remaining FriendModel may have the friend's id,
        // which is compared as a string.
        List<FriendModel> left = MainActivityTest.await(service.getFriendList());
        for (FriendModel model : left) {
            assertFalse(String.valueOf(model.myFriendid).equals(friend.id));
        }
        // The friend was the only one, so the adapter's data ends empty.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }

    @Test
    public void aFriendIsRenamedOnTheListAndOnTheServer() {
        String name = "t6-rename-" + System.nanoTime();
        UserInfo friend = signInWithFriend(name);
        LangService service = ARouter.getInstance().navigation(LangService.class);
        MainActivity main = MainActivityTest.startMain();
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the friend is listed", () -> rowOf(rows, name) != null);

        rowOf(rows, name).performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.change_friend).performClick();
        // Waits for both the fragment and its view, because the view exists only after the dialog
        // has been created.
        TestSupport.waitUntil("the rename dialog shows",
                () -> main.getSupportFragmentManager().findFragmentByTag("applyLinkDialog") != null
                        && main.getSupportFragmentManager().findFragmentByTag("applyLinkDialog").getView() != null);
        View dialog = main.getSupportFragmentManager().findFragmentByTag("applyLinkDialog").getView();
        String alias = "alias-" + System.nanoTime();
        ((EditText) dialog.findViewById(R.id.grouping_name)).setText(alias);
        dialog.findViewById(R.id.tv_sure).performClick();

        TestSupport.waitUntil("the row shows the new name", () -> rowOf(rows, alias) != null);
        // Only the friend's entry is checked; if it were missing, this loop would assert nothing.
        for (FriendModel model : MainActivityTest.await(service.getFriendList())) {
            if (String.valueOf(model.myFriendid).equals(friend.id)) {
                assertEquals(alias, model.alias);
            }
        }
    }

    @Test
    public void inRoomMessagesDialogShowsTheFriendsPage() {
        String name = "t6-room-friend-" + System.nanoTime();
        signInWithFriend(name);
        // A bare FragmentActivity is enough to host the dialog.
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As the room screen opens it from its message button.
        LiveMessageDialog dialog = new LiveMessageDialog();
        dialog.show(room.getSupportFragmentManager(), "liveMessageDialog");
        TestSupport.waitUntil("the dialog shows", () -> dialog.getView() != null);

        ViewPager pages = dialog.getView().findViewById(R.id.view_pager);
        // Page 1 is the friends page. The recyclerView is searched within the pager on each poll,
        // because the page's view may not exist yet.
        pages.setCurrentItem(1);
        TestSupport.waitUntil("the friend is listed", () -> {
            RecyclerView rows = pages.findViewById(R.id.recyclerView);
            return rows != null && rowOf(rows, name) != null;
        });
    }
}
