/*
 * Collects the phone's local songs for a music room and hands them back to the calling screen.
 * When the confirm view is tapped, it queries the MediaStore audio table sorted by title key. Only
 * tracks larger than 800 KiB are kept, each wrapped as a MusicBasicInfo and tagged with the
 * current AV chat user's id and avatar. The list is returned under the extra "musicList" with
 * result code 200, and the activity then finishes.
 */
package cn.telrelix.app.v2.module.live;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityMusicRoomManageBinding;
import cn.telrelix.app.v2.module.live.model.MusicBasicInfo;

import com.melnonex.avsdk.AVChatInfo;
import com.lang.common.base.ui.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 音乐房间管理
 */
public class MusicRoomManageActivity extends BaseActivity<ActivityMusicRoomManageBinding> implements View.OnClickListener {


    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the confirm view is given this activity as its listener, so onClick does not check
        // which view was tapped.
        getBinding().confirmView.setOnClickListener(this);
        getBinding().commonHeadBinding.rightText.setVisibility(View.GONE);
        getBinding().commonHeadBinding.titleText.setText("房间管理");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_music_room_manage;
    }


    @Override
    public void onClick(View v) {
        showLoadingView();
        // The query runs synchronously inside the click, so the loading view is shown and hidden
        // around it before the result is set.
        List<MusicBasicInfo> musicBasicInfos = queryMusicList();
        hideLoadingView();
        Intent intent = new Intent();
        // The cast relies on the list being an ArrayList, which implements Serializable; the
        // caller reads it back under "musicList".
        intent.putExtra("musicList", (Serializable) musicBasicInfos);
        setResult(200, intent);
        finish();
    }

    /**
     * 获取本地手机歌曲信息
     */
    public List<MusicBasicInfo> queryMusicList() {
        //返回结果
        List<MusicBasicInfo> musicBasicInfos = new ArrayList<>();
        //查询
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE_KEY);
        // A null cursor means the query could not run; the caller then gets an empty list rather
        // than null.
        if (cursor == null) {
            return musicBasicInfos;
        }
        // No rows: the list is returned empty.
        if (!cursor.moveToFirst()) {
            return musicBasicInfos;
        }
        // getColumnIndexOrThrow throws IllegalArgumentException if any of these columns is missing
        // from the result.
        int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
        int displayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE);
        int musicAblum = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM);
        int musicAblumId = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID);
        int musicPlay = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST);
        int musicPath = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
        int musicTime = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);
        int musicFile = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE);
        //遍历封装歌曲信息
        do {
            // The row id is read as an int and widened to long for setpId.
            long id = cursor.getInt(idColumn);
            String name = cursor.getString(displayNameColumn);
            String album = cursor.getString(musicAblum);
            String albumId = cursor.getString(musicAblumId);
            String player = cursor.getString(musicPlay);
            String data = cursor.getString(musicPath);
            int time = cursor.getInt(musicTime);
            Long totalSize = cursor.getLong(musicFile);
            // The threshold is 1024 * 800 = 819,200 bytes. A 500 KB clip is skipped, a 3 MB track
            // is kept, and a file of exactly 819,200 bytes is skipped.
            if (totalSize > 1024 * 800) {
                MusicBasicInfo musicBasicInfo = new MusicBasicInfo();
                musicBasicInfo.setpId(id);
                musicBasicInfo.setMusicName(name);
                musicBasicInfo.setMusicPlayer(player);
                musicBasicInfo.setMusicAlbum(album);
                musicBasicInfo.setMusicFilePath(data);
                musicBasicInfo.setMusicTime(time);
                musicBasicInfo.setMusicFileSize(totalSize);
                musicBasicInfo.setMusicUser(AVChatInfo.getUserId());
                musicBasicInfo.setMusicUserAvatar(AVChatInfo.getAvatar());
                // The album id column must hold a numeric string, because Long.valueOf throws
                // NumberFormatException otherwise.
                musicBasicInfo.setMusicAlbumId(Long.valueOf(albumId));
                musicBasicInfos.add(musicBasicInfo);
            }
        } while (cursor.moveToNext());
        //关闭连接 释放资源
        cursor.close();
        // Entries keep the cursor's order, which is the TITLE_KEY sort used in the query.
        return musicBasicInfos;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

}
