/*
 * A management screen for the room passed in as "roomInfo". It lists muted members, renames the
 * room, edits the welcome message, uploads a background and switches password access on or off.
 * Members are fetched through AvChatRoom, and the results arrive asynchronously in handleMessage,
 * where muted ones are added to the list shown by BannedAdapter. A rename goes both to the app
 * server, through CreateRoomPresenter, and to the NIM chat room service. An access change goes
 * through LangService, and the RoomInfo the server returns replaces roomInfo. roomInfo must
 * already be set when initData runs, since initData reads its name.
 */
package cn.telrelix.app.v2.module.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.activity.room.CreateRoomPresenter;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.databinding.ActRoomManageBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.EditDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melnonex.avsdk.AvChatRoom;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.ToolsHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 *  房间管理：设置房间权限，房间名称，房间背景，禁言
 */
public class RoomManageActivity extends BaseActivity<ActRoomManageBinding> implements View.OnClickListener,IView {
    /**
     * Request code for the welcome-message editor; the picture picker uses 188, and
     * onActivityResult tells them apart.
     */
    public static final int REQUEST_EDIT_WELCOME = 0x65;
    @Autowired
    RoomInfo roomInfo;
    @Autowired
    LangService mLangService;
    private AvChatRoom chatRoom;
    /**
     * The same list instance is handed to BannedAdapter, so adding to it and then notifying the
     * adapter updates the screen.
     */
    private List<ChatRoomMember> mutedMembers;
    private BannedAdapter bannedAdapter;
    private UserInfo mUserInfo;
    /**
     * Reports a finished room update through handleMessage, under its own class name and what 4.
     */
    private CreateRoomPresenter createRoomPresenter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Binding to DESTROY ties the presenter's requests to this activity's lifecycle.
        createRoomPresenter = new CreateRoomPresenter(this, this,this, bindUntilEvent(ActivityEvent.DESTROY));
        getBinding().commonHeadBinding.titleText.setText(R.string.room_management);
        mutedMembers = new ArrayList<>();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bannedAdapter = new BannedAdapter(mutedMembers);
        getBinding().recyclerView.setAdapter(bannedAdapter);
        mUserInfo = UserUtil.getInstance().getUserInfo();

