/*
 * Shows a scrolling list of system messages. initData wires the header's back button and title,
 * builds ten MessageItem entries in memory, and hands them to a SystemMessageAdapter on a vertical
 * RecyclerView with row spacing. Nothing is loaded from the network or from storage.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.MessageItem;
import cn.telrelix.app.v2.anchor.module.fragment.message.adapter.SystemMessageAdapter;
import cn.telrelix.app.v2.databinding.ActivitySystemMessageBinding;

import com.lang.common.base.ui.BaseActivity;
import com.lang.common.view.adapter.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseActivity<ActivitySystemMessageBinding> implements View.OnClickListener {
    private SystemMessageAdapter messageAdapter;
    private List<MessageItem> messageItems;
    private RecyclerView recyclerView;

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView = getBinding().recyclerView;
        getBinding().commonHeadWhiteBg.back.setOnClickListener(this);
        getBinding().commonHeadWhiteBg.titleText.setText("系统消息");
        messageItems = new ArrayList<>();
        // Builds exactly ten entries, indexes 0 to 9. Each index is spliced into both the title
        // and the content, so every row's text differs.
        for (int i = 0; i < 10; i++) {
            MessageItem messageItem = new MessageItem();
            messageItem.setTime("2012.2.32");
            messageItem.setTitle("第" + i + "条消息");
            messageItem.setContent("\u7b2c" + i
                    + "\u6761\u6d88\u606f\u5185\u5bb9\u6492\u5927\u58f0\u5730\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a\u591a");
            messageItems.add(messageItem);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Each row gets a SpacesItemDecoration built with 30. The size and unit of that value are
        // decided inside that class.
        recyclerView.addItemDecoration(new SpacesItemDecoration(30));
        messageAdapter = new SystemMessageAdapter(messageItems);
        recyclerView.setAdapter(messageAdapter);
    }


    @Override
    public void onClick(View v) {
        // The back view in the common header is the only view registered with this listener, so
        // only a tap on it closes the screen. Any other id falls through and does nothing.
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        // The generated binding for this layout supplies the recyclerView and the
        // commonHeadWhiteBg header that initData uses.
        return R.layout.activity_system_message;
    }
}
