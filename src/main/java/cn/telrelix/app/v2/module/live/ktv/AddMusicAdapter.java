/*
 * Binds each song item to an item_add_music row, showing its name, time and user name, and tags
 * the row view with the item.
 */
package cn.telrelix.app.v2.module.live.ktv;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.live.model.MusicInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 点唱歌曲adapter
 */
public class AddMusicAdapter extends BaseQuickAdapter {
    public AddMusicAdapter(List data) {
        super(R.layout.item_add_music, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so every list item must be a MusicInfo or this cast throws
        // ClassCastException.
        bindMusicInfo(helper, (MusicInfo) item);
    }

    /**
     * 绑定信息
     */
    protected void bindMusicInfo(BaseViewHolder helper, MusicInfo musicInfo) {
        helper.itemView.setTag(musicInfo);
        helper.setText(R.id.tv_music_name, musicInfo.musicName);
        helper.setText(R.id.tv_time, musicInfo.time);
        helper.setText(R.id.tv_user_name, musicInfo.userName);
    }
}
