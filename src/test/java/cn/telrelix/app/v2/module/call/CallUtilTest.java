/*
 * Exercises CallUtil.callClick for a voice call from a signed-in user to an anchor whose voice
 * price is 30 a minute. The call screen's route is not registered, so ARouter reports each
 * navigation to it as a warning through its logger. recordLostRoutes installs a logger that keeps
 * those warnings, and navigatedTo reads them back; EndCallActivityTest reuses both static helpers.
 * Each test sets the caller's balance on the stub server, and the listener's first outcome decides
 * the assertions.
 */
package cn.telrelix.app.v2.module.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.NoMoneyDialog;
import stub.server.ServerState;
import stub.server.StubServer;

/** A user calls an anchor; the balance decides between the call screen and the recharge prompt. */
public class CallUtilTest extends AppTestCase {

    /** Routes ARouter could not find: the call screen is absent from this program by design. */
    static final List<String> lostRoutes = new ArrayList<>();

    /**
     * Clears the shared list and replaces ARouter's global logger; it must run before any
     * navigation whose path is checked, and each test's teardown puts a default logger back.
     */
    static void recordLostRoutes() {
        lostRoutes.clear();
        ARouter.setLogger(new DefaultLogger() {
            @Override
            public void warning(String tag, String message) {
                lostRoutes.add(message);
            }
        });
    }

    /**
     * A path counts as asked for when a kept warning names it in square brackets, so a warning
     * about "/a/b" does not match "/a".
     */
    static boolean navigatedTo(String path) {
        for (String message : lostRoutes) {
            if (message != null && message.contains("[" + path + "]")) {
                return true;
            }
        }
        return false;
    }

    private ServerState.User caller;
    private ServerState.User anchor;
    /**
     * Filled by the call listener with "success" or "fail", in the order the callbacks arrive.
     */
    private final List<String> outcome = new ArrayList<>();

    @Before
    public void signedInUserAndAnchor() {
        recordLostRoutes();
        ServerState state = StubServer.state();
        caller = state.createUser(null, "caller", 1);
        caller.newuser = false; // no free first call
        anchor = state.createUser(null, "anchor", 2);
        anchor.anchor = true;
        // The server-side price; the UserInfo passed to callClick carries the same 30.
        anchor.voiceprice = 30;
        LoginSussInfo login = new LoginSussInfo();
        login.token = state.issueToken(caller);
        LoginUtil.getInstance().setLoginInfo(login);
        UserInfo me = new UserInfo();
        me.id = caller.id;
        me.nickname = caller.nickname;
        me.sex = 1;
        UserUtil.getInstance().setUserInfo(me);
    }

    @After
    public void restoreLogger() {
        // A plain default logger again, so later tests' lost routes are no longer captured in the
        // static list.
        ARouter.setLogger(new DefaultLogger("ARouter::"));
    }

    private FragmentActivity callAnchor(double coins) {
        // The balance is set on the server before the call, so the call's balance check sees
        // exactly these coins.
        StubServer.state().setCoins(caller, coins);
        UserInfo callee = new UserInfo();
        callee.id = anchor.id;
        callee.nickname = anchor.nickname;
        callee.anchor = true;
        callee.voiceprice = 30;
        // Voice is enabled and priced, so only the balance can refuse the call.
        callee.enablevoice = true;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CallUtil.getInstance().callClick(host, callee, AVChatType.AUDIO.getValue(), "private_letters_voice",
                new CallListener() {
                    @Override
                    public void CallSuccess() {
                        outcome.add("success");
                    }

                    @Override
                    public void CallFail() {
                        outcome.add("fail");
                    }
                });
        // The outcome comes back asynchronously, and the wait ends at the first callback.
        TestSupport.waitUntil("the call is decided", () -> !outcome.isEmpty());
        return host;
    }

    @Test
    public void enoughCoinsForThreeMinutesReachTheCallRoute() {
        // 90 coins is exactly three minutes at 30 a minute, so the call goes through.
        FragmentActivity host = callAnchor(90);

        assertEquals("success", outcome.get(0));
        assertTrue("the call screen is asked for", navigatedTo(RoutConstants.Activity.VIDEO_CALL_ACTIVITY));
        // A successful call shows no recharge prompt.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("noMoneyDialog"));
    }

    @Test
    public void tooFewCoinsStopTheCallWithTheRechargePrompt() {
        // 89 coins: the server lets a minute through, the app asks for three minutes (3 x 30)
        FragmentActivity host = callAnchor(89);

        assertEquals("fail", outcome.get(0));
        // On failure, the assertion message lists the captured warnings, showing which routes were
        // asked for.
        assertTrue(lostRoutes.toString(), !navigatedTo(RoutConstants.Activity.VIDEO_CALL_ACTIVITY));
        Fragment prompt = host.getSupportFragmentManager().findFragmentByTag("noMoneyDialog");
        assertTrue(prompt instanceof NoMoneyDialog);

        ((NoMoneyDialog) prompt).requireDialog().findViewById(R.id.btn_recharge).performClick();
        // The prompt's recharge button navigates to the recharge route, which is also unregistered
        // and so is recorded the same way.
        assertTrue(navigatedTo("/activity/DiamondRechargeActivity"));
    }
}
