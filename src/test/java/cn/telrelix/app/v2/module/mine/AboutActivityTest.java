/*
 * Tests the about page. Setup stores app settings holding three document URLs. The first test
 * checks the version label and that each document row starts WebActivity with the matching title
 * and URL. The second test edits the stub server's latest-version map to drive the update dialog,
 * the download and the install, and then the "already latest" toast. That map is shared server
 * state, so it is copied first and restored in finally.
 */
package cn.telrelix.app.v2.module.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.view.dialog.UpDataLoadDialog;
import stub.server.StubServer;

/** The about page: its version, the legal documents, and the update check, download and install. */
public class AboutActivityTest extends AppTestCase {

    @Before
    public void settings() {
        // Only the three document URLs are set; every other setting keeps the bean's default.
        AppSettingUtil.getInstance().setAppSettingBean(new Gson().fromJson(
                "{userAgreement:'http://127.0.0.1/agreement', privacyProtocol:'http://127.0.0.1/privacy',"
                        + " platformUsageAgreement:'http://127.0.0.1/rules'}", AppSettingBean.class));
    }

    @Test
    public void aboutShowsTheVersionAndOpensEachDocument() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.0.8", about.getBinding().tvVersionNumber.getTv_content().getText().toString());

        // Parallel arrays: index i pairs a row with the title and URL its click must send.
        int[] rows = {R.id.tv_user_agreement, R.id.tv_privacy_protocol, R.id.tv_behavior_ruler};
        String[] titles = {"用户协议", "隐私政策", "平台行为规范"};
        String[] urls = {"http://127.0.0.1/agreement", "http://127.0.0.1/privacy", "http://127.0.0.1/rules"};
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own click started.
            Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(titles[i], web.getStringExtra("title"));
            assertEquals(urls[i], web.getStringExtra("url"));
        }
    }

    @Test
    public void updateCheckShowsTheNewVersionAndInstallsItOrSaysItIsLatest() throws Exception {
        Map<String, Object> latest = StubServer.state().latestVersion();
        // A copy of the stub's map, used to restore it after the test.
        Map<String, Object> saved = new LinkedHashMap<>(latest);
        try {
            latest.put("version", "1.0.9");
            latest.put("desc", "修复了已知问题");
            AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
            about.findViewById(R.id.tv_version_number).performClick();
            TestSupport.waitUntil("the update dialog shows", () ->
                    about.getSupportFragmentManager().findFragmentByTag("upDataLoadDialog") != null);
            UpDataLoadDialog dialog = (UpDataLoadDialog) about.getSupportFragmentManager().findFragmentByTag("upDataLoadDialog");
            TestSupport.waitUntil("the dialog settles", () -> true);
            assertTrue("the dialog stays up", dialog.isAdded() && dialog.getDialog() != null && dialog.getDialog().isShowing());
            assertEquals("发现新版本1.0.9", dialog.getBinding().tvTitle.getText().toString());
            assertEquals("修复了已知问题", dialog.getBinding().tvContent.getText().toString());

            // 立即更新: the package announced is downloaded and handed to the installer.
            dialog.getBinding().tvUpdate.performClick();
            // A one-element array lets the lambda keep the intent it polled, since a lambda cannot
            // assign a local variable.
            final Intent[] install = new Intent[1];
            TestSupport.waitUntil("the installer is started", () ->
                    (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The package is handed to the installer through the app's FileProvider authority, not
            // as a plain file URI.
            assertEquals("cn.telrelix.app.v2.fileprovider", install[0].getData().getAuthority());
            // The download is saved in the external apk directory under the announced version's
            // name, 1.0.9.apk, and its bytes must equal the object the stub serves.
            File downloaded = new File(about.getExternalFilesDir("apk"), "1.0.9.apk");
            assertArrayEquals(StubServer.state().object("telrelix-apk/update.apk"), Files.readAllBytes(downloaded.toPath()));
            TestSupport.waitUntil("the dialog closes", () -> !dialog.isAdded());

            // The announced version is cleared; the next check is then expected to show the
            // version_detail toast rather than a dialog.
            latest.put("version", "");
            AboutActivity again = Robolectric.buildActivity(AboutActivity.class).setup().get();
            again.findViewById(R.id.tv_version_number).performClick();
            TestSupport.waitUntil("the answer arrives", () -> ShadowToast.getLatestToast() != null);
            assertEquals(again.getString(R.string.version_detail), ShadowToast.getTextOfLatestToast());
        } finally {
            // Restored in place with clear and putAll, because the stub keeps this same map
            // object; assigning a new map would not reach it.
            latest.clear();
            latest.putAll(saved);
        }
    }
}
