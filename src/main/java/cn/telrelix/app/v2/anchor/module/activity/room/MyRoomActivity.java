/*
 * Shows the signed-in user's own chat room and decides what each action on it may do, based on the
 * room's audit status. initData creates a CreateRoomPresenter and asks it for the user's rooms.
 * The presenter answers through handleMessage: message 1 stores the first room in roomInfo and
 * sets the status label, and message 2 enters a room that has just been opened. Every click branch
 * in onClick reads roomInfo. A null roomInfo means no room yet, or a list that has not loaded, so
 * those branches show a hint or offer to apply instead of acting on a room.
 */
package cn.telrelix.app.v2.anchor.module.activity.room;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.view.dialog.ChargeDialog;
import cn.telrelix.app.v2.databinding.ActivityMyRoomBinding;
import cn.telrelix.app.v2.model.CheckType;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.RoomListInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.rom.FloatWindowManager;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.CommonHintDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.base.ui.BaseActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * Describe：我的聊天室
 */
public class MyRoomActivity extends BaseActivity<ActivityMyRoomBinding> implements View.OnClickListener, IView {
    /**
     * Built in initData with a lifecycle transformer that ends on DESTROY; its results come back
     * through handleMessage.
     */
    private CreateRoomPresenter presenter;
    /**
     * Read once in initData; when it is null the room list is never requested, so roomInfo stays
     * null and the loading view is never shown.
     */
    private UserInfo mUserInfo;
    private ChargeDialog chargeDialog;
    /**
     * The first room of the loaded list. It stays null until message 1 brings a non-empty list,
     * and the edit, commit and close branches all depend on it.
     */
    private RoomInfo roomInfo;

