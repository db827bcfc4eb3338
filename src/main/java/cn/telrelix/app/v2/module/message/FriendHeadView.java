/*
 * A header row built from view_friend_head that passes taps on its rounded button to a single
 * ClickLister. Each of the three constructors inflates the same layout and wires the button, so
 * the view works whether it is built in code or from XML. Taps are ignored until setClickLister
 * has been called.
 */
package cn.telrelix.app.v2.module.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundRelativeLayout;

public class FriendHeadView extends LinearLayout implements View.OnClickListener {
    private ClickLister clickLister;

    public FriendHeadView(Context context) {
        super(context);
        View root = inflate(getContext(), R.layout.view_friend_head, this);
        RoundRelativeLayout suggestionBtn = root.findViewById(R.id.tv_chat_suggestion);
        suggestionBtn.setOnClickListener(this);
    }

    public FriendHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = inflate(getContext(), R.layout.view_friend_head, this);
        RoundRelativeLayout suggestionBtn = root.findViewById(R.id.tv_chat_suggestion);
        suggestionBtn.setOnClickListener(this);
    }

    public FriendHeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View root = inflate(getContext(), R.layout.view_friend_head, this);
        RoundRelativeLayout suggestionBtn = root.findViewById(R.id.tv_chat_suggestion);
        suggestionBtn.setOnClickListener(this);
    }

    public void setClickLister(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    /**
     * The id check means only the suggestion button triggers the callback, even though the view
     * itself is the listener.
     */
    @Override
    public void onClick(View v) {
        int clickId = v.getId();
        if (clickId == R.id.tv_chat_suggestion) {
            if (clickLister != null) {
                clickLister.onChatSuggestionClick();
            }
        }
    }

    /**
     * Implemented by FriendFragment to open the add-friend screen.
     */
    public interface ClickLister {
        void onChatSuggestionClick();
    }
}
