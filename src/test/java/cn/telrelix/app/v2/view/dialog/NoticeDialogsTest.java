/*
 * Each test sets up what a dialog reacts to, such as a signed-in user, the notification setting,
 * the app settings or a push payload. It then reaches the dialog either through the screen that
 * offers it or by showing it on a bare FragmentActivity. The assertions read the dialog's binding
 * and tap its buttons. Dialogs that count down or close later are awaited with
 * TestSupport.waitUntil. The user is cleared before each test so that an earlier sign-in does not
 * decide which dialogs the screens offer.
 */
package cn.telrelix.app.v2.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.module.start.MainActivityTest;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

/** The notice, update and task dialogs show what they are given. */
public class NoticeDialogsTest extends AppTestCase {

    @Before
    public void signedOut() {
        UserUtil.getInstance().setUserInfo(null);
    }

    @Test
    public void notificationPromptOnTheSecondStartOpensTheSettings() {
        MainActivityTest.signIn("notify", 1, false);
        // Turning notifications off is the condition under which the main screen offers the
        // prompt.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // The first start of the main screen shows no prompt; only the second start does.
        assertNull(MainActivityTest.startMain().getSupportFragmentManager().findFragmentByTag("notificationDialog"));
        MainActivity main = MainActivityTest.startMain();
        NotificationDialog dialog = (NotificationDialog) main.getSupportFragmentManager().findFragmentByTag("notificationDialog");
        String app = main.getString(R.string.app_name);
        assertEquals(app, dialog.getBinding().tvAppName.getText().toString());
        assertEquals(app + "平台向你发来一条消息", dialog.getBinding().tvContent.getText().toString());

        // Earlier starts are cleared so that the next started activity is the one the button
        // opens.
        TestSupport.clearStarted();
        dialog.getBinding().btnOpen.performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void systemNoticeHoldsAnAnchorForFiveSecondsThenCloses() {
        UserInfo anchor = new UserInfo();
        anchor.anchor = true;
        UserUtil.getInstance().setUserInfo(anchor);
        PushInfo notice = new PushInfo();
        notice.subtitle = "系统维护通知：今晚零点停服一小时";
        Bundle args = new Bundle();
        args.putParcelable("pushInfo", notice);
        NotificationSystemDialog dialog = new NotificationSystemDialog();
        dialog.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "notificationSystemDialog");
        // Waits until the dialog exists and the button shows "我知道了 " followed by the countdown,
        // while it is still disabled.
        TestSupport.waitUntil("the countdown", () -> dialog.getDialog() != null
                && dialog.getBinding().btnConfirm.getText().toString().startsWith("我知道了 "));
        assertEquals(notice.subtitle, dialog.getBinding().tvContent.getText().toString());
        assertFalse(dialog.getBinding().btnConfirm.isEnabled());
        assertFalse("not cancelable", shadowOf(dialog.getDialog()).isCancelable());

        // When the countdown ends, the button is enabled again and its text drops the countdown
        // suffix.
        TestSupport.waitUntil("the button freed", () -> dialog.getBinding().btnConfirm.isEnabled());
        assertEquals("我知道了", dialog.getBinding().btnConfirm.getText().toString());
        dialog.getBinding().btnConfirm.performClick();
        TestSupport.waitUntil("closed", () -> dialog.getDialog() == null);
    }

    @Test
    public void forcedUpdateFromTheSettingsCannotBeClosed() {
        // client_appUpdate holds a JSON string nested inside the JSON, written with unquoted names
        // that Gson parses leniently.
        AppSettingBean settings = new Gson().fromJson("{client_appUpdate:\"{updateOpen:true, versionCode:109,"
                + " versionName:'1.0.9', updateContent:'新增语音房', url:'http://127.0.0.1/app.apk'}\"}", AppSettingBean.class);
        AppSettingUtil.getInstance().setAppSettingBean(settings);
        MainActivityTest.signIn("forced", 2, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnchorMainActivity.class).putExtra("type", 1);
        AnchorMainActivity home = Robolectric.buildActivity(AnchorMainActivity.class, intent).setup().get();
        UpDataLoadDialog dialog = (UpDataLoadDialog) home.getSupportFragmentManager().findFragmentByTag("upDataLoadDialog");
        assertEquals("发现新版本1.0.9", dialog.getBinding().tvTitle.getText().toString());
        assertEquals("新增语音房", dialog.getBinding().tvContent.getText().toString());

        // On a forced update the close icon only shows a toast, and the back press below does not
        // dismiss the dialog either.
        dialog.getBinding().ivClose.performClick();
        assertEquals("请升级新版本", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        dialog.getDialog().onBackPressed();
        assertTrue("still up", dialog.getDialog() != null && dialog.getDialog().isShowing());
    }

    @Test
    public void taskRewardPushShowsTheCoinsAndTaskName() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PushInfo push = new PushInfo();
        push.coin = 50;
        push.taskname = "每日首充";
        // showTaskDialog adds the dialog to the host under the tag "taskDialog", which is why it
        // is looked up by that tag.
        CallUtil.getInstance().showTaskDialog(push, host);
        TaskDialog dialog = (TaskDialog) host.getSupportFragmentManager().findFragmentByTag("taskDialog");
        // A coin count of 50 is shown as "+50金币".
        assertEquals("+50金币", dialog.getBinding().tvContent.getText().toString());
        assertEquals("每日首充", dialog.getBinding().tvTitle.getText().toString());

        dialog.getBinding().btnCommit.performClick();
        TestSupport.waitUntil("closed", () -> dialog.getDialog() == null);
    }
}
