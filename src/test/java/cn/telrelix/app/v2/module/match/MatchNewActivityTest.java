/*
 * Tests random matching. Two anchors and a matcher are signed in, and the matcher's balance is
 * stored. The match screen is then opened through its ARouter route, and placed calls are counted
 * from Robolectric's captured log. Each test first clears the stored user and balance. ARouter
 * logging is switched on just before navigation, so a call shows up as a logged, unresolved route
 * to the call screen.
 */
package cn.telrelix.app.v2.module.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.start.MainActivityTest;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

/** Random matching: it finds an online anchor and calls them. */
public class MatchNewActivityTest extends AppTestCase {

    @Before
    public void signedOut() {
        UserUtil.getInstance().setUserInfo(null);
        CallUtil.getInstance().saveUserBalance(null);
    }

    /** Calls go to the call screen's route, which is not part of this program: ARouter logs it unresolved. */
    private static int callsPlaced() {
        // Counts every log line that mentions the route, so one call logged twice would count as
        // two; the asserts expect exactly one call, or none.
        int calls = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains("/activity/VideoCallActivity")) {
                calls++;
            }
        }
        return calls;
    }

    /** A user with the balance the main screen keeps, matching for that kind of call. */
    private static MatchNewActivity startMatching(String sayType) {
        MainActivityTest.signIn("anchor-a", 2, true);
        MainActivityTest.signIn("anchor-b", 2, true);
        // The matcher signs in last, so the stored login and the balance call below belong to it.
        MainActivityTest.signIn("matcher", 1, false);
        LangService service = ARouter.getInstance().navigation(LangService.class);
        // The balance is fetched from the service and stored where the match screen reads it,
        // since the screen does not fetch it itself.
        CallUtil.getInstance().saveUserBalance(MainActivityTest.await(service.userBalance()));
        ARouter.openLog();

        ARouter.getInstance().build("/activity/MatchActivity").withString("sayType", sayType).navigation();
        Intent intent = TestSupport.waitForStart(MatchNewActivity.class.getName());
        return Robolectric.buildActivity(MatchNewActivity.class, intent).setup().get();
    }

    @Test
    public void matchingFindsAnOnlineAnchorAndCallsOnce() {
        MatchNewActivity activity = startMatching("audio");
        assertEquals(View.VISIBLE, activity.getBinding().clMatching.getVisibility());

        TestSupport.waitUntil("a call is placed", () -> callsPlaced() > 0);
        // Closing is only checked after a call has been placed.
        TestSupport.waitUntil("the match screen closes", activity::isFinishing);
        assertEquals(View.GONE, activity.getBinding().clMatchFailParent.getVisibility());
        // Although two anchors are online, exactly one of them is called.
        assertEquals("one anchor is called", 1, callsPlaced());
    }

    @Test
    public void shortOfCoinsForAVideoCallOffersRechargeAndGivingUpEndsMatching() {
        // 100 coins at the start; three minutes of video at 60 a minute cost more.
        MatchNewActivity activity = startMatching("video");
        // The offer is a dialog found by its tag; the test waits for it because the balance check
        // runs while matching.
        TestSupport.waitUntil("the recharge offer", () ->
                activity.getSupportFragmentManager().findFragmentByTag("matchRechargeDialog") != null);
        DialogFragment offer = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("matchRechargeDialog");
        // No call has been placed before the offer is answered.
        assertEquals(0, callsPlaced());

        // tv_left gives up: the screen finishes and still no call is placed.
        offer.requireDialog().findViewById(R.id.tv_left).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, callsPlaced());
    }
}
