/*
 * Binds one seat-number cell for the seat picker grid. Each cell shows the zero-based
 * SelectMaiInfo position plus one and stores the item as the view tag. A checked item gets a
 * one-pixel coloured stroke and an unchecked one gets none.
 */
package cn.telrelix.app.v2.module.live;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.live.model.SelectMaiInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.view.widget.roundtextview.RoundTextView;

import java.util.List;

public class SelectWheatAdapter extends BaseQuickAdapter<SelectMaiInfo, BaseViewHolder> {


    public SelectWheatAdapter(List<SelectMaiInfo> data) {
        super(R.layout.item_select_wheat, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectMaiInfo item) {
        bindInfo(helper, item);
    }


    /**
     * Stores the bound item in the view tag so click handlers can read it back from the view.
     */
    protected void bindInfo(BaseViewHolder helper, SelectMaiInfo info) {

        helper.itemView.setTag(info);
        // Positions are zero-based, so the seat at position 0 is shown as "1".
        helper.setText(R.id.tv_position, String.valueOf(info.position + 1));

        // Checked seat gets a highlighted stroke
        RoundTextView textView = (RoundTextView) helper.getView(R.id.tv_position);
        if (info.isCheck) {
            textView.getDelegate().setStrokeWidth(1);
            textView.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.color_6236ff));
        } else {
            // Clearing the stroke is needed because cells are recycled; without it a reused cell
            // would keep the highlight of the seat it showed before.
            textView.getDelegate().setStrokeWidth(0);
        }

    }

}
