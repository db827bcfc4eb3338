/*
 * Robolectric test that follows a movie host from the movie library, through the room-settings
 * dialog, into their own movie room, and then back to the library from the room's play list. The
 * host is signed in and marked as an anchor, and the own room is opened first, so the room the
 * library opens can be compared with the server's. Selection is read from each row's iv_select
 * icon. The main looper is idled after clicks so that posted view updates apply before anything is
 * asserted.
 */
package cn.telrelix.app.v2.module.live.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.module.live.ktv.KtvRoomTest;
import cn.telrelix.app.v2.module.start.MainActivityTest;
import stub.server.ServerState;

/** Movies are picked in the library, my movie room opens and joins, and its play list leads back to the library. */
public class MovieRoomTest extends AppTestCase {

    /**
     * True when the row's selection icon is visible. The row is a child index, so it only works
     * for rows already laid out.
     */
    private static boolean marked(RecyclerView rows, int row) {
        return rows.getChildAt(row).findViewById(R.id.iv_select).getVisibility() == View.VISIBLE;
    }

    @Test
    public void pickedMoviesOpenMyMovieRoom() {
        ServerState.User me = KtvRoomTest.signIn("movie host");
        // Marks the user as an anchor in the stub server's state before the own room is opened.
        me.anchor = true;
        RoomInfo mine = MainActivityTest.openOwnRoom("我的影厅", "娱乐");
        MovieLibraryActivity library = Robolectric.buildActivity(MovieLibraryActivity.class).setup().get();
        ViewPager tabs = library.getBinding().viewPager;
        MovieLibraryFragment first = (MovieLibraryFragment) ((FragmentPagerAdapter) tabs.getAdapter()).getItem(0);
        RecyclerView movies = first.getBinding().recyclerView;
        TestSupport.waitUntil("the movies show", () -> movies.getChildCount() > 2);
        // Row 0 is clicked three times and row 2 once. With clicks that toggle selection, rows 0
        // and 2 end up picked and row 1 stays untouched, which the asserts below check.
        movies.getChildAt(0).performClick();
        movies.getChildAt(2).performClick();
        movies.getChildAt(0).performClick();
        movies.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("several movies can be picked", marked(movies, 0) && marked(movies, 2));
        assertTrue(!marked(movies, 1));

        library.getBinding().llAdd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings dialog is found by its tag after the add click has run on the idled looper.
        // Its tv_add starts the room.
        DialogFragment settings = (DialogFragment) library.getSupportFragmentManager()
                .findFragmentByTag("openRoomSettingDialog");
        settings.requireDialog().findViewById(R.id.tv_add).performClick();

        Intent open = TestSupport.waitForStart(ChatRoomMovieActivity.class.getName());
        assertEquals(me.id, ((RoomInfo) open.getParcelableExtra("roomInfo")).userid);
        // Besides the owner, the platformRoomId must match the room openOwnRoom created, not some
        // new one.
        assertEquals("my room as the server holds it", mine.platformRoomId, ((RoomInfo) open.getParcelableExtra("roomInfo")).platformRoomId);
        assertTrue(library.isFinishing());

        ChatRoomMovieActivity room = Robolectric.buildActivity(ChatRoomMovieActivity.class, open).setup().get();
        // Waits until the stub server shows the host in the room's audio channel.
        TestSupport.waitUntil("I am in my room's audio", () -> KtvRoomTest.inAudioChannel(me, mine));
        room.findViewById(R.id.rtv_announcement).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the owner edits the notice", room.getSupportFragmentManager().findFragmentByTag("compileNoticeDialog") != null);
        ViewPager pages = room.findViewById(R.id.view_pager);
        assertEquals("chat and play list", 2, pages.getAdapter().getCount());
        MovieListFragment playList = (MovieListFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(1);
        playList.getBinding().linearLayout.performClick();
        Intent more = TestSupport.waitForStart(MovieLibraryActivity.class.getName());
        // From the room, the library is started with type 1.
        assertEquals("adding more only returns to the room", 1, more.getIntExtra("type", 0));
    }
}