    @Autowired
    LangService mLangService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_room;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHeadBinding.titleText.setText("我的聊天室");
        // The activity serves as both the context holder and the IView, so replies arrive in
        // handleMessage below.
        presenter = new CreateRoomPresenter(mContext, this, this, bindUntilEvent(ActivityEvent.DESTROY));
        mUserInfo = UserUtil.getInstance().getUserInfo();
        if (mUserInfo != null) {
            // Hidden again only in handleMessage case 1, so the loading view stays up until the
            // room list reply arrives.
            showLoadingView();
            presenter.loadChatRooms(mUserInfo.id, 0);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().commonHeadBinding.back.setOnClickListener(this);
        getBinding().editChatRoomLayout.setOnClickListener(this);
        getBinding().applyChatRoomLayout.setOnClickListener(this);
        getBinding().commitText.setOnClickListener(this);
        getBinding().roomBackgroundText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.edit_chatRoom:
                if (roomInfo != null) {
                    // Editing is refused while the floating window reports a room whose id equals
                    // this room's platformRoomId.
                    if (FloatWindowManager.getInstance().isExistChatRoomIdEqual(roomInfo.platformRoomId)) {
                        MessageToast.show(mContext, "您还未退出自己的聊天室，不能进行聊天室编辑");
                        return;
                    }
                    // An auditstatus that matches none of the three literals does nothing: no
                    // toast and no navigation.
                    if (TextUtils.equals("waitaudit", roomInfo.auditstatus)) {
                        MessageToast.show(mContext, "聊天室正在审核");
                        return;
                    } else if (TextUtils.equals("auditpass", roomInfo.auditstatus)) {
                        // Passes the room as the "roomInfo" Parcelable extra, the name of
                        // RoomInfoEditActivity's Autowired field, so the edit screen receives this
                        // exact room.
                        ARouter.getInstance().build("/activity/RoomInfoEditActivity")
                                .withParcelable("roomInfo", roomInfo).navigation();
                    } else if (TextUtils.equals("auditnopass", roomInfo.auditstatus)) {
                        MessageToast.show(mContext, "聊天室审核未通过");
                        return;
                    }
                } else {
                    MessageToast.show(mContext, "您还没有聊天室，先开通聊天室吧");
                }
                break;
            case R.id.apply_chatRoom:
                //申请聊天室
                ARouter.getInstance().build("/activity/ApplyChatRoomActivity").navigation();
                break;
            case R.id.commit_btn:
                if (roomInfo == null) {
                    // Without a loaded room, the commit button offers a dialog whose right button
                    // leads to applying for a room.
                    CommonHintDialog hintDialog = new CommonHintDialog();
                    hintDialog.setTitle("您还未开通聊天室");
                    hintDialog.setContent("请开通哟～");
                    hintDialog.setLeftText("取消");
                    hintDialog.setRightText("立即开通");
                    // showNow shows the dialog synchronously, and the listener is attached
                    // straight after, before any tap can reach it.
                    hintDialog.showNow(getSupportFragmentManager(), "commonHintDialog");
                    hintDialog.setHintListener(new CommonHintDialog.HintListener() {
                        @Override
                        public void onRightClick() {
                            // roomInfo is read when the button is tapped, not when the dialog was
                            // built. If the list arrived in the meantime, this opens the room
                            // instead of going to the apply screen.
                            if (roomInfo != null) {
                                presenter.openChatRoom(roomInfo.id);
                            } else {
                                ARouter.getInstance().build("/activity/ApplyChatRoomActivity").navigation();
                            }
                            hintDialog.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onLeftClick() {
                            hintDialog.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onClose() {
                        }
                    });
                } else {
                    if (TextUtils.equals("waitaudit", roomInfo.auditstatus)) {
                        MessageToast.show(mContext, "聊天室正在审核");
                        return;
                    } else if (TextUtils.equals("auditpass", roomInfo.auditstatus)) {
                        // An empty currentSessionid marks a room that is not open yet. The
                        // presenter opens it, and its message 2 reply enters it; an existing
                        // session is entered directly.
                        if (TextUtils.isEmpty(roomInfo.currentSessionid)) {
                            presenter.openChatRoom(roomInfo.id);
                        } else {
                            CallUtil.getInstance().enterRoomClick(this, roomInfo);
                        }
                    } else if (TextUtils.equals("auditnopass", roomInfo.auditstatus)) {
                        MessageToast.show(mContext, "聊天室审核未通过");
                        return;
                    }
                }
                break;
            case R.id.room_backround_tv:
                if (roomInfo != null) {
                    // Closes the loaded room's current session; with no room loaded the tap does
                    // nothing.
                    presenter.closeChatRoom(roomInfo.currentSessionid);
                }
                break;
        }
    }

    /**
     * Both showMessage overloads ignore their argument, so text messages from the presenter are
     * not shown on this screen.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int message) {

    }

    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        // Only codes 1 and 2 are handled; any other code is ignored.
        switch (mvpMessage.what) {
            case 2:
                // 聊天室已开启，进入房间
                RoomInfo openRoomInfo = (RoomInfo) mvpMessage.obj;
                CallUtil.getInstance().enterRoomClick(this, openRoomInfo);
                break;
            case 1:
                // 聊天室列表加载完成
                hideLoadingView();
                RoomListInfo roomListInfo = (RoomListInfo) mvpMessage.obj;
                List<RoomInfo> roomInfoList = roomListInfo.content;
                // A null or empty list leaves roomInfo as it was, which is null on the first load,
                // and leaves the status label untouched.
                if (roomInfoList != null && roomInfoList.size() > 0) {
                    // Only the first room is used, even if the list holds several.
                    roomInfo = roomInfoList.get(0);
                    if (TextUtils.equals(roomInfo.auditstatus, CheckType.AUDITNOPASS.getValue())) {
                        getBinding().chatRoomStatusText.setVisibility(View.VISIBLE);
                        getBinding().chatRoomStatusText.setText("审核失败");
                        // A failed audit leaves the apply entry clickable so the user can apply
                        // again; the two other states below disable it.
                        getBinding().chatRoomStatusText.setTextColor(getResources().getColor(R.color.red));
                    } else if (TextUtils.equals(roomInfo.auditstatus, CheckType.WAITAUDIT.getValue())) {
                        getBinding().chatRoomStatusText.setVisibility(View.VISIBLE);
                        getBinding().chatRoomStatusText.setText("审核中");
                        // Turning clickable off stops taps from reaching the apply entry while the
                        // room is under review.
                        getBinding().applyChatRoomLayout.setClickable(false);
                    } else if (TextUtils.equals(roomInfo.auditstatus, CheckType.AUDITPASS.getValue())) {
                        getBinding().chatRoomStatusText.setVisibility(View.VISIBLE);
                        getBinding().chatRoomStatusText.setText("已开通");
                        getBinding().applyChatRoomLayout.setClickable(false);
                    }
                }
                break;
        }
    }
}
