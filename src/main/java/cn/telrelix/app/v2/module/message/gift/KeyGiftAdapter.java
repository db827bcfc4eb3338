/*
 * Binds each gift into an item_actions_layout grid cell: price text, name, icon, selection
 * highlight and VIP badge. convert casts each item to KeyBoardInfo, and convertItem then casts it
 * to GiftInfo, so the data list can only hold GiftInfo items. CommonPagerAdapter changes
 * is_selected and calls notifyDataSetChanged, and this binding redraws the highlight from that
 * flag.
 */
package cn.telrelix.app.v2.module.message.gift;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.GiftInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class KeyGiftAdapter extends BaseQuickAdapter {

    private int selectBg = R.drawable.item_selector;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem(helper, (KeyBoardInfo) item);
    }

    public KeyGiftAdapter(List data) {
        super(R.layout.item_actions_layout, data);
    }

    public void setSelectBg(int selectBg) {
        this.selectBg = selectBg;
    }

    protected void convertItem(BaseViewHolder helper, KeyBoardInfo item) {

        // Stores the item as the view tag so code that has only the view can get the item back.
        helper.itemView.setTag(item);
        GiftInfo giftInfo = (GiftInfo) item;

        helper.setText(R.id.tv_price, String.format(mContext.getString(R.string.how_diamond), String.valueOf(giftInfo.coinPrice)));
        helper.setText(R.id.tv_name, giftInfo.name);
        ImageDisplayHelper.getInstance().loadImage(mContext, giftInfo.iconUrl, (ImageView) helper.getView(R.id.iv_1));
        if (giftInfo.is_selected) {
            // Every branch sets the background, because recycled cells would otherwise keep a
            // stale highlight.
            helper.setBackgroundRes(R.id.rl_bg, selectBg);
        } else {
            helper.setBackgroundRes(R.id.rl_bg, 0);
        }

        // Levels 1 to 3 each show their own badge; any other value hides it.
        if (giftInfo.needVipLevel == 1) {
            helper.setVisible(R.id.iv_gou, true);
            helper.setImageResource(R.id.iv_gou, R.drawable.icon_vip_one);
        } else if (giftInfo.needVipLevel == 2) {
            helper.setVisible(R.id.iv_gou, true);
            helper.setImageResource(R.id.iv_gou, R.drawable.icon_vip_two);
        } else if (giftInfo.needVipLevel == 3) {
            helper.setVisible(R.id.iv_gou, true);
            helper.setImageResource(R.id.iv_gou, R.drawable.icon_vip_three);
        } else {
            helper.setVisible(R.id.iv_gou, false);
        }

    }

}
