/*
 * Binds each LiveManageInfo into an item_live_manage row, showing its name and icon. It stores the
 * item itself as the row's tag, which LiveManageDialog's click handler reads back instead of
 * indexing the list.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.live.model.LiveManageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveManageAdapter extends BaseQuickAdapter<LiveManageInfo, BaseViewHolder> {

    public LiveManageAdapter(List<LiveManageInfo> data) {
        super(R.layout.item_live_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveManageInfo liveManageInfo) {
        holder.itemView.setTag(liveManageInfo);
        holder.setText(R.id.tv_name, liveManageInfo.name);
        holder.setImageResource(R.id.iv_image, liveManageInfo.res);
    }
}
