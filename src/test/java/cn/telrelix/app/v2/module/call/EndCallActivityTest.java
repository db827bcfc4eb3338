/*
 * Starts the end-call screen with a call length in seconds, the callee and the call type, then
 * reads the cost text it shows. The callee's voice price is 120 and its video price 200 per
 * minute. The shown cost is the seconds divided by 60, times the price for the call's type,
 * rounded down. ARouter's logger is swapped through CallUtilTest's helpers so that the VIP route
 * can be checked.
 */
package cn.telrelix.app.v2.module.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;

import static org.robolectric.Shadows.shadowOf;

/** The end-call screen shows what the call cost. */
public class EndCallActivityTest extends AppTestCase {

    @Before
    public void recordRoutes() {
        CallUtilTest.recordLostRoutes();
    }

    @After
    public void restoreLogger() {
        ARouter.setLogger(new DefaultLogger("ARouter::"));
    }

    /**
     * The seconds go in as a long extra and the type as an int; the callee travels as the userInfo
     * extra.
     */
    private EndCallActivity endCall(int type, long seconds) {
        UserInfo anchor = new UserInfo();
        anchor.id = "20001";
        anchor.voiceprice = 120;
        anchor.videoprice = 200;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EndCallActivity.class)
                .putExtra("time", seconds)
                .putExtra("userInfo", anchor)
                .putExtra("type", type);
        return Robolectric.buildActivity(EndCallActivity.class, intent).setup().get();
    }

    private static String shown(EndCallActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_this_consume)).getText().toString();
    }

    @Test
    public void audioCallShowsItsCostAndOffersVip() {
        // 90 seconds at 120 a minute: 1.5 × 120 = 180.
        EndCallActivity activity = endCall(AVChatType.AUDIO.getValue(), 90);
        assertEquals("本次音频通话消费180金币", shown(activity));

        activity.findViewById(R.id.tv_immediately).performClick();
        // The click's work runs on the main looper; idling runs it before the route and the finish
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CallUtilTest.navigatedTo("/activity/VipActivity"));
        // Offering VIP also finishes the end-call screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoCallIsBilledAtTheVideoPriceRoundedDown() {
        // 200 coins a minute for 100 seconds: 333.3
        assertEquals("本次视频通话消费333金币", shown(endCall(AVChatType.VIDEO.getValue(), 100)));
    }
}
