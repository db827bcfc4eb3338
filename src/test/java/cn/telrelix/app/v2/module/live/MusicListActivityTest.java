/*
 * Tests the owner's background-music screen end to end. Songs are inserted into a MediaStore
 * provider registered for the test. The owner is logged in and put into an RTC audio room as both
 * user and anchor, and MusicListActivity is opened with an empty EventMusicBean. The add button
 * starts MusicRoomManageActivity for a result, and that result is fed back by hand through the
 * Robolectric shadow. A tapped song must show as playing, and both back paths must return the bean
 * with the played position.
 */
package cn.telrelix.app.v2.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.KeyEvent;

import com.melnonex.avsdk.AVChatInfo;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.server.NimServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.module.live.ktv.KtvSongLibraryTest;
import cn.telrelix.app.v2.module.live.model.EventMusicBean;
import cn.telrelix.app.v2.module.live.model.MusicBasicInfo;

/** The owner's background music (from the room header's song button): songs of the device picked, one played into the room. */
public class MusicListActivityTest extends RoomTestCase {

    /**
     * Adds one audio row to the external MediaStore; DATA points to a real temp file, which is
     * removed when the JVM exits.
     */
    private static void deviceSong(String title) throws Exception {
        File file = File.createTempFile(title, ".mp3");
        file.deleteOnExit();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ALBUM, "专辑");
        values.put(MediaStore.Audio.Media.ALBUM_ID, 7L);
        values.put(MediaStore.Audio.Media.ARTIST, "歌手");
        values.put(MediaStore.Audio.Media.DATA, file.getPath());
        values.put(MediaStore.Audio.Media.DURATION, 200000);
        values.put(MediaStore.Audio.Media.SIZE, 3_000_000L);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    public void ownerPicksTheDevicesSongsAndPlaysOneIntoTheRoom() throws Exception {
        // Registers the test's provider under the MediaStore authority; without it, the inserts
        // below and the picker's query have nowhere to go.
        Robolectric.setupContentProvider(KtvSongLibraryTest.DeviceMedia.class, MediaStore.AUTHORITY);
        deviceSong("first-song");
        deviceSong("second-song");
        // nanoTime keeps the account id unique across tests that share NimServer.
        String me = "music-owner-" + System.nanoTime();
        NimServer.get().login(new LoginInfo(me, "t"));
        // RTC is enabled, then the room is created and joined, with the owner set as both user and
        // anchor, so the screen runs as the room's anchor.
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().createRoom(me, null, null);
        AVChatManager.getInstance().joinRoom2(me, AVChatType.AUDIO, null);
        AVChatInfo.setUserId(me);
        AVChatInfo.setAnchorId(me);

        // as the room opens it: nothing picked yet
        EventMusicBean bean = new EventMusicBean();
        bean.setMusicList(new ArrayList<>());
        bean.setMusicVolume(1.0f);
        MusicListActivity activity = Robolectric.buildActivity(MusicListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MusicListActivity.class).putExtra("eventMusicBean", bean))
                .setup().get();
        activity.findViewById(R.id.tv_add).performClick();
        // Takes the startActivityForResult request so the same intent can build the picker and
        // later be answered.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MusicRoomManageActivity.class.getName(), pick.intent.getComponent().getClassName());
        MusicRoomManageActivity manage = Robolectric.buildActivity(MusicRoomManageActivity.class, pick.intent).setup().get();
        manage.getBinding().confirmView.performClick();
        // 200 is the picker's confirm result code; the music screen is sent that code together
        // with the picker's result intent.
        assertEquals(200, shadowOf(manage).getResultCode());
        shadowOf(activity).receiveResult(pick.intent, 200, shadowOf(manage).getResultIntent());
        TestSupport.waitUntil("the songs are listed", () -> list(activity.getWindow().getDecorView()).getChildCount() == 2);

        // second-song is the second listed row, position 1 counting from zero, which the returned
        // bean must report.
        row(list(activity.getWindow().getDecorView()), "second-song").performClick();
        TestSupport.waitUntil("the song plays", () -> "second-song".equals(activity.getBinding().musicNameView.getText().toString()));

        activity.getBinding().backView.performClick();
        assertEquals("the screen's back arrow hands the room the same", 1, ((EventMusicBean) shadowOf(activity)
                .getResultIntent().getSerializableExtra("eventMusicBean")).getPosition());
        // The hardware back key is sent too; its result replaces the earlier one and is read
        // afresh.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        EventMusicBean back = (EventMusicBean) shadowOf(activity).getResultIntent().getSerializableExtra("eventMusicBean");
        assertEquals("the room is handed what plays", 1, back.getPosition());
        assertEquals(2, back.getMusicList().size());
        // The bean still reports playing, so the room can carry on with the song.
        assertTrue(back.isPlayStatus());
    }
}
