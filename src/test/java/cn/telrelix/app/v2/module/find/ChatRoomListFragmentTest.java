/*
 * Checks three room lists against the stub server through the app's own calls. Rooms are made by
 * signing in a fresh anchor and opening a room through MainActivityTest; a viewer or fan then
 * signs in, so the account that made a room never browses. The hot list is reached through the
 * main screen's home tab. The favourite and catalog lists are built from the ChatRoomListFragment
 * route with a name argument and hosted in a plain activity. Room names and catalogs carry the
 * nanosecond clock so that rooms left open by earlier tests do not match.
 */
package cn.telrelix.app.v2.module.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;


import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.module.homepage.NewHomeFragment;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.module.start.MainActivityTest;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

/** The room lists: hot rooms on the home tab and entering one, favourite rooms, rooms of a catalog. */
public class ChatRoomListFragmentTest extends AppTestCase {

    @Before
    public void signedOut() {
        // Clears the stored user, so each test's own sign-ins decide the current account.
        UserUtil.getInstance().setUserInfo(null);
    }

    /** A room made and opened by a new anchor through the app's own calls. */
    private static RoomInfo openRoom(String name, String catalog) {
        MainActivityTest.signIn("host", 2, true);
        return MainActivityTest.openOwnRoom(name, catalog);
    }

    /**
     * commitNow adds the fragment at once, so its view exists when this returns.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * The first ChatRoomListFragment among the page's children, or null before the page has added
     * it.
     */
    private static Fragment listPage(Fragment page) {
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (child instanceof ChatRoomListFragment) {
                return child;
            }
        }
        return null;
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    /** The rooms the list holds (an empty list shows one row, its empty view). */
    private static int rooms(RecyclerView list) {
        // BaseQuickAdapter.getData holds only the rooms, so this is 0 for an empty list.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Reads the name from a row the layout manager has laid out; until then findViewByPosition
     * returns null and this throws.
     */
    private static String rowName(RecyclerView list, int position) {
        return ((android.widget.TextView) list.getLayoutManager().findViewByPosition(position)
                .findViewById(R.id.tv_room_content)).getText().toString();
    }

    @Test
    public void hotRoomsLoadAndATapEntersTheRoom() {
        RoomInfo room = openRoom("t6-hot-" + System.nanoTime(), "交友");
        // The browsing account is a different, non-anchor user, signed in after the room is open.
        MainActivityTest.signIn("viewer", 1, false);

        MainActivity main = MainActivityTest.startMain();
        main.findViewById(R.id.navigation_home).performClick();
        TestSupport.waitUntil("the home tab shows the rooms page", () -> main.findFragment(NewHomeFragment.class) != null
                && !main.findFragment(NewHomeFragment.class).getChildFragmentManager().getFragments().isEmpty());
        // The home tab's first child page is expected to be the room page.
        Fragment page = main.findFragment(NewHomeFragment.class).getChildFragmentManager().getFragments().get(0);
        assertTrue(page instanceof ChatRoomFragment);
        TestSupport.waitUntil("the hot list is shown", () -> listPage(page) != null && listPage(page).getView() != null);
        Fragment hot = listPage(page);
        RecyclerView rows = list(hot);
        TestSupport.waitUntil("rooms arrive", () -> rooms(rows) > 0);
        // rooms of the whole run are open on the server: the busiest come first, so tap the first row
        rows.scrollToPosition(0);
        TestSupport.waitUntil("row laid out", () -> rows.getLayoutManager().findViewByPosition(0) != null);
        // Any open room may come first, so the expected name is read from the tapped row rather
        // than taken from the room just made.
        String tapped = rowName(rows, 0);

        rows.getLayoutManager().findViewByPosition(0).performClick();
        Intent entered = TestSupport.waitForStart("cn.telrelix.app.v2.module.live.ChatRoomActivity");
        RoomInfo extra = entered.getParcelableExtra("roomInfo");
        // The room that was entered must be the one on the tapped row.
        assertEquals(tapped, extra.name);
    }

    /**
     * Navigation with a name returns the list fragment, and hosting it starts the load; the wait
     * ends when its data holds at least one room.
     */
    private static RecyclerView shownList(String name) {
        Fragment page = (Fragment) ARouter.getInstance().build("/fragment/ChatRoomListFragment")
                .withString("name", name).navigation();
        host(page);
        RecyclerView rows = list(page);
        TestSupport.waitUntil(name + " rooms arrive", () -> rooms(rows) > 0);
        return rows;
    }

    @Test
    public void favouriteAndCatalogListsShowOnlyTheirRooms() {
        // A catalog name unique to this run, so searching it finds only the room opened below.
        String catalog = "t6-" + System.nanoTime();
        RoomInfo inCatalog = openRoom("t6-catalog-room", catalog);
        RoomInfo favoured = openRoom("t6-favoured-room", "娱乐");
        MainActivityTest.signIn("fan", 1, false);
        LangService service = ARouter.getInstance().navigation(LangService.class);
        // The fan favourites one room; await blocks until the server has stored it.
        MainActivityTest.await(service.favouriteChatRoom(favoured.id));

        // The favourites list is asked for by this name and must hold only the favoured room.
        RecyclerView favourites = shownList("收藏");
        assertEquals(1, rooms(favourites));
        assertEquals(favoured.name, rowName(favourites, 0));

        // Passing the catalog's name lists that catalog's rooms, here only the one room opened in
        // it.
        RecyclerView searched = shownList(catalog);
        assertEquals(1, rooms(searched));
        assertEquals(inCatalog.name, rowName(searched, 0));
    }
}
