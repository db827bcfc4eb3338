/*
 * Lets the user pick a chat-room member. initData reads room and user data from the intent,
 * creates an AvChatRoom with this activity as its IView, and asks it to fetch normal members. The
 * result comes back through handleMessage, which filters the list and hands it to
 * ChatMemberAdapter. Tapping a row returns that member to the caller under "queueMember" with
 * result code -1 (RESULT_OK) and closes the screen. A failed fetch only shows a toast with the
 * error code.
 */
package cn.telrelix.app.v2.module.live;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityCharMemberBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnonex.avsdk.AVChatInfo;
import com.melnonex.avsdk.AvChatRoom;
import com.melnonex.avsdk.LinkWheatInfo;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChatMemberActivity extends BaseActivity<ActivityCharMemberBinding> implements IView {

    private ChatMemberAdapter memberAdapter;
    // 拉取到的成员
    private List<ChatRoomMember> members = new ArrayList<>();
    // 当前用户的成员信息
    private ChatRoomMember userMember;
    /**
     * Created in initData with this activity as its callback target; its fetch results arrive in
     * handleMessage.
     */
    private AvChatRoom chatRoom;
    //房间id
    private String roomId;
    // 排麦信息
    private ArrayList<LinkWheatInfo> queueList;

    /**
     * Backing list for memberAdapter. replaceData in handleMessage swaps its contents, while
     * members keeps every fetched batch.
     */
    private ArrayList<ChatRoomMember> memberList = new ArrayList<>();

    @Override
    public void initData(final Bundle savedInstanceState) {
        getBinding().titleBar.titleText.setText("成员列表");
        getBinding().titleBar.rightIv.setVisibility(View.GONE);
        getBinding().titleBar.rightText.setVisibility(View.GONE);
        getBinding().titleBar.titleText.setTextColor(Color.WHITE);
        getBinding().titleBar.whiteBgHeadBg.setBackgroundResource(R.color.app_color_transparent);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_white_back);
        getBinding().titleBar.back.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null); // 设置图片位置，null为文字
        getBinding().titleBar.back.setOnClickListener(v -> finish());

        // handleMessage reads userMember for every online member other than the current user, so
        // this screen needs the "userChatMember" extra.
        if (getIntent() != null) {
            String headImg = getIntent().getStringExtra("headImg");
            roomId = getIntent().getStringExtra("roomId");
            userMember = (ChatRoomMember) getIntent().getSerializableExtra("userChatMember");
            queueList = (ArrayList<LinkWheatInfo>) getIntent().getSerializableExtra("queueList");
            ImageDisplayHelper.getInstance().display(this, getBinding().background.ivBackground, headImg);
        }
        chatRoom = new AvChatRoom(this, mContext);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        memberAdapter = new ChatMemberAdapter(memberList);
        getBinding().recyclerView.setAdapter(memberAdapter);

        // Cleared before the fetch because handleMessage appends each result to members instead of
        // replacing it.
        members.clear();
        MVPMessage message = createQueryMessage();
        message.obj = MemberQueryType.NORMAL;
        message.arg1 = 1;
        chatRoom.fetchRoomMembers(message);

        memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem reads the adapter's current data, which is the filtered list, so
                // position matches the row that is shown.
                ChatRoomMember member = (ChatRoomMember) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("queueMember", (Serializable) member);
                setResult(-1, intent);
                finish();
            }
        });
    }

    private MVPMessage createQueryMessage() {
        return MVPMessage.obtain(this, AvChatRoom.class);
    }

    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            case 4444:
                // 拉取成员信息成功
                List<ChatRoomMember> result = (List<ChatRoomMember>) message.obj;
                // Appends rather than replaces, so members grows with each successful fetch
                // delivered to this screen.
                members.addAll(result);
                if (members.size() > 0) {
                    // Filters in place through the iterator, which avoids
                    // ConcurrentModificationException. It drops the current user and offline
                    // members, and, when the viewer is an admin, other admins too. For example, an
                    // admin viewer sees regular online members but no fellow admins.
                    Iterator<ChatRoomMember> iterator = members.iterator();
                    while (iterator.hasNext()) {
                        ChatRoomMember member = iterator.next();
                        if (member.getAccount().equals(AVChatInfo.getUserId())) {
                            iterator.remove();
                            continue;
                        }

                        if (!member.isOnline()) {
                            iterator.remove();
                            continue;
                        }

                        if (userMember.getMemberType() == MemberType.ADMIN && member.getMemberType() == MemberType.ADMIN) {
                            iterator.remove();
                        }
                    }
                }
                // The filtered list is passed with queueList, the queue handed in by the caller,
                // to excludeLinkedMembers, and whatever that returns replaces the adapter's rows.
                ArrayList<ChatRoomMember> rMembers = chatRoom.excludeLinkedMembers(members, queueList);
                memberAdapter.replaceData(rMembers);
                break;
            case -4444:
                // arg1 carries the failure code, which is shown in the toast.
                MessageToast.show(mContext, "拉取成员信息失败， code = " + message.arg1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setImmersionBar() {
        // Pads the layout's status-bar view and picks dark or light status-bar text from isDark().
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarView(getBinding().view).statusBarDarkFont(isDark()).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_char_member;
    }

    /**
     * Both IView message callbacks are left empty, so such messages produce no UI here.
     */
    @Override
    public void showMessage(int i) {

    }

    @Override
    public void showMessage(String s) {

    }

}
