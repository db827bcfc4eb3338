/*
 * Binds each MusicBasicInfo to an item_list_music row, showing its name as scrolling text and the
 * user's avatar as a circular image.
 */
package cn.telrelix.app.v2.module.live;

import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.live.model.MusicBasicInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class MusicListAdapter extends BaseQuickAdapter<MusicBasicInfo, BaseViewHolder> {

    public MusicListAdapter(List<MusicBasicInfo> list) {
        super(R.layout.item_list_music, list);
    }

    protected void bindItem(BaseViewHolder holder, MusicBasicInfo item) {
        // The bound item is stored as the row's view tag, so click handlers can read it back from
        // the view.
        holder.itemView.setTag(item);
        holder.setText(R.id.tv_music_name, item.getMusicName());
        TextView textView = (TextView) holder.getView(R.id.tv_music_name);
        // 滚动文本
        textView.setSelected(true);
        ImageView headImage = (ImageView) holder.getView(R.id.iv_head);
        ImageDisplayHelper.getInstance().loadCircleImage(mContext, item.getMusicUserAvatar(), headImage);
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicBasicInfo item) {
        bindItem(helper, item);
    }
}
