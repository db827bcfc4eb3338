/*
 * Shows the live room header: a horizontal strip of chat room members, an online-count label and a
 * vertically scrolling HTML ticker with its prize row. The host calls setData with a
 * FragmentManager to build the adapter, then setMembers refills the member list that adapter was
 * given. Member taps do nothing until setUserChatMember has supplied the current user. A tap opens
 * one reused LivePersonDialog for that member, and the dialog callbacks are forwarded to
 * OnLiveHeaderPersonLister. Tapping the online count starts ChatUserListActivity with the values
 * stored by setSessionInfo.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.live.ChatUserListActivity;
import cn.telrelix.app.v2.module.live.HeadViewAdapter;
import cn.telrelix.app.v2.module.live.LivePersonDialog;
import cn.telrelix.app.v2.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnonex.avsdk.LinkWheatInfo;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.adapter.RecycleViewDivider;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

/**
 * des:直播间 头部 用户列表
 */
public class LiveHeaderView extends LinearLayout implements View.OnClickListener {

    /**
     * Constructor context, kept so onClick can start the user list activity from it.
     */
    private Context mContext;
    private RecyclerView mRecyclerView;
    private TextView countView;

    private HeadViewAdapter adapter;
    /**
     * Handed to the adapter in setData and refilled in place by setMembers, so the same list
     * object stays in use.
     */
    private List<ChatRoomMember> roomMemberInfoList = new ArrayList<>();

    private FragmentManager mFragmentManager;
    /**
     * Created lazily on the first member tap and reused for every later tap.
     */
    private LivePersonDialog personDialog;
    /**
     * Member at the tapped position, saved so the dialog's option callback can report which member
     * it was about.
     */
    private ChatRoomMember personDialogMember;

    private OnLiveHeaderPersonLister personListener;

    private ChatRoomMember userChatMember;          //用户数据

    private String sessionid;
    private String headImg;
    private LinearLayout lastPrizeLayout;
    private VerticalScrollTextView scrollLayout;


    /**
     * All three constructors repeat the same setup: inflate view_live_head into this layout, look
     * up the child views, turn off change animations and route count clicks to onClick.
     */
    public LiveHeaderView(Context context) {
        super(context);
        View rootView = inflate(getContext(), R.layout.view_live_head, this);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        countView = rootView.findViewById(R.id.tv_count);
        lastPrizeLayout = rootView.findViewById(R.id.rl_probabilitygame_lastprize);
        scrollLayout = rootView.findViewById(R.id.scroll_layout);

        // With change animations off, a refreshed item is redrawn in place instead of
        // cross-fading.
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        RxViewUtil.setOnClickListener(countView, this);

        mContext = context;
    }

