/*
 * A single-layout list adapter that shows each RulesInfo's name and image, and exposes taps on its
 * shadow layout as item-child clicks.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.live.model.RulesInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 玩法
 */
public class RulesAdapter extends BaseQuickAdapter<RulesInfo, BaseViewHolder> {
    public RulesAdapter(List data) {
        super(R.layout.item_rules, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RulesInfo item) {
        convertRule(helper, item);
    }

    protected void convertRule(BaseViewHolder helper, RulesInfo info) {
        helper.itemView.setTag(info);
        // The info is tagged on both the row and shadowLayout. Since shadowLayout is registered as
        // a child click target, an item-child listener can read the info straight from the clicked
        // view.
        helper.getView(R.id.shadowLayout).setTag(info);
        helper.setText(R.id.tv_name, info.name);
        helper.setImageResource(R.id.iv_res, info.res);
        helper.addOnClickListener(R.id.shadowLayout);
    }
}
