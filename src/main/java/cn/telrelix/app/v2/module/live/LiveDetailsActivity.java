/*
 * Room details screen. It shows roomInfo's images, nickname and room number, then asks AvChatRoom
 * for the room's members. The reply arrives in handleMessage, which keeps admins in a list shown
 * by a horizontal LiveDetailsAdapter and remembers the creator. Tapping an admin row or the host
 * label opens LivePersonManageDialog for that member, and the settings icon routes to
 * RoomManageActivity with the same roomInfo.
 */
package cn.telrelix.app.v2.module.live;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActLiveDetailsBinding;
import cn.telrelix.app.v2.model.RoomInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnonex.avsdk.AvChatRoom;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.lang.common.view.adapter.RecycleViewDivider;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间信息
 */
public class LiveDetailsActivity extends BaseActivity<ActLiveDetailsBinding> implements View.OnClickListener, IView {
    /**
     * Package-visible so the ARouter injector can assign it from the intent; initData dereferences
     * it, so it must be set before then.
     */
    RoomInfo roomInfo;

    private LiveDetailsAdapter memberAdapter;
    /**
     * The same list instance is handed to memberAdapter, so rows appear by adding to it and
     * notifying the adapter.
     */
    private List<ChatRoomMember> adminMembers;
    private AvChatRoom chatRoom;
    /**
     * Stays null until the member reply arrives; a host-label tap before that opens the dialog
     * with a null member.
     */
    private ChatRoomMember creator;

    @Override
    public int getLayoutId() {
        return R.layout.act_live_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        chatRoom = new AvChatRoom(this, this);
        adminMembers = new ArrayList<>();
        ImageDisplayHelper.getInstance().loadImage(this, roomInfo.headerImg, getBinding().ivHeader);
        ImageDisplayHelper.getInstance().loadRoundCircleImage(this, roomInfo.headerImg, getBinding().ivAvatar, UiUtil.dip2px(5));
        getBinding().tvName.setText(roomInfo.nickname);
        getBinding().tvRoomNumber.setText(String.format(getString(R.string.room_number), roomInfo.platformRoomId));
        getBinding().rtvHost.setText(roomInfo.nickname);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().recyclerView.addItemDecoration(new RecycleViewDivider(mContext, 1, UiUtil.dip2px(5), ContextCompat.getColor(mContext, R.color.transparent)));
        memberAdapter = new LiveDetailsAdapter(adminMembers);
        getBinding().recyclerView.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The member comes from the row's tag set in LiveDetailsAdapter.bindMember, not
                // from the position.
                ChatRoomMember member = (ChatRoomMember) view.getTag();
                showPersonManageDialog(member);
            }
        });
        // The request carries the NORMAL query type in obj and the values 1 and 9999 in arg1 and
        // arg2.
        MVPMessage message = newRoomMessage();
        message.obj = MemberQueryType.NORMAL;
        message.arg1 = 1;
        message.arg2 = 9999;

        chatRoom.fetchRoomMembers(message);

    }

    private MVPMessage newRoomMessage() {
        MVPMessage message = MVPMessage.obtain(this, AvChatRoom.class);
        return message;
    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.setClickListener(getBinding().back, this);
        RxViewUtil.setClickListener(getBinding().ivSetting, this);
        RxViewUtil.setClickListener(getBinding().rtvHost, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.iv_setting:
                // The roomInfo extra key is the same one this screen's own injector reads.
                ARouter.getInstance().build("/activity/RoomManageActivity").withParcelable("roomInfo", roomInfo).navigation();
                break;
            case R.id.rtv_host:
                showPersonManageDialog(creator);
                break;
        }
    }

    private void showPersonManageDialog(ChatRoomMember userChatMember) {
        LivePersonManageDialog livePersonManageDialog = new LivePersonManageDialog();
        Bundle bundle = new Bundle();
        // Both values are stored as Serializable in the dialog's arguments, so they survive
        // fragment recreation; a null member is stored as is.
        bundle.putSerializable("userChatMember", userChatMember);
        bundle.putSerializable("roomInfo", roomInfo);
        livePersonManageDialog.setArguments(bundle);
        livePersonManageDialog.show(getSupportFragmentManager(), "livePersonManageDialog");
    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Only messages whose what is 4444 are handled, and their obj is cast to a list of
        // members. Each reply appends admins to the existing list, so a second reply adds
        // duplicate rows. If several creators appear, the last one wins, and other member types
        // are ignored.
        if (message.what == 4444) {
            List<ChatRoomMember> chatRoomMembers = (List<ChatRoomMember>) message.obj;
            for (ChatRoomMember member : chatRoomMembers) {
                if (member.getMemberType() == MemberType.ADMIN) {
                    adminMembers.add(member);
                } else if (member.getMemberType() == MemberType.CREATOR) {

                    creator = member;
                }
            }
            memberAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(@StringRes int msg) {

    }
}
