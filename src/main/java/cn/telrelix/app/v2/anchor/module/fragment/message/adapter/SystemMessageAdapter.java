/*
 * Quick adapter that inflates item_system_message for each row and copies a MessageItem's three
 * strings into it.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message.adapter;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.MessageItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of the system message list: title, time and content of each MessageItem.
 */
public class SystemMessageAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder> {

    public SystemMessageAdapter(List<MessageItem> list) {
        super(R.layout.item_system_message, list);
    }

    /**
     * Called for each row as it is bound. It copies the strings as they are, so the item decides
     * how the time is formatted.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
