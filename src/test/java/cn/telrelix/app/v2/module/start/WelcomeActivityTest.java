/*
 * Follows the app's first screen in three cases: a first launch where consent is accepted, one
 * where it is declined, and a launch with a stored user. Accepting records consent in preferences,
 * loads the app settings from the server and routes to NewLoginActivity. Declining finishes the
 * screen with nothing started and nothing saved, while a stored user skips the dialog and goes
 * straight to MainActivity.
 */
package cn.telrelix.app.v2.module.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.lang.common.utils.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.ProtocolDialog;

/** The start: the consent dialog, the app settings from the server, and the first route. */
public class WelcomeActivityTest extends AppTestCase {

    @Before
    public void signedOut() {
        // The user and settings are cleared; the decline test relies on the settings starting out
        // empty.
        UserUtil.getInstance().setUserInfo(null);
        AppSettingUtil.getInstance().setAppSettingBean(null);
    }

    private ProtocolDialog consentDialog(WelcomeActivity activity) {
        // The dialog is added by a fragment transaction, and idling the main looper commits it
        // before the lookup, which returns null when no dialog was shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (ProtocolDialog) activity.getSupportFragmentManager().findFragmentByTag("protocolDialog");
    }

    @Test
    public void firstLaunchAcceptingConsentLoadsSettingsAndOpensLogin() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ProtocolDialog dialog = consentDialog(activity);
        assertNotNull("the consent dialog shows on first launch", dialog);
        assertNull(AppSettingUtil.getInstance().getAppSettingBean());
        // Each text on the dialog must reach a contrast ratio of at least 3 against white: black
        // text scores 21, while white text scores 1 and would fail.
        for (int id : new int[]{R.id.hiti_title, R.id.hint_center, R.id.tv_left, R.id.tv_right}) {
            TextView text = dialog.requireDialog().findViewById(id);
            assertTrue("readable on the dialog's white: " + text.getText(),
                    ColorUtils.calculateContrast(text.getCurrentTextColor(), Color.WHITE) >= 3);
        }

        // The right button accepts.
        dialog.requireDialog().findViewById(R.id.tv_right).performClick();

        Intent login = TestSupport.waitForStart(NewLoginActivity.class.getName());
        assertNotNull(login);
        assertNotNull("settings came from the server", AppSettingUtil.getInstance().getAppSettingBean());
        // Consent is stored as the protocol flag in the langla preferences.
        assertTrue(SharedPreferenceUtil.getBoolean("langla", "protocol", false));
    }

    @Test
    public void decliningConsentKeepsTheUserOut() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The left button declines.
        consentDialog(activity).requireDialog().findViewById(R.id.tv_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(AppSettingUtil.getInstance().getAppSettingBean());
        assertFalse(SharedPreferenceUtil.getBoolean("langla", "protocol", false));
    }

    @Test
    public void storedUserSkipsLoginAndReachesMain() {
        UserInfo user = new UserInfo();
        user.id = "10001";
        user.sex = 1;
        user.nickname = "stored";
        user.createdDate = "2022-01-01 00:00:00";
        UserUtil.getInstance().setUserInfo(user);

        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull("a stored user is not asked again", consentDialog(activity));

        Intent main = TestSupport.waitForStart("cn.telrelix.app.v2.module.start.MainActivity");
        // Type 1, the same extra the sign-in route sets.
        assertEquals(1, main.getIntExtra("type", 0));
    }
}
