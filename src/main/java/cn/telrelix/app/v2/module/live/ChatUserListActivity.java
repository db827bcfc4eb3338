/*
 * Lists the online members of the current chat room. initData creates an AvChatRoom with this
 * activity as its view and asks it to fetch members. The reply comes back through handleMessage,
 * which drops offline members and sends their accounts to LangService. The returned rows are
 * handed to ChatUserAdapter. Tapping a row either starts a one-to-one session or shows a refusal
 * toast, depending on whether the viewer and the tapped user are anchors.
 */
package cn.telrelix.app.v2.module.live;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityCharMemberBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.live.model.ChatUserInfoModel;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnonex.avsdk.AVChatInfo;
import com.melnonex.avsdk.AvChatRoom;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.log.LogUtils;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChatUserListActivity extends BaseActivity<ActivityCharMemberBinding> implements IView{

    @Autowired
    LangService mLangService;

    /**
     * Accumulates every member batch delivered to handleMessage; only initData clears it, so each
     * later delivery re-filters the whole list.
     */
    private List<ChatRoomMember> members = new ArrayList<>();
    private AvChatRoom chatRoom;
    private String roomId;

    /**
     * Accounts of the online members, rebuilt from members on every successful delivery and sent
     * as the query to getChatRoomUserList.
     */
    private List<String> userList = new ArrayList<>();
    private String sessionid;
    private ChatUserAdapter userAdapter;


    @Override
    public void initData(Bundle savedInstanceState) {
        // sessionid is forwarded to getChatRoomUserList; headImg is only drawn as the page
        // background.
        sessionid = getIntent().getStringExtra("sessionid");
        String headImg = getIntent().getStringExtra("headImg");

        getBinding().titleBar.titleText.setText("在线人员");
        getBinding().titleBar.titleText.setTextColor(Color.WHITE);
        getBinding().titleBar.whiteBgHeadBg.setBackgroundResource(R.color.app_color_transparent);
        getBinding().titleBar.rightIv.setVisibility(View.GONE);
        getBinding().titleBar.rightText.setVisibility(View.GONE);

        Drawable drawable = getResources().getDrawable(R.drawable.icon_white_back);
        getBinding().titleBar.back.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        getBinding().titleBar.back.setOnClickListener(view -> finish());

        ImageDisplayHelper.getInstance().display(this, getBinding().background.ivBackground, headImg);

        roomId = AVChatInfo.getRoomId();
        chatRoom = new AvChatRoom(this, mContext);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));

        userAdapter = new ChatUserAdapter(null);
        getBinding().recyclerView.setAdapter(userAdapter);

        //拉取成员信息
        members.clear();
        MVPMessage message = obtainMessage();
        // Query type NORMAL goes in obj and arg1 is set to 1; obtainMessage ties the message to
        // this view so the reply reaches handleMessage.
        message.obj = MemberQueryType.NORMAL;
        message.arg1 = 1;
        // The fetch is sent only after userAdapter exists, because the reply handled in
        // handleMessage writes into it.
        chatRoom.fetchRoomMembers(message);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_char_member;
    }

    @Override
    public void setListener() {
        super.setListener();
        userAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tag set by ChatUserAdapter.bindItem identifies the tapped user; a row
                // without a tag is ignored.
                UserInfo userInfo = (UserInfo) view.getTag();
                if (userInfo == null)
                    return;

                UserInfo myInfo = UserUtil.getInstance().getUserInfo();

                // Checked first: an anchor with the kf flag may open a session with anyone, and a
                // non-anchor may reach the user whose id equals their customerServiceid. Both
                // cases open session type 0.
                if ((myInfo.anchor && myInfo.kf) || (!myInfo.anchor && TextUtils.equals(myInfo.customerServiceid, userInfo.id))) {
                    SessionHelper.startP2PSession(mContext, userInfo.id, 0, TextUtils.isEmpty(userInfo.alias) ? userInfo.nickname : userInfo.alias, "");
                } else if (myInfo.anchor) {
                    if (userInfo.anchor) {
                        MessageToast.show(mContext, mContext.getResources().getString(R.string.anchor_not_communicate));
                    } else {
                        // Session type is 2 when the tapped user is followed or a friend, else 0;
                        // for example, an anchor tapping a followed non-anchor opens type 2.
                        int SESSION_TYPE = 0;
                        //不是主播，主播我关注过了或者是朋友
                        if (userInfo.followed || userInfo.friend)
                            SESSION_TYPE = 2;
                        SessionHelper.startP2PSession(mContext, userInfo.id, SESSION_TYPE, TextUtils.isEmpty(userInfo.alias) ? userInfo.nickname : userInfo.alias, "");
                    }
                } else if (!userInfo.anchor) {//都不是主播
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.user_not_contact));
                } else {//我是粉丝,他是主播
                    // A non-anchor tapping an anchor gets the same 0-or-2 rule, but passes null as
                    // the last argument where the other branches pass an empty string.
                    int SESSION_TYPE = 0;
                    //不是主播，主播我关注过了或者是朋友
                    if (userInfo.followed || userInfo.friend)
                        SESSION_TYPE = 2;
                    SessionHelper.startP2PSession(mContext, userInfo.id, SESSION_TYPE, TextUtils.isEmpty(userInfo.alias) ? userInfo.nickname : userInfo.alias, null);
                }
            }
        });
    }

    private MVPMessage obtainMessage() {
        return MVPMessage.obtain(this, AvChatRoom.class);
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarView(getBinding().view)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            case 4444:
                // The 4444 branch expects obj to hold the List<ChatRoomMember> of the latest
                // fetch. userList is cleared first so that, after this branch, it mirrors members
                // exactly.
                userList.clear();
                List<ChatRoomMember> updateMembers = (List<ChatRoomMember>) message.obj;
                members.addAll(updateMembers);
                //过滤下线的
                if (members.size() > 0) {
                    // The iterator's remove is used because removing from members inside a
                    // for-each loop would throw ConcurrentModificationException.
                    Iterator<ChatRoomMember> memberIterator = members.iterator();
                    while (memberIterator.hasNext()) {
                        ChatRoomMember member = memberIterator.next();
                        if (!member.isOnline())
                            memberIterator.remove();
                    }
                }
                for (ChatRoomMember room : members) {
                    userList.add(room.getAccount());
                }
                // When no account is online, no request is made and the adapter keeps whatever it
                // showed before.
                if (userList.size() > 0) {
                    // The request is unsubscribed at DESTROY, so a reply arriving after that is
                    // not delivered; replaceData swaps in the server's list as given.
                    mLangService.getChatRoomUserList(sessionid, userList).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<List<ChatUserInfoModel>>() {
                        @Override
                        public void onNext(List<ChatUserInfoModel> chatUserInfoModels) {
                            userAdapter.replaceData(chatUserInfoModels);
                        }
                    });
                }
                break;
            case -4444:
                // On failure only arg1 is logged as the error code, and the list stays as it was.
                LogUtils.e("Room------------拉取成员信息失败， code = " + message.arg1);
                break;
        }
    }
}