        //初始化房间
        chatRoom = new AvChatRoom(this, this);
        MVPMessage message = newChatRoomMessage();
        message.obj = MemberQueryType.NORMAL;
        message.arg1 = 1;
        // The reply comes back through handleMessage under the AvChatRoom tag with what 4444.
        chatRoom.fetchRoomMembers(message);
        //注册点击事件
        bannedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The clicked view's tag must hold the ChatRoomMember. That member's mute is toggled,
            // and the row is removed at once without waiting for a result.
            ChatRoomMember roomMember = (ChatRoomMember) view.getTag();
            MVPMessage message1 = newChatRoomMessage();
            message1.obj = roomMember;
            chatRoom.toggleMuted(message1);
            adapter.remove(position);
        });
        getBinding().roomNameView.setEditText(roomInfo.name);
        // Sets the privacy switch icon from the passed-in room's access mode.
        refreshRoomInfo(roomInfo);
    }

    /**
     * 创建房间请求信息
     */
    private MVPMessage newChatRoomMessage() {
        // Each chat room request uses a fresh message obtained for this view and AvChatRoom.
        return MVPMessage.obtain(RoomManageActivity.this, AvChatRoom.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_room_manage;
    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.setOnClickListener(getBinding().commonHeadBinding.back,this);
        RxViewUtil.setOnClickListener(getBinding().roomNameView,this);
        RxViewUtil.setOnClickListener(getBinding().forbidSpeckView,this);
        RxViewUtil.setOnClickListener(getBinding().chargeRoomPrivacy,this);
        RxViewUtil.setOnClickListener(getBinding().welcomeMessageView,this);
        RxViewUtil.setOnClickListener(getBinding().roomBgView,this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ctv_room_bg:          //背景
                // Request code 188 is matched by the case in onActivityResult.
                PictureSelectorUtils.selectPicture(this,188,9,16);
                break;
            case R.id.ctv_room_name://房间名称
                // Renaming needs the logged-in profile; without it no dialog is shown.
                if (mUserInfo == null) {
                    return;
                }
                EditDialog nameDialog = new EditDialog();
                Bundle bundle1 = new Bundle();
                // Type 1 opens the dialog for a name, prefilled with the current name; the
                // password dialog uses type 2.
                bundle1.putInt("type", 1);
                bundle1.putString("name", roomInfo.name);
                nameDialog.setArguments(bundle1);
                nameDialog.show(getSupportFragmentManager(), "editDialog");
                nameDialog.setClickListener(new EditDialog.ClickLister() {
                    @Override
                    public void onCecal() {
                        nameDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onSure(String name) {
                        // An unchanged name sends nothing. A new name updates the view, the app
                        // server and the NIM room, and then roomInfo.name, so the next dialog
                        // opens with the new name.
                        if (!TextUtils.equals(name, roomInfo.name)) {
                            getBinding().roomNameView.setEditText(name);
                            createRoomPresenter.updateChatRoomInfo(roomInfo.id, name, "", "", "");
                            ChatRoomUpdateInfo chatRoomUpdateInfo = new ChatRoomUpdateInfo();
                            chatRoomUpdateInfo.setName(name);
                            // The true flag asks NIM to notify room members of the change, with no
                            // extension map.
                            NIMClient.getService(ChatRoomService.class).updateRoomInfo(roomInfo.platformRoomId, chatRoomUpdateInfo, true, null);
                            roomInfo.name = name;
                        }
                    }
                });
                break;
            case R.id.ctv_welcome_message:  //编辑欢迎语
                ARouter.getInstance().build("/activity/EditWelcomeActivity")
                        .withParcelable("roomInfo",roomInfo)
                        .navigation(this, REQUEST_EDIT_WELCOME);
                break;
            case R.id.charge_room_privacy:  //开关
                // When password access is on, this turns it off: the empty password below becomes
                // accessMode "all". When it is off, a password is asked for first.
                if (roomInfo.accessMode.equals("password")) {
                    updateAccessMode("",null);
                } else {
                    showPasswordDialog();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_EDIT_WELCOME:
                // The result code is not checked; any returned data updates the welcome view with
                // its "name" extra.
                if (data != null) {
                    String name = data.getStringExtra("name");
                    getBinding().welcomeMessageView.setEditText(name);
                }
                break;
            case 188: //图片或者视频选择成功的回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() != 0) {
                    // Only the first picked item is used. Its compressed path is preferred, then
                    // the cropped path, then the real path.
                    String url = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() :
                            selectList.get(0).isCut() ? selectList.get(0).getCutPath() : selectList.get(0).getRealPath();
                    uploadChatRoomBackground(url);
                } else {
                    MessageToast.show(mContext, "图片获取失败");
                }
                break;
        }
    }

    //上传房间背景
    private void uploadChatRoomBackground(String url) {
        // The file is sent as a multipart part named "file", and the server's reply string is
        // shown as a toast.
        File file = new File(url);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        mLangService.chatRoomBgImg(roomInfo.id,body).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String result) {
                MessageToast.show(mContext, result);
            }
        });
    }

    private void showPasswordDialog() {
        EditDialog accessDialog = new EditDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        accessDialog.setArguments(bundle);
        accessDialog.show(getSupportFragmentManager(), "editDialog");
        accessDialog.setClickListener(new EditDialog.ClickLister() {
            @Override
            public void onCecal() {
                accessDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure(String name) {
                // The dialog stays open until updateAccessMode's request finishes, and is
                // dismissed on success or error.
                updateAccessMode(name,accessDialog);
            }
        });
    }

    private void updateAccessMode(String password,EditDialog passwordDialog) {
        showLoadingView();
        Map<String, okhttp3.RequestBody> requestBodyMap = new HashMap<>();
        // An empty or null password sets accessMode "all". Any other value sets "password" and
        // sends the password with it.
        if (TextUtils.isEmpty(password)) {
            requestBodyMap.put("accessMode", CommonUtil.getInstance().toRequestBody("all"));
        } else {
            requestBodyMap.put("accessMode", CommonUtil.getInstance().toRequestBody("password"));
            requestBodyMap.put("password", CommonUtil.getInstance().toRequestBody(password));
        }
        mLangService.setChatRoomInfo(roomInfo.id, requestBodyMap).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<RoomInfo>() {
            @Override
            public void onNext(RoomInfo info) {
                hideLoadingView();
                if (passwordDialog!=null) passwordDialog.dismissAllowingStateLoss();
                refreshRoomInfo(info);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideLoadingView();
                // On error roomInfo is left unchanged, so the switch icon keeps its old state.
                if (passwordDialog!=null) passwordDialog.dismissAllowingStateLoss();
            }
        });
    }

    private void refreshRoomInfo(RoomInfo info) {
        // roomInfo is replaced by the server's copy. The switch shows open only when accessMode
        // equals "password" exactly.
        roomInfo = info;
        if (info.accessMode.equals("password")) {
            getBinding().chargeRoomPrivacy.setImageResource(R.drawable.ic_switch_open);
        } else {
            getBinding().chargeRoomPrivacy.setImageResource(R.drawable.ic_switch_close);
        }
    }

    @Override
    public void handleMessage(MVPMessage message) {
        if (TextUtils.equals(message.tag, AvChatRoom.class.getSimpleName())) {
            // Muted members are appended to the existing list. initData requests the member list
            // once.
            if (message.what == 4444) {
                List<ChatRoomMember> data = (List<ChatRoomMember>) message.obj;
                for (ChatRoomMember member : data) {
                    if (member.isMuted()) {
                        mutedMembers.add(member);
                    }
                }
                bannedAdapter.notifyDataSetChanged();
            }
        } else if (TextUtils.equals(message.tag, CreateRoomPresenter.class.getSimpleName())) {
            // Only a toast is shown. roomInfo is not refreshed from this result, because the
            // rename already set it locally.
            if (message.what == 4) {
                RoomInfo obj = (RoomInfo) message.obj;
                ToolsHelper.showToast("设置成功");
            }
        }
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    /**
     * Both showMessage overloads are empty, so messages routed here are not displayed.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int messageId) {

    }
}
