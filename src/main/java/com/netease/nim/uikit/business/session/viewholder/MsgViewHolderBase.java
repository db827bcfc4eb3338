package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Base of the view holders of custom messages in a chat: the message's own layout sits in a bubble
 * container whose background tells received (left) from sent (right) messages; a tap calls
 * onItemClick.
 */
public abstract class MsgViewHolderBase {
    private final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected FrameLayout contentContainer;
    protected IMMessage message;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /**
     * Builds the holder's view for parent, with the content layout inflated into the bubble.
     */
    public View createView(ViewGroup parent) {
        context = parent.getContext();
        contentContainer = new FrameLayout(context);
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        return contentContainer;
    }

    /**
     * Shows message in the view made by createView. The content layout is inflated at the first
     * bind, so inflateContentView sees the message it is made for.
     */
    public void bind(IMMessage message) {
        this.message = message;
        if (contentContainer.getChildCount() == 0) {
            LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
            inflateContentView();
        }
        contentContainer.setBackgroundResource(isReceivedMessage() ? leftBackground() : rightBackground());
        bindContentView();
    }

    protected void onItemClick() {
    }

    /** Bubble of received messages; 0 is none. */
    protected int leftBackground() {
        return 0;
    }

    /** Bubble of sent messages; 0 is none. */
    protected int rightBackground() {
        return 0;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) contentContainer.findViewById(id);
    }

    public BaseMultiItemFetchLoadAdapter getMsgAdapter() {
        return adapter;
    }
}
