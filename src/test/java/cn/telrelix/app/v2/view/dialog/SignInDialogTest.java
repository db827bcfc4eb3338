/*
 * Creates an account that is not new directly in StubServer's state, logs it in with a
 * verification code and opens the main screen, which offers the sign-in dialog. The test checks
 * the reward text, that the dialog cannot be cancelled, today's cell colour before and after
 * signing, and that the balance grows by 10 only once. Signing again on the same day changes
 * neither the balance nor the sign-in list. today() locates the calendar cell by its day-of-month
 * text, searching depth first.
 */
package cn.telrelix.app.v2.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import stub.server.ServerState;
import stub.server.StubServer;

import static cn.telrelix.app.v2.module.start.MainActivityTest.await;
import static cn.telrelix.app.v2.module.start.MainActivityTest.startMain;

/** The daily sign-in the main screen offers: the day is signed once, and shows as signed. */
public class SignInDialogTest extends AppTestCase {

    /** Today's cell of the calendar, or null. */
    private static TextView today(View view) {
        // The first TextView found depth first whose text is exactly today's day number, for
        // example "7", is taken. Any earlier view showing the same number would be returned
        // instead.
        String day = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        if (view instanceof TextView && day.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = today(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SignInDialog offered(MainActivity main) {
        TestSupport.waitUntil("the calendar", () -> {
            SignInDialog d = (SignInDialog) main.getSupportFragmentManager().findFragmentByTag("signInDialog");
            // Waits until the dialog is registered, its Dialog exists and today's cell has been
            // drawn.
            return d != null && d.getDialog() != null && today(d.getBinding().calendarView) != null;
        });
        return (SignInDialog) main.getSupportFragmentManager().findFragmentByTag("signInDialog");
    }

    @Test
    public void signingInMarksTheDayOnceAndPaysOnce() {
        // For example, nanoTime % 10000000 = 1234567 gives the phone number 13501234567.
        String phone = String.format("1350%07d", System.nanoTime() % 10000000);
        ServerState.User account = StubServer.state().createUser(phone, "签到者", 1);
        account.createdDate = "2020-01-01 08:00:00"; // not a new account: the main screen offers the sign-in
        account.newuser = false;
        LangService service = ARouter.getInstance().navigation(LangService.class);
        // The code that sendVerifyCode returns is passed straight into the login call.
        LoginUtil.getInstance().setLoginInfo(await(service.postVerifycodeLogin(phone, StubServer.state().sendVerifyCode(phone))));
        UserInfo user = await(service.getUserInfo());
        UserUtil.getInstance().setUserInfo(user);
        double coins = await(service.userBalance()).canUserCoin;

        MainActivity main = startMain();
        SignInDialog dialog = offered(main);
        assertEquals("搭讪卡", dialog.getBinding().tvReward.getText().toString());
        assertFalse("only signing in closes it", org.robolectric.Shadows.shadowOf(dialog.getDialog()).isCancelable());
        // A white day number marks a day already signed.
        assertTrue("not yet signed", today(dialog.getBinding().calendarView).getCurrentTextColor() != Color.WHITE);
        dialog.getBinding().signInRl.performClick();
        // The dialog closes once the sign-in is answered, which also makes the toast below
        // available.
        TestSupport.waitUntil("signed in", () -> dialog.getDialog() == null);
        assertEquals("签到成功，获得10金币", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(coins + 10, await(service.userBalance()).canUserCoin, 0.001);

        // The main screen offers it once a day.
        assertNull(startMain().getSupportFragmentManager().findFragmentByTag("signInDialog"));
        // Offered again the same day, the day shows signed and the server does not count a second sign-in.
        new NewSignInDialog().show(main.getSupportFragmentManager(), "signInDialog");
        // offered() casts the fragment under this tag to SignInDialog.
        SignInDialog again = offered(main);
        assertNotNull(again);
        assertEquals(Color.WHITE, today(again.getBinding().calendarView).getCurrentTextColor());
        again.getBinding().signInRl.performClick();
        TestSupport.waitUntil("answered", () -> again.getDialog() == null);
        assertEquals(coins + 10, await(service.userBalance()).canUserCoin, 0.001);
        // The server holds a single sign-in after two taps on the same day.
        assertEquals(1, await(service.getSignInList()).size());
    }
}
