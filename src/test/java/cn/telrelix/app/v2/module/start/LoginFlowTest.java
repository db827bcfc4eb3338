/*
 * Drives sign-up and sign-in through the real login screens against the stub server, then checks
 * what UserUtil holds afterwards. Each test starts signed out with no app settings, opens the
 * login screen through loginScreen so the server settings are in place, and then acts either by
 * clicking views or by calling LoginPresenter directly. A new number is routed to
 * SelectSexActivity, and chooseSex replays that routed intent to finish the account; a known
 * number goes straight to MainActivity. Recorder takes the place of the presenter's view when a
 * test needs the messages the presenter sends rather than the screens it opens.
 */
package cn.telrelix.app.v2.module.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lang.common.view.ApplyLinkDialog;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;
import stub.server.ServerState;
import stub.server.StubServer;

/** Sign-up and sign-in: one-click phone, verify code, WeChat, and the sex step that creates the account. */
public class LoginFlowTest extends AppTestCase {
    /**
     * One generator for the whole class, so successive calls to newPhone keep drawing new numbers.
     */
    private static final Random RANDOM = new Random();

    @Before
    public void signedOut() {
        // Both the user and the settings are cleared, so loginScreen really waits for a fresh
        // settings load and no test starts signed in from the one before.
        UserUtil.getInstance().setUserInfo(null);
        AppSettingUtil.getInstance().setAppSettingBean(null);
    }

    private static String newPhone() {
        // Always eleven digits: the prefix plus a draw zero-padded to eight, so a draw of 12345
        // gives 13900012345.
        return "139" + String.format("%08d", RANDOM.nextInt(100_000_000));
    }

    /** The login screen, once its settings have come from the server. */
    private static NewLoginActivity loginScreen() {
        // setup() takes the activity through create, start and resume, but the settings arrive
        // later from the server, hence the wait before any click.
        NewLoginActivity activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        TestSupport.waitUntil("the settings load", () -> AppSettingUtil.getInstance().getAppSettingBean() != null);
        return activity;
    }

    /** Opens the sex step as routed, picks a sex, confirms the dialog, and waits until the step ends. */
    private static SelectSexActivity chooseSex(Intent routed, int groupId) {
        // Built from the routed intent itself, so the activity sees the same loginType and model
        // extras the test has just checked.
        SelectSexActivity activity = Robolectric.buildActivity(SelectSexActivity.class, routed).setup().get();
        // The sex group is picked before Next, and Next asks for confirmation in a dialog instead
        // of finishing at once.
        activity.findViewById(groupId).performClick();
        activity.findViewById(R.id.bt_next).performClick();
        TestSupport.waitUntil("the confirm dialog shows", () ->
                activity.getSupportFragmentManager().findFragmentByTag("applyLinkDialog") != null);
        ApplyLinkDialog dialog = (ApplyLinkDialog) activity.getSupportFragmentManager().findFragmentByTag("applyLinkDialog");
        // The confirm button is looked for by its label in the dialog window's view tree, which is
        // separate from the activity's own views.
        View root = dialog.requireDialog().getWindow().getDecorView();
        findText(root, activity.getString(R.string.libs_sure)).performClick();
        // Finishing marks the end of the step; the account checks made by the callers depend on
        // it.
        TestSupport.waitUntil("the sex step ends", activity::isFinishing);
        return activity;
    }

