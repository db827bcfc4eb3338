/*
 * Runs the steps that follow sign-up, with a fixed signed-in user set before each test: choosing a
 * dating purpose on SelectMeetFriendActivity and setting a youngster password on
 * SetYoungsterActivity. The purpose test clicks list rows through row, which lays the list out
 * first so the view holders show the latest selection, and it reads toasts and started activities
 * from Robolectric's shadows. The youngster test then checks that LoginPresenter's route to the
 * main screen starts nothing while the mode is on.
 */
package cn.telrelix.app.v2.module.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lang.common.utils.SharedPreferenceUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.UserUtil;

/** The steps after sign-up: the dating purpose, and the youngster-mode password. */
public class RegistrationStepsTest extends AppTestCase {

    @Before
    public void signedInUser() {
        // A minimal user with only id, sex, nickname and creation date set.
        UserInfo user = new UserInfo();
        user.id = "20001";
        user.sex = 1;
        user.nickname = "新用户";
        user.createdDate = "2022-01-01 00:00:00";
        UserUtil.getInstance().setUserInfo(user);
    }

    /** The row as the list shows it now (laid out first, as the screen's next frame would). */
    private static View row(RecyclerView list, int position) {
        // Measures and lays out at 1080 by 1920 so findViewHolderForAdapterPosition has holders to
        // return; before a layout pass it returns null and reading itemView would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A row counts as chosen when its check mark is visible, judged after a fresh layout.
     */
    private static boolean checkShown(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.iv_check).getVisibility() == View.VISIBLE;
    }

    @Test
    public void datingPurposeIsASingleChoiceNeededBeforeGoingOn() {
        SelectMeetFriendActivity activity = Robolectric.buildActivity(SelectMeetFriendActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Idles the main looper so the adapter's items are in place before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, list.getAdapter().getItemCount());

        activity.findViewById(R.id.bt_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择你的交友目的", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertNull("no choice, no next step", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Tapping row 2 after row 0 checks that only one choice is kept at a time.
        row(list, 0).performClick();
        row(list, 2).performClick();
        assertTrue(checkShown(list, 2));
        assertFalse("the earlier choice is cleared", checkShown(list, 0));

        // Two seconds of looper time pass, so the second Next press is not dropped as a repeat of
        // the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the repeated-tap guard
        activity.findViewById(R.id.bt_next).performClick();
        TestSupport.waitForStart(UploadHeaderActivity.class.getName());
    }

    @Test
    public void settingAYoungsterPasswordTurnsTheModeOnAndKeepsLaterLoginsFromHome() {
        SetYoungsterActivity activity = Robolectric.buildActivity(SetYoungsterActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.split_edit_text);

        // Four digits fall short of a full code, so nothing is stored yet.
        code.setText("1234");
        assertFalse("an unfinished code changes nothing", SharedPreferenceUtil.getBoolean("openYoungster", false));
        // Reaching six digits saves the password and turns the mode on with no button press.
        code.setText("123456");

        assertEquals("123456", SharedPreferenceUtil.getString("youngsterPassword", ""));
        assertTrue(SharedPreferenceUtil.getBoolean("openYoungster", false));

        // Clears earlier recorded starts, so only what startMainActivity does can be seen.
        TestSupport.clearStarted();
        // A null view is enough here, because only the route is under test.
        new LoginPresenter(activity, null).startMainActivity(UserUtil.getInstance().getUserInfo());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("youngster mode keeps the user from the home screen",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
