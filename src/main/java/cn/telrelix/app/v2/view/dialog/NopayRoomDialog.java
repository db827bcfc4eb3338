/*
 * Fetches the first page of up to 10 popular chat rooms, picks one at random, and enters that room
 * when the dialog is dismissed. initData starts the request, and its success path stores the list
 * and calls pickRandomRoom, which sets roomInfo; onDismiss then reads roomInfo. Because entry
 * happens in onDismiss, any dismissal after a room is picked enters it. A failed or empty request
 * dismisses with roomInfo still null, so no room is entered. show is replaced so that the fragment
 * is added with commitAllowingStateLoss.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNopayRoomBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.RoomListInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NopayRoomDialog extends BaseDialogFragment<DialogNopayRoomBinding> {

    /**
     * The service is resolved through ARouter when the dialog instance is constructed.
     */
    LangService mLangService = ARouter.getInstance().navigation(LangService.class);

    private RoomInfo roomInfo;

    public List<RoomInfo> roomList;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_nopay_room;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 0);
        params.put("size", 10);
        // bindUntilEvent ties the request to the fragment's DESTROY event, so the subscriber stops
        // receiving results once the fragment is destroyed.
        mLangService.popularChatRoom(params).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<RoomListInfo>() {
                    @Override
                    public void onNext(RoomListInfo o) {
                        handleRoomList(o);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        dismissAllowingStateLoss();
                    }

                    protected void handleRoomList(RoomListInfo roomListInfo) {
                        // An empty list leaves nothing to pick, and without this check
                        // pickRandomRoom would call get on an empty list.
                        if (roomListInfo == null || roomListInfo.content.size() == 0) {
                            dismissAllowingStateLoss();
                            return;
                        }
                        roomList = roomListInfo.content;
                        pickRandomRoom();
                    }
                });
    }

    /**
     * 随机选取房间
     */
    private void pickRandomRoom() {
        final int size = roomList.size();
        // This passes size - 1 and 0 to getRandomInt; with the 10 rooms requested that is 9 and 0,
        // and with a single room both are 0.
        int randomPosition = CommonUtil.getInstance().getRandomInt(size - 1, 0);
        roomInfo = roomList.get(randomPosition);
    }

    @Override
    public void setListener() {
        getBinding().btnEnterRoom.setOnClickListener((v) -> {
            // Tapping does nothing until a room has been picked; once one has, dismissing triggers
            // onDismiss, which enters the room.
            if (null != roomInfo) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Set DialogFragment's private show state by reflection so the transaction can be committed allowing state loss
        try {
            Field mDismiss = DialogFragment.class.getDeclaredField("mDismissed");
            mDismiss.setAccessible(true);
            mDismiss.set(this, false);
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
            // Both fields are set before the commit; if reflection throws, the error is only
            // logged and the dialog is never added.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // getActivity() is taken at dismissal time; roomInfo is null when the request failed or
        // returned no rooms.
        if (roomInfo != null) {
            CallUtil.getInstance().enterRoomClick(getActivity(), roomInfo);
        }
    }
}
