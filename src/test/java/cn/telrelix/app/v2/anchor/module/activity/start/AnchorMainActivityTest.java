/*
 * Drives the anchor home screen under Robolectric against the stub server. Setup makes an anchor
 * account on the stub server, stores its server token and user info in the app's singletons, and
 * empties the saved IM account and token, so each test starts as a signed-in anchor with no IM
 * session. start() launches the screen. Each test then waits on NimServer, the saved preferences,
 * the fragment tree or the next activity started.
 */
package cn.telrelix.app.v2.anchor.module.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.netease.nimlib.server.NimServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.room.MyRoomActivity;
import cn.telrelix.app.v2.module.find.FindFragment;
import cn.telrelix.app.v2.module.fingerweb.LotBarFragment;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.anchor.module.fragment.user.NewUserFragment;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.module.start.LoginPresenter;
import cn.telrelix.app.v2.module.start.NewLoginActivity;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import stub.server.ServerState;
import stub.server.StubServer;

/** An anchor signs in to the anchor home, which logs them in to IM. */
public class AnchorMainActivityTest extends AppTestCase {

    /**
     * The stub server's record of the signed-in anchor; tests compare its id and IM token with
     * what the app saves.
     */
    private ServerState.User anchor;

    @Before
    public void signedInAnchor() {
        ServerState state = StubServer.state();
        // The server record is flagged as an anchor with sex 2, matching the UserInfo built below,
        // so the app and the server agree on who is signed in.
        anchor = state.createUser(null, "host", 2);
        anchor.anchor = true;
        LoginSussInfo login = new LoginSussInfo();
        login.token = state.issueToken(anchor);
        LoginUtil.getInstance().setLoginInfo(login);
        UserInfo me = new UserInfo();
        me.id = anchor.id;
        me.nickname = anchor.nickname;
        me.imToken = anchor.imToken;
        me.anchor = true;
        me.sex = 2;
        me.createdDate = anchor.createdDate;
        UserUtil.getInstance().setUserInfo(me);
        // Empty IM credentials make the home screen log in to IM with the anchor's own IM token;
        // the last test overwrites them to reach the other branch.
        Preferences.saveUserAccount("");
        Preferences.saveUserToken("");
    }

    private AnchorMainActivity start() {
        // A type extra of 1 is what the login flow starts this screen with, as the bound-card test
        // asserts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnchorMainActivity.class).putExtra("type", 1);
        // setup() runs create, start, resume and visible, so the screen's startup work has begun
        // when start() returns.
        return Robolectric.buildActivity(AnchorMainActivity.class, intent).setup().get();
    }

    @Test
    public void anchorIsLoggedInToImAndSeesTheHomeTab() {
        AnchorMainActivity activity = start();

        // IM login is asynchronous, so both NimServer's account and the saved account must name
        // the anchor before the saved token is checked.
        TestSupport.waitUntil("IM login", () -> anchor.id.equals(NimServer.get().account())
                && anchor.id.equals(Preferences.getUserAccount()));
        assertEquals(anchor.imToken, Preferences.getUserToken());
        assertNotNull("the home tab shows", activity.findFragmentByClass(NewUserFragment.class));
    }

    @Test
    public void theFindTabsBarPageShowsTheRoomsAndOpensMyRoom() {
        AnchorMainActivity activity = start();
        activity.findViewById(R.id.navigation_dynamic).performClick();
        // The tab's fragment, and later its view, appear only after the click is processed, so
        // both are waited for.
        TestSupport.waitUntil("the find tab shows", () -> activity.findFragmentByClass(FindFragment.class) != null
                && activity.findFragmentByClass(FindFragment.class).getView() != null);
        View find = activity.findFragmentByClass(FindFragment.class).getView();
        TestSupport.layout(find);
        ArrayList<View> bar = new ArrayList<>();
        // Collects every view whose text matches the tab label; the first match is clicked, and an
        // empty result fails with an index error.
        find.findViewsWithText(bar, "聊吧", View.FIND_VIEWS_WITH_TEXT);
        bar.get(0).performClick();

        // barPage returns null until the tab page is attached, and the page's view comes later
        // still.
        TestSupport.waitUntil("the rooms page shows", () -> barPage(activity) != null && barPage(activity).getView() != null);
        View myRoom = barPage(activity).getView().findViewById(R.id.btn_my_room);
        assertEquals(View.VISIBLE, myRoom.getVisibility());
        // The my-room button is clicked only once the page has added its child fragment, the rooms
        // list.
        TestSupport.waitUntil("with its rooms list", () -> !barPage(activity).getChildFragmentManager().getFragments().isEmpty());
        myRoom.performClick();
        // Passes once MyRoomActivity has been started.
        TestSupport.waitForStart(MyRoomActivity.class.getName());
    }

    /**
     * Scans the find fragment's children for the tab page; the find fragment must already be
     * attached, and null means the page is not there yet.
     */
    private static LotBarFragment barPage(AnchorMainActivity activity) {
        for (Fragment page : activity.findFragmentByClass(FindFragment.class).getChildFragmentManager().getFragments()) {
            if (page instanceof LotBarFragment) {
                return (LotBarFragment) page;
            }
        }
        return null;
    }

    @Test
    public void anchorWithABoundCardSignsInToTheAnchorHome() {
        // A number unique to this run: 1371 followed by the nanosecond clock modulo ten million,
        // zero-padded to seven digits, so a remainder of 42 gives 1371 then 0000042.
        String phone = "1371" + String.format("%07d", System.nanoTime() % 10_000_000);
        // A new account with the anchor flag, real-person check, birthday, head image and bank
        // card; the test expects this profile to lead to the anchor home.
        ServerState.User signingIn = StubServer.state().createUser(phone, "新主播", 2);
        signingIn.anchor = true;
        signingIn.realpersonauthok = true;
        signingIn.birthday = "1998-05-01";
        signingIn.headerImg = "http://127.0.0.1/header/anchor.png";
        signingIn.bankCard = "6222020200112233445";
        signingIn.bankName = "工商银行";
        // With no stored user info, only the verify-code login decides which account is current.
        UserUtil.getInstance().setUserInfo(null);
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // The login screen serves as both arguments of the presenter.
        LoginPresenter presenter = new LoginPresenter(login, login);

        // The stub server hands out the code it will accept for that phone.
        presenter.loginByVerifyCode(phone, StubServer.state().sendVerifyCode(phone));

        // The login must start the anchor home, with type 1, and store the new account as the
        // current user.
        Intent home = TestSupport.waitForStart(AnchorMainActivity.class.getName());
        assertEquals(1, home.getIntExtra("type", 0));
        assertEquals(signingIn.id, UserUtil.getInstance().getUserInfo().id);
    }

    @Test
    public void imSessionOfAnotherAccountSendsBackToLogin() {
        // The saved IM session belongs to an account other than the signed-in anchor.
        Preferences.saveUserAccount("someone-else");
        Preferences.saveUserToken("their-token");

        start();

        // The screen sends the user back to login, logs NimServer out and resets the saved IM
        // account to empty.
        TestSupport.waitForStart("cn.telrelix.app.v2.module.start.NewLoginActivity");
        assertNull(NimServer.get().account());
        assertEquals("", Preferences.getUserAccount());
    }
}
