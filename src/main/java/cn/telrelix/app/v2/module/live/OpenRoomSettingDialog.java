/*
 * A bottom-anchored, full-width dialog where the user picks public or private styling and then
 * opens their own chat room. The "type" argument picks the route: 1 opens the KTV room, any other
 * value opens the movie room. Tapping the add view fetches the user's rooms through LangService.
 * openRoom then navigates with the first room returned, or with a RoomInfo built from the user
 * profile, and finally calls the optional OpenClickLisenter. The public and private taps change
 * only views; no field records the choice.
 */
package cn.telrelix.app.v2.module.live;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogOpenRoomSettingBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.UiUtil;

/**
 * 开通房间设置
 */
public class OpenRoomSettingDialog extends BaseDialogFragment<DialogOpenRoomSettingBinding> implements View.OnClickListener {


    /**
     * Holds the "type" argument. It stays 0 when no arguments were given, which selects the movie
     * route.
     */
    private int mType;
    /**
     * Optional. When it is null, openRoom navigates without any callback.
     */
    private OpenClickLisenter openClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate, before the dialog is built, for the frameless style to
        // apply.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments, mType and the open-room label keep their defaults.
        if (bundle == null) {
            return;
        }
        mType = bundle.getInt("type");
        getBinding().openRoomView.setText(R.string.open_room);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The size and position are set in onResume because the dialog's window exists by then.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;       // 显示在底部
            // The dialog spans the full display width, and dimAmount 0 leaves the screen behind it
            // undimmed.
            params.width = UiUtil.getDisplayWidth();
            params.dimAmount = 0;
            window.setAttributes(params);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_room_setting;
    }

    @Override
    public void setListener() {
        getBinding().addView.setOnClickListener(this);
        getBinding().publicView.setOnClickListener(this);
        getBinding().privateView.setOnClickListener(this);
        getBinding().openRoomView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only these four ids are handled; clicks on any other view are ignored.
        switch (v.getId()) {
            case R.id.tv_back:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_public://公开
                // Public: the public tab is drawn as selected, the private tab is cleared, and the
                // checkbox shows its normal button.
                getBinding().publicView.setBackgroundResource(R.drawable.shape_add_mic_bg);
                getBinding().publicView.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                getBinding().privateView.setBackgroundResource(R.color.transparent);
                getBinding().privateView.setTextColor(ContextCompat.getColor(getContext(),R.color.color_C1C7CF));
                getBinding().joinCheckBox.setText(R.string.sex_join_room);
                getBinding().joinCheckBox.setButtonDrawable(R.drawable.selector_checkbox);
                break;
            case R.id.tv_private://私密
                getBinding().privateView.setBackgroundResource(R.drawable.shape_add_mic_bg);
                getBinding().privateView.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                getBinding().publicView.setBackgroundResource(R.color.transparent);
                getBinding().publicView.setTextColor(ContextCompat.getColor(getContext(),R.color.color_C1C7CF));
                getBinding().joinCheckBox.setText(R.string.join_invitation_only);
                getBinding().joinCheckBox.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));//取消原生颜色
                break;
            case R.id.tv_add://接入房间
                // The current profile supplies the fallback room's owner fields.
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                // Both targets read the extra "roomInfo": the room opened is the current user's own, as the
                // server holds it (the list 我的房间 reads); a user without one gets a room of theirs without ids.
                RoomInfo roomInfo = new RoomInfo();
                roomInfo.userid = userInfo.id;
                roomInfo.nickname = userInfo.nickname;
                roomInfo.headerImg = userInfo.headerImg;
                ARouter.getInstance().navigation(LangService.class).getChatRoom(userInfo.id, 0, 20).subscribe(
                        rooms -> openRoom(rooms.content == null || rooms.content.isEmpty() ? roomInfo : rooms.content.get(0)),
                        error -> openRoom(roomInfo));
                break;
        }
    }

    /**
     * Navigates and then notifies the listener; the dialog does not dismiss itself here.
     */
    private void openRoom(RoomInfo roomInfo) {
        // Both routes get the extra "type" of 1: the user opens the room as its owner.
        ARouter.getInstance()
                .build(mType == 1 ? "/activity/ChatRoomKtvActivity" : "/activity/ChatRoomMoiveActivity")
                .withParcelable("roomInfo", roomInfo)
                .withInt("type", 1)
                .navigation();
        if (openClickListener != null)
            openClickListener.onConfirm();
    }

    public void setOpenClickListener(OpenClickLisenter openClickListener) {
        this.openClickListener = openClickListener;
    }

    /**
     * Told after navigation to a room has been started.
     */
    public interface OpenClickLisenter {
        void onConfirm();
    }

}
