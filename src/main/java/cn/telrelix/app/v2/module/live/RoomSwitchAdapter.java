/*
 * A two-type list adapter for room play options. Each RoomPlayInfo supplies its own item type, as
 * BaseMultiItemQuickAdapter requires. Type 0 rows are section headers showing mtitle, and type 1
 * rows show the image and name of mPlayInfo.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.live.model.RoomPlayInfo;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RoomSwitchAdapter extends BaseMultiItemQuickAdapter<RoomPlayInfo, BaseViewHolder> {
    public RoomSwitchAdapter(List data) {
        super(data);
        addItemType(0, R.layout.item_switch_top);
        addItemType(1, R.layout.item_switch_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomPlayInfo item) {
        convertPlayInfo(helper, item);
    }

    protected void convertPlayInfo(BaseViewHolder helper, RoomPlayInfo item) {
        // The item is stored as the row's tag so click handlers can recover it from the view.
        helper.itemView.setTag(item);
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_title, item.mtitle);
                break;
            case 1:
                helper.setImageResource(R.id.iv_res, item.mPlayInfo.res);
                helper.setText(R.id.tv_name, item.mPlayInfo.name);
                break;
            // Any other type gets only the tag.
            default:
                break;
        }
    }
}
