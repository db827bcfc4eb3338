/*
 * Binds each MusicBasicInfo to an item_add_music row showing name, formatted duration and singer.
 * A select icon is shown only for the row whose isSelect flag is true. Each row's view is tagged
 * with its item.
 */
package cn.telrelix.app.v2.module.live.ktv;

import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.live.model.MusicBasicInfo;
import cn.telrelix.app.v2.util.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @describe 选择歌曲
 */
public class SelectMusicAdapter extends BaseQuickAdapter<MusicBasicInfo, BaseViewHolder> {


    public SelectMusicAdapter(List<MusicBasicInfo> data) {
        super(R.layout.item_add_music, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicBasicInfo item) {
        bindItem(helper,item);
    }

    protected void bindItem(BaseViewHolder holder, MusicBasicInfo musicInfo) {
        // Tags the row's view with its item so a click handler can read the song from the view.
        holder.itemView.setTag(musicInfo);
        holder.setText(R.id.tv_music_name, musicInfo.getMusicName());
        TextView tvMusicName = holder.getView(R.id.tv_music_name);
        // A TextView must be selected before a marquee ellipsis will scroll, so long names can
        // scroll.
        tvMusicName.setSelected(true);

        holder.setText(R.id.tv_time, DateUtil.getInstance().getTextFromTime(musicInfo.getMusicTime()));

        holder.setText(R.id.tv_user_name, musicInfo.getMusicPlayer());

        // In BaseQuickAdapter, setGone's boolean means visible: true shows the icon, false hides
        // it with GONE.
        if (musicInfo.isSelect()){
            holder.setGone(R.id.iv_select,true);
        }else {
            holder.setGone(R.id.iv_select,false);
        }
    }

}
