/*
 * Shows a panel inside a live room with a list of users to invite, an invite button and a cancel
 * button. Each of the three constructors inflates the same layout into this view, looks up the
 * three child views and calls initData. initData wires the buttons and fills InviteFriendAdapter
 * with ten identical sample users. A child click inside a row removes that row. The invite button
 * only shows a toast, and cancel is forwarded to OnClickLisenter.
 */
package cn.telrelix.app.v2.module.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.UserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewInviteAnchor extends LinearLayout implements View.OnClickListener {


    private RecyclerView mRecyclerView;

    private TextView inviteText, cancelText;

    /**
     * Owned by the adapter created in initData, so rows removed through the adapter also leave
     * this list.
     */
    private List<UserInfo> userList;

    private Context mContext;

    public ViewInviteAnchor(Context context) {
        super(context);

        // Passing this as the root attaches the inflated layout as children of this LinearLayout,
        // so the lookups below find the views.
        View view = inflate(getContext(), R.layout.view_invite_anchor, this);

        inviteText = (TextView) view.findViewById(R.id.tv_invite_anchor);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        cancelText = (TextView) view.findViewById(R.id.tv_cecal);
        initData();
        // Assigned after initData, which is fine because mContext is only read inside onClick,
        // after construction has finished.
        this.mContext = context;
    }

    public ViewInviteAnchor(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(getContext(), R.layout.view_invite_anchor, this);

        inviteText = (TextView) view.findViewById(R.id.tv_invite_anchor);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        cancelText = (TextView) view.findViewById(R.id.tv_cecal);

        initData();
        this.mContext = context;
    }

    public ViewInviteAnchor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = inflate(getContext(), R.layout.view_invite_anchor, this);

        inviteText = (TextView) view.findViewById(R.id.tv_invite_anchor);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        cancelText = (TextView) view.findViewById(R.id.tv_cecal);

        initData();
        this.mContext = context;
    }

    private void initData() {

        inviteText.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        // Placeholder user entries
        userList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            UserInfo info = new UserInfo();
            info.nickname = "美女";
            info.address = "北京";
            info.headerImg = "http://files.example/file/e95b8421-6db1-471b-ae75-5dcfa6968c81.jpg";

            userList.add(info);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        InviteFriendAdapter adapter = new InviteFriendAdapter(userList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                UserInfo info = (UserInfo) view.getTag();
                // Removes the row at the clicked position from the adapter's data and updates the
                // list display.
                adapter.remove(position);


            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_invite_anchor:
                // Only a toast; the invite button sends no request from this class.
                MessageToast.show(mContext, "发送了邀请主播的请求");
                break;
            case R.id.tv_cecal:
                // With no listener set, the cancel click does nothing.
                if (clickListener != null) {
                    clickListener.onCancelClicked();
                }

                break;
        }
    }


    private OnClickLisenter clickListener;

    public void setOnClickLisenter(OnClickLisenter clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickLisenter {
        void onCancelClicked();
    }
}
