/*
 * Reads the device's shared audio media store, sorted by title key, and turns every entry larger
 * than 800 KB into a MusicBasicInfo. Each entry is tagged with the anchor id and avatar that
 * AVChatInfo holds at the time of the query. The context passed in at construction supplies the
 * content resolver, and the query runs synchronously on the calling thread. The result is an empty
 * list when the cursor is null or has no rows.
 */
package cn.telrelix.app.v2.module.live.ktv;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import cn.telrelix.app.v2.module.live.model.MusicBasicInfo;

import com.melnonex.avsdk.AVChatInfo;
import com.lang.common.mvp.BasePresenter;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

public class MusicLibraryPresenter extends BasePresenter {
    private Context mContext;

    public MusicLibraryPresenter(LifecycleProvider lifecycleProvider,Context context) {
        super(lifecycleProvider);
        this.mContext = context;
    }
    public List<MusicBasicInfo> queryMusicFiles() {
        List<MusicBasicInfo> list = new ArrayList<>();
        // A null projection returns every column, and TITLE_KEY gives a locale-aware alphabetical
        // order by title.
        Cursor cursor = mContext.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE_KEY);
        // moveToFirst returns false for an empty result, so only non-empty cursors enter the loop.
        if (cursor != null && cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent,
                // rather than returning -1.
                int pId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                String musicName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                String musicAlbum = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                String musicAlbumId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
                String musicPlayer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                String musicFilePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                int musicTime = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                Long musicFileSizes = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                // skip files of 800 KB or less
                if (musicFileSizes > 819200L){
                    // 819200 is 800 × 1024. A file of exactly 819200 bytes is dropped, and one of
                    // 819201 bytes is kept.
                    MusicBasicInfo musicInfo = new MusicBasicInfo();
                    musicInfo.setpId((long) pId);
                    musicInfo.setMusicName(musicName);
                    musicInfo.setMusicPlayer(musicPlayer);
                    musicInfo.setMusicAlbum(musicAlbum);
                    musicInfo.setMusicFilePath(musicFilePath);
                    musicInfo.setMusicTime(musicTime);
                    musicInfo.setMusicFileSize(musicFileSizes);
                    // Every song in one query carries the same AVChatInfo anchor id and avatar.
                    musicInfo.setMusicUser(AVChatInfo.getAnchorId());
                    musicInfo.setMusicUserAvatar(AVChatInfo.getAvatar());
                    // Long.valueOf throws NumberFormatException if the album id string is null or
                    // not numeric.
                    musicInfo.setMusicAlbumId(Long.valueOf(musicAlbumId));
                    list.add(musicInfo);
                }
                // Advancing past the last row makes isAfterLast true and ends the loop.
                cursor.moveToNext();
            }
            cursor.close();
        }
        return list;
    }

}
