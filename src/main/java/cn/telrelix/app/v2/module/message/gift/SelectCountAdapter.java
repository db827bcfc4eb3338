/*
 * Binds each SendCountInfo to spinner_item and switches which text views are visible by whether
 * the count is zero.
 */
package cn.telrelix.app.v2.module.message.gift;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.SendCountInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of the send-count popup: count and phrase, or only the phrase for the free-input row
 * (count 0). Each row carries its SendCountInfo as the item view's tag.
 */
public class SelectCountAdapter extends BaseQuickAdapter<SendCountInfo, BaseViewHolder> {

    public SelectCountAdapter(List<SendCountInfo> data) {
        super(R.layout.spinner_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendCountInfo item) {
        // The tag lets a click handler recover the row's SendCountInfo from the view alone.
        helper.itemView.setTag(item);
        // setGone(id, true) shows a view and setGone(id, false) hides it. A count of 0 shows only
        // tv_content2; any other count, negative included, shows the count and the phrase.
        if (item.count == 0) {
            helper.setGone(R.id.tv_count, false);
            helper.setGone(R.id.tv_content, false);
            helper.setGone(R.id.tv_content2, true);
            helper.setText(R.id.tv_content2, item.content);
        } else {
            helper.setGone(R.id.tv_count, true);
            helper.setGone(R.id.tv_content, true);
            helper.setGone(R.id.tv_content2, false);
            helper.setText(R.id.tv_count, String.valueOf(item.count));
            helper.setText(R.id.tv_content, item.content);
        }
    }
}
