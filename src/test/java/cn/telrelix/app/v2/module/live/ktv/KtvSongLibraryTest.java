/*
 * Robolectric test that stands in for the device's audio library and walks from the KTV room's
 * play list into the music library, where one song is picked and confirmed. An in-memory
 * ContentProvider is registered under MediaStore's authority, and addSong fills it through the
 * app's ContentResolver. The library later reads the same static rows. The test also registers
 * itself on the default EventBus so that onPicked collects the EventMusicBean the library posts on
 * a click. Setup order matters: the provider is registered before any insert, and the bus is
 * registered before any click.
 */
package cn.telrelix.app.v2.module.live.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.module.live.model.EventMusicBean;
import stub.server.ServerState;

/** From the KTV play list, a song of the device's music is picked in the library. */
public class KtvSongLibraryTest extends AppTestCase {

    /** The device's audio media, as MediaStore's provider answers it. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric creates and the test's addSong see one
         * list. deviceMusic clears it before each test, otherwise rows from earlier tests would
         * still be listed.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // Returns the inserted URI with the 1-based row count appended. For example, the
            // second insert yields the URI ending in /2, which is the same _ID that query gives
            // that row.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The projection, selection, arguments and sort order are all ignored: every query
            // returns every row in insertion order, with these eight columns.
            String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ALBUM,
                    MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (int i = 0; i < rows.size(); i++) {
                Object[] row = new Object[columns.length];
                // _ID is the row's 1-based position, matching the id that insert appended.
                row[0] = i + 1;
                for (int c = 1; c < columns.length; c++) {
                    // A column the ContentValues never set comes through as null.
                    row[c] = rows.get(i).get(columns[c]);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final List<EventMusicBean> picked = new ArrayList<>();

    @Subscribe
    public void onPicked(EventMusicBean event) {
        picked.add(event);
    }

    /**
     * Every song gets the same album, album id 7 and a 241000 ms duration, and its path is built
     * from the title. For example, "勇气" becomes /sdcard/Music/勇气.mp3.
     */
    private static void addSong(String title, String artist, long bytes) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ALBUM, "专辑");
        values.put(MediaStore.Audio.Media.ALBUM_ID, 7L);
        values.put(MediaStore.Audio.Media.ARTIST, artist);
        values.put(MediaStore.Audio.Media.DATA, "/sdcard/Music/" + title + ".mp3");
        values.put(MediaStore.Audio.Media.DURATION, 241000);
        values.put(MediaStore.Audio.Media.SIZE, bytes);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Before
    public void deviceMusic() {
        DeviceMedia.rows.clear();
        // Must run before addSong, or the inserts would not reach DeviceMedia.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        // 4,000,000 bytes is well above 819,200 (800 × 1024), so this is the one row the library
        // is expected to list.
        addSong("勇气", "梁静茹", 4_000_000L);
        addSong("提示音", "系统", 819_200L); // 800 KB or less is not a song
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aSongOfTheDeviceIsPickedFromThePlayList() {
        ServerState.User me = KtvRoomTest.signIn("host");
        RoomInfo room = new RoomInfo();
        room.userid = me.id;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatRoomKtvActivity.class)
                .putExtra("roomInfo", (android.os.Parcelable) room).putExtra("type", 1);
        ChatRoomKtvActivity ktv = Robolectric.buildActivity(ChatRoomKtvActivity.class, open).setup().get();
        ViewPager pager = ktv.findViewById(R.id.view_pager);
        // Page 1 of the room's pager is taken as the play list; clicking its linearLayout opens
        // the library.
        PlayListFragment playList = (PlayListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        playList.getBinding().linearLayout.performClick();

        // The library must be started with type 1, and that same intent is then used to build it.
        Intent intent = TestSupport.waitForStart(MusicLibraryActivity.class.getName());
        assertEquals(1, intent.getIntExtra("type", 0));
        MusicLibraryActivity library = Robolectric.buildActivity(MusicLibraryActivity.class, intent).setup().get();
        ViewPager tabs = library.getBinding().viewPager;
        MusicLibraryFragment recent = (MusicLibraryFragment) ((FragmentPagerAdapter) tabs.getAdapter()).getItem(0);
        RecyclerView songs = recent.getBinding().recyclerView;
        // The rows appear only once the library has loaded and laid out its list, so the count is
        // read after waiting.
        TestSupport.waitUntil("the device's songs show", () -> songs.getChildCount() > 0);
        assertEquals("only the song over 800 KB", 1, songs.getAdapter().getItemCount());
        assertEquals("勇气", ((TextView) songs.getChildAt(0).findViewById(R.id.tv_music_name)).getText().toString());

        songs.getChildAt(0).performClick();
        // onPicked fills picked, so exactly one event means the row click posted once.
        assertEquals(1, picked.size());
        EventMusicBean event = picked.get(0);
        // The event carries the whole list and an index, so the picked song is read at getPosition
        // and must also be marked selected.
        assertEquals("勇气", event.getMusicList().get(event.getPosition()).getMusicName());
        assertTrue(event.getMusicList().get(event.getPosition()).isSelect());

        library.getBinding().llAdd.performClick();
        assertTrue("confirming returns to the room", library.isFinishing());
        // Confirming adds the picked song to the ten items the play list already holds, giving 11.
        assertEquals("the picked song joins the ten on the play list", 11,
                playList.getBinding().recyclerView.getAdapter().getItemCount());
    }
}