    public LiveHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = inflate(getContext(), R.layout.view_live_head, this);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        countView = rootView.findViewById(R.id.tv_count);
        lastPrizeLayout = rootView.findViewById(R.id.rl_probabilitygame_lastprize);
        scrollLayout = rootView.findViewById(R.id.scroll_layout);

        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        RxViewUtil.setOnClickListener(countView, this);
        mContext = context;

    }

    /**
     * Only the prize row's visibility changes; a running scroll keeps going until stopScroll.
     */
    public void setScrollLayoutGone(boolean isGone) {
        lastPrizeLayout.setVisibility(isGone ? GONE : VISIBLE);
    }

    /**
     * The HTML strings are handed over before playback starts, so the ticker begins with this
     * list.
     */
    public void startHtmlScroll(List<String> strings) {
        scrollLayout.setHtmlDataSource(strings);
        scrollLayout.startPlay();
    }

    public void stopScroll() {
        scrollLayout.stopPlay();
    }


    public LiveHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = inflate(getContext(), R.layout.view_live_head, this);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        countView = rootView.findViewById(R.id.tv_count);
        lastPrizeLayout = rootView.findViewById(R.id.rl_probabilitygame_lastprize);
        scrollLayout = rootView.findViewById(R.id.scroll_layout);


        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        RxViewUtil.setOnClickListener(countView, this);
        mContext = context;
    }

    /**
     * Both values are only read when the online count is tapped, where they become intent extras.
     */
    public void setSessionInfo(String sessionid, String headImg) {
        this.sessionid = sessionid;
        this.headImg = headImg;
    }


    /**
     * Must be set before any member tap, because showLivePersonDialog returns early while this is
     * null.
     */
    public void setUserChatMember(ChatRoomMember chatRoomMember) {
        userChatMember = chatRoomMember;
    }


    /**
     * Must run before setMembers, which uses the adapter created here; if the application has no
     * current context it returns without creating one.
     */
    public void setData(FragmentManager mFragmentManager) {
        if (MyApplication.getInstance().currentContext == null) return;

        this.mFragmentManager = mFragmentManager;
        // Horizontal layout, with a transparent 5 dp divider that spaces out the member items.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getInstance().currentContext, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                MyApplication.getInstance().currentContext, LinearLayoutManager.HORIZONTAL, UiUtil.dip2px(5.0F),
                ContextCompat.getColor(MyApplication.getInstance().currentContext, R.color.transparent)));

        adapter = new HeadViewAdapter(roomMemberInfoList);
        // Stable ids let the RecyclerView match items across notifyDataSetChanged calls.
        adapter.setHasStableIds(true);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The member comes from the clicked view's tag, and the position is checked again
                // against the list in showLivePersonDialog.
                ChatRoomMember chatRoomMemberInfo = (ChatRoomMember) view.getTag();
                showLivePersonDialog(chatRoomMemberInfo.getAccount(), position);
            }
        });
    }

    /**
     * Clears and refills the list the adapter holds, then redraws every item; an empty list simply
     * empties the strip.
     */
    public void setMembers( List<ChatRoomMember> members){
        roomMemberInfoList.clear();
        roomMemberInfoList.addAll(members);
        adapter.notifyDataSetChanged();
    }

    /**
     * The count is formatted by StringUtils.setNumberFormat and placed into the online_count
     * string resource.
     */
    public void setOnlineSize(int count){
        countView.setText(String.format(MyApplication.getInstance().currentContext.getString(R.string.online_count), StringUtils.setNumberFormat(count)));
    }





    /**
     * Returns the live list itself, so changes a caller makes show up only after the adapter is
     * next notified.
     */
    public List<ChatRoomMember> getmRoomMemberInfoList() {
        return roomMemberInfoList;
    }

    /**
     * Opens the member dialog for the tapped position with the member, the current user and the
     * position packed into its arguments.
     */
    private void showLivePersonDialog(String userId, int position) {
        if (userChatMember == null) return;

        // Out-of-range positions are ignored, for example position 3 with three members, since 3
        // is greater than 2.
        if (roomMemberInfoList.size() == 0 || position > roomMemberInfoList.size() - 1) return;

        if (personDialog == null) {
            personDialog = new LivePersonDialog();
            // Maps the dialog's events onto the header listener; personListener is called without
            // a null check, so setOnLiveHeaderPersonLister must run before the dialog is used.
            personDialog.setLivePersonListener(new LivePersonDialog.OnLivePersonLister() {

                @Override
                public void onGiftClick(LinkWheatInfo giftViewInfo) {
                    personListener.onWheatAccepted(giftViewInfo);
                }

                // The option type from the dialog is not forwarded; only the saved member and the
                // userId argument are.
                @Override
                public void onOptionClick(int type, String userId) {
                    // The member is the one taken from the list when the dialog was shown.
                    personListener.onMemberOptionChosen(personDialogMember, userId);
                }

                @Override
                public void onSetManager(ChatRoomMember chatRoomMember) {
                    personListener.onMemberSelected(chatRoomMember);
                }

                @Override
                public void onKickOut(LinkWheatInfo linkWheatInfo) {
                    personListener.onWheatRejected(linkWheatInfo);
                }

                @Override
                public void onMuteMember(ChatRoomMember chatRoomMember) {
                    personListener.onMemberRemoved(chatRoomMember);
                }
            });
        }


        // A reused DialogFragment that is still attached is dismissed first, because showing a
        // fragment that is already added throws IllegalStateException.
        if (personDialog.isAdded() || personDialog.isVisible()
                || personDialog.isRemoving()) {
            personDialog.dismissAllowingStateLoss();
        }

        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putInt("type", position);      //用户在列表中的位置

        LinkWheatInfo linkWheatInfo = new LinkWheatInfo();
        // The member is read after the range check above, so get cannot go out of bounds here.
        personDialogMember = roomMemberInfoList.get(position);
        linkWheatInfo.setChatRoomMember(personDialogMember);
        args.putSerializable("linkWheatInfo", linkWheatInfo);
        args.putBoolean("isWheat", false);
        args.putSerializable("userChatMember", userChatMember);

        personDialog.setArguments(args);
        // The tag names the fragment in the FragmentManager given to setData.
        personDialog.show(mFragmentManager, "livePersonDialog");
    }

    @Override
    public void onClick(View v) {
        // Only the count label is registered with this listener, so the other cases do nothing.
        switch (v.getId()) {
            case R.id.tv_count:
                //点击显示 在线人数
                Intent intent = new Intent(mContext, ChatUserListActivity.class);
                intent.putExtra("sessionid", sessionid);
                intent.putExtra("headImg", headImg);
                mContext.startActivity(intent);
                break;
            default:
                break;
        }
    }


    public void setOnLiveHeaderPersonLister(OnLiveHeaderPersonLister lister){
        this.personListener = lister;
    }

    /**
     * Receives the member dialog's events: gift and kick-out pass LinkWheatInfo, set-manager and
     * mute pass the member, and option passes the saved member plus a user id.
     */
    public interface OnLiveHeaderPersonLister{
        void onWheatAccepted(LinkWheatInfo giftViewInfo);

        void onWheatRejected(LinkWheatInfo linkWheatInfo);

        void onMemberSelected(ChatRoomMember chatRoomMember);

        void onMemberOptionChosen(ChatRoomMember chatRoomMember, String option);

        void onMemberRemoved(ChatRoomMember chatRoomMember);

    }

}