    /**
     * Depth-first search for the first TextView whose text equals text, returning null when none
     * does; contentEquals compares characters, so styled text with the same letters still matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void oneClickSignUpOfANewNumberCreatesTheAccountThroughTheSexStep() {
        String phone = newPhone();
        // The carrier number that the one-click login will read from the server.
        StubServer.state().setCarrierPhone(phone);
        NewLoginActivity login = loginScreen();

        login.findViewById(R.id.tv_location_phone_login).performClick();

        Intent sexStep = TestSupport.waitForStart(SelectSexActivity.class.getName());
        // loginType 0 marks the one-click path; the WeChat test expects 2.
        assertEquals(0, sexStep.getIntExtra("loginType", -1));
        QuickPhoneNumModel model = sexStep.getParcelableExtra("quickPhoneNumModel");
        assertEquals("register", model.action);
        assertEquals(phone, model.phonenum);

        // The man group gives sex 1 on the created account, as asserted below.
        chooseSex(sexStep, R.id.ll_man_group);

        UserInfo user = UserUtil.getInstance().getUserInfo();
        assertNotNull("the new account is signed in", user);
        assertEquals(1, user.sex);
        assertNotNull("default settings were saved", user.setting);
        // Sign-up consumes the server's code for that number, so none is left.
        assertNull("the verify code was used up", StubServer.state().verifyCodeOf(phone));
    }

    @Test
    public void knownUserSignsInWithVerifyCodeAndReachesMain() {
        String phone = newPhone();
        ServerState.User known = StubServer.state().createUser(phone, "老朋友", 1);
        known.birthday = "1990-01-01";
        known.headerImg = "http://127.0.0.1/header/known.png";
        NewLoginActivity login = loginScreen();
        // The login activity serves as both the context and the view, so the presenter's results
        // drive the real screen.
        LoginPresenter presenter = new LoginPresenter(login, login);

        presenter.sendCode(phone);
        // sendCode answers asynchronously, so the code is read from the server only once it has
        // been stored there.
        TestSupport.waitUntil("the code is sent", () -> StubServer.state().verifyCodeOf(phone) != null);
        presenter.loginByVerifyCode(phone, StubServer.state().verifyCodeOf(phone));

        // The main screen is only recorded as started; type 1 is the extra the sign-in route sets.
        Intent main = TestSupport.waitForStart("cn.telrelix.app.v2.module.start.MainActivity");
        assertEquals(1, main.getIntExtra("type", 0));
        assertEquals(known.id, UserUtil.getInstance().getUserInfo().id);
        assertTrue("the login screen closes", login.isFinishing());
    }

    @Test
    public void wrongOrEmptyCodeIsRefusedWithItsOwnMessage() {
        String phone = newPhone();
        StubServer.state().createUser(phone, "验证码用户", 1);
        NewLoginActivity login = loginScreen();
        Recorder view = new Recorder();
        LoginPresenter presenter = new LoginPresenter(login, view);
        presenter.sendCode(phone);
        TestSupport.waitUntil("the code is sent", () -> StubServer.state().verifyCodeOf(phone) != null);
        String code = StubServer.state().verifyCodeOf(phone);
        // Picks a code that always differs from the real one: any code other than 000000 is met
        // with 000000, and 000000 itself with 111111.
        String wrong = code.equals("000000") ? "111111" : "000000";

        // findByPhoneNum only checks the code; each refusal comes back as MSG_NEG_133 carrying its
        // own text, one for a wrong code and another for an empty one.
        presenter.findByPhoneNum(phone, wrong);
        assertEquals("验证码错误", view.await(LoginPresenter.MSG_NEG_133));
        presenter.findByPhoneNum(phone, "");
        assertEquals("请输入验证码", view.await(LoginPresenter.MSG_NEG_133));
        // A full sign-in with the wrong code reports MSG_NEG_1 and stores no user.
        presenter.loginByVerifyCode(phone, wrong);
        view.await(LoginPresenter.MSG_NEG_1);
        assertNull("a refused code signs nobody in", UserUtil.getInstance().getUserInfo());

        // The right code still works after three refusals, and because the user exists the answer
        // is a login model rather than a register one.
        presenter.findByPhoneNum(phone, code);
        QuickPhoneNumModel model = (QuickPhoneNumModel) view.await(LoginPresenter.MSG_13);
        assertEquals("the right code still passes after refusals", "login", model.action);
    }

    @Test
    public void weChatSignUpThenSignInWithTheDevicesAccount() {
        NewLoginActivity login = loginScreen();
        login.getBinding().checkBox.setChecked(true);
        login.findViewById(R.id.bt_last_time_login).performClick();

        Intent sexStep = TestSupport.waitForStart(SelectSexActivity.class.getName());
        // loginType 2 marks the WeChat path, and the routed model must carry an access token.
        assertEquals(2, sexStep.getIntExtra("loginType", -1));
        assertNotNull("with the WeChat profile", ((WxLoginVM) sexStep.getParcelableExtra("wxLoginVM")).getAccessToken());
        chooseSex(sexStep, R.id.ll_woman_group);

        UserInfo user = UserUtil.getInstance().getUserInfo();
        assertNotNull("the WeChat account is signed up and in", user);
        assertEquals(2, user.sex);
        // The nickname keeps the four-character prefix and is six characters in all.
        assertTrue("the WeChat name, cut to six characters", user.nickname.startsWith("微信用户") && user.nickname.length() == 6);
        assertTrue("a woman's new account becomes an anchor", user.anchor);

        // Only the user is dropped, while the settings and the WeChat account on the server
        // remain, so the second press signs that same account in without going through a sex step.
        UserUtil.getInstance().setUserInfo(null);
        NewLoginActivity again = loginScreen();
        again.getBinding().checkBox.setChecked(true);
        again.findViewById(R.id.bt_last_time_login).performClick();
        TestSupport.waitUntil("signed in again", () -> UserUtil.getInstance().getUserInfo() != null);
        assertEquals("the same account, not a new one", user.id, UserUtil.getInstance().getUserInfo().id);
    }

    /** A view that keeps the presenter's messages. */
    private static final class Recorder implements IView {
        final List<MVPMessage> messages = new ArrayList<>();

        /**
         * Waits until a message with that what has arrived, then removes the first such message
         * and returns its obj. Because it is removed, a second await for the same code waits for a
         * new message instead of returning the old one again.
         */
        Object await(int what) {
            TestSupport.waitUntil("message " + what, () -> {
                for (MVPMessage m : messages) {
                    if (m.what == what) {
                        return true;
                    }
                }
                return false;
            });
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).what == what) {
                    return messages.remove(i).obj;
                }
            }
            return null;
        }

        @Override
        public void handleMessage(MVPMessage message) {
            // Messages are kept in arrival order; the showMessage calls are ignored because the
            // tests assert only on handled messages.
            messages.add(message);
        }

        @Override
        public void showMessage(int stringResId) {
        }

        @Override
        public void showMessage(String message) {
        }
    }
}
