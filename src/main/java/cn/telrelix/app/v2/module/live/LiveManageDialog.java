/*
 * Shows a short bottom strip of room actions whose contents depend on the viewer's chat room role.
 * initData reads the RoomInfo and the viewer's ChatRoomMember from the arguments and builds the
 * item list. Each tap is then routed by item id to another screen, a gift record dialog, or the
 * reset callback.
 */
package cn.telrelix.app.v2.module.live;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentCommonBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.module.live.model.LiveManageInfo;
import cn.telrelix.app.v2.view.dialog.ChatRoomGiftDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.adapter.GridSpacingItemDecoration;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间管理
 */
public class LiveManageDialog extends BaseDialogFragment<FragmentCommonBinding> {

    private RoomInfo roomInfo;
    private ChatRoomMember chatMember;
    private List<LiveManageInfo> manageList;
    /**
     * Package-private and optional; without it the reset item does nothing and the dialog stays
     * open.
     */
    OnClickManageLister manageListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            // Without arguments the dialog closes at once and nothing is built.
            dismissAllowingStateLoss();
            return;
        }
        roomInfo = bundle.getParcelable("roomInfo");
        // Both are required parcelables; chatMember is read straight away for its member type.
        chatMember = bundle.getParcelable("userChatMember");

        getBinding().recyclerView.setBackgroundResource(R.color.color_231129);
        getBinding().refreshLayout.setEnableRefresh(false);

        manageList = new ArrayList<>();
        // Admins and creators get ids 1, 2, 3 and 4 in that order. Anyone else gets only the gift
        // record item, id 3, so the grid shows one cell.
        if (chatMember.getMemberType() == MemberType.ADMIN || chatMember.getMemberType() == MemberType.CREATOR) {
            LiveManageInfo info1 = new LiveManageInfo();
            info1.id = 1;
            info1.name = "房间管理";
            info1.res = R.drawable.icon_live_manage;

            LiveManageInfo info2 = new LiveManageInfo();
            info2.id = 2;
            info2.name = "权限管理";
            info2.res = R.drawable.icon_live_auth_manage;

            manageList.add(info1);
            manageList.add(info2);
        }

        LiveManageInfo info4 = new LiveManageInfo();
        info4.id = 3;
        info4.name = "礼物记录";
        info4.res = R.drawable.icon_live_gift_record;
        manageList.add(info4);

        if (chatMember.getMemberType() == MemberType.ADMIN || chatMember.getMemberType() == MemberType.CREATOR) {
            LiveManageInfo info10 = new LiveManageInfo();
            info10.id = 4;
            info10.name = "重置计数";
            info10.res = R.drawable.icon_live_reset_count;
            manageList.add(info10);
        }

        // Four columns with 22dp spacing, matching the four-item maximum in one row.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, UiUtil.dip2px(22), true));

        LiveManageAdapter adapter = new LiveManageAdapter(manageList);
        getBinding().recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the row tag that LiveManageAdapter sets, so the handler does
                // not depend on position.
                LiveManageInfo manageInfo = (LiveManageInfo) view.getTag();
                if (manageInfo.id == 1) {
                    ARouter.getInstance().build("/activity/RoomManageActivity")
                            .withParcelable("roomInfo", roomInfo)
                            .navigation();
                } else if (manageInfo.id == 2) {
                    ARouter.getInstance().build("/activity/LiveDetailsActivity")
                            .withParcelable("roomInfo", roomInfo)
                            .navigation();
                } else if (manageInfo.id == 3) {
                    // Shown through the child fragment manager, so the gift record dialog belongs
                    // to this dialog; it receives the same RoomInfo.
                    ChatRoomGiftDialog chatRoomGiftDialog = new ChatRoomGiftDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("roomInfo", roomInfo);
                    chatRoomGiftDialog.setArguments(bundle);
                    chatRoomGiftDialog.show(getChildFragmentManager(), "chatRoomGiftDialog");
                } else if (manageInfo.id == 4) {
                    if (manageListener != null) {
                        // Dismisses before calling the listener, so the callback runs after this
                        // dialog has begun closing.
                        dismissAllowingStateLoss();
                        manageListener.onResetCount();
                    }
                }
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM; //底部
            lp.width = UiUtil.getDisplayWidth();// 宽度
            // A full-width strip 80dp tall at the bottom, for example 240 px at 3 px per dp, with
            // no dimming of the room behind it.
            lp.height = UiUtil.dip2px(80);// 高度
            lp.dimAmount = 0.0f;//背景不变暗
            dialogWindow.setAttributes(lp);
        }
    }

    public void setManageListener(OnClickManageLister manageListener) {
        this.manageListener = manageListener;
    }

    /**
     * Called when the reset item, id 4, is tapped and a listener has been set.
     */
    public interface OnClickManageLister {

        void onResetCount();
    }
}
