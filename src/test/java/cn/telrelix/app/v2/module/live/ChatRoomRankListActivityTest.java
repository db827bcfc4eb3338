/*
 * Checks the room's rank screen under Robolectric. Three accounts are created, a fan gifts a
 * singer in the owner's room, and the owner then opens ChatRoomRankListActivity with the room
 * passed as a Parcelable extra. The activity's fragments list holds the income side at index 0 and
 * the spending side at index 1. Each side has its own ViewPager, reached through page(), and each
 * of its three pages is polled until the expected name appears.
 */
package cn.telrelix.app.v2.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.RoomInfo;

/** The room's rank screen: who earned (host side) and who spent (tyrant side), this session, this week, all. */
public class ChatRoomRankListActivityTest extends RoomTestCase {

    /** Turns the rank list's pager to the page (0 session, 1 week, 2 all) and hands back its view. */
    private static View page(Fragment rankList, int index) {
        // getView() is non-null only once the fragment has been created and attached, so this is
        // called only after the activity's setup().
        ViewPager pager = rankList.getView().findViewById(R.id.view_pager);
        // Passing false skips the smooth scroll, so the pager switches to the page at once.
        pager.setCurrentItem(index, false);
        final Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        // The page's view appears only after the pager builds it, so this polls rather than
        // reading it straight away.
        TestSupport.waitUntil("page " + index + " shows", () -> page.getView() != null);
        return page.getView();
    }

    @Test
    public void incomeAndSpendingShowForSessionWeekAndAll() {
        Account owner = signUp("rankOwner");
        Account singer = signUp("rankSinger");
        Account fan = signUp("rankFan");
        RoomInfo room = openRoom(owner, "rank room");
        enter(singer, room);
        enter(fan, room);
        gift(fan, singer, room, "2", 3); // 30 coins
        // Switches the signed-in user to the owner before the activity is built, so the screen is
        // seen from the owner's side.
        signIn(owner);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomRankListActivity.class)
                .putExtra("roomInfo", (android.os.Parcelable) room);
        ChatRoomRankListActivity activity = Robolectric.buildActivity(ChatRoomRankListActivity.class, intent)
                .setup().get();
        final Fragment income = activity.fragments.get(0);
        final Fragment outlay = activity.fragments.get(1);

        // Catalogs 0 to 2 are session, week and all, and the one gift must show in each of them.
        for (int catalog = 0; catalog < 3; catalog++) {
            final View incomePage = page(income, catalog);
            // Waits for the singer's name first, because the rows fill in after the page loads.
            TestSupport.waitUntil("income page " + catalog, () -> texts(incomePage).contains("rankSinger"));
            assertTrue(texts(incomePage).contains("30"));
            assertFalse("the spender is not on the income list", texts(incomePage).contains("rankFan"));
        }

        // Tapping the tyrant tab must move the activity's own pager to index 1, the spending side.
        activity.findViewById(R.id.tv_tyrant).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        for (int catalog = 0; catalog < 3; catalog++) {
            final View outlayPage = page(outlay, catalog);
            TestSupport.waitUntil("outlay page " + catalog, () -> texts(outlayPage).contains("rankFan"));
            // The gift's receiver must not appear on the spending list for any period.
            assertFalse(texts(outlayPage).contains("rankSinger"));
        }
    }
}
