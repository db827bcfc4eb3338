package cn.telrelix.app.v2.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogChatRoomGiftBinding;
import cn.telrelix.app.v2.module.live.LiveRankFragment;
import cn.telrelix.app.v2.model.RoomInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.UiUtil;

/**
 * The room's gift record (room manager menu): who sent the room how much in the current session,
 * shown by a LiveRankFragment (income ranking, "day"). Argument "roomInfo".
 */
public class ChatRoomGiftDialog extends BaseDialogFragment<DialogChatRoomGiftBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_room_gift;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RoomInfo roomInfo = getArguments() != null ? getArguments().getParcelable("roomInfo") : null;
        ViewGroup root = (ViewGroup) getBinding().getRoot();
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(mContext);
        title.setText("礼物记录");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, UiUtil.dip2px(12), 0, UiUtil.dip2px(12));
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(mContext);
        container.setId(R.id.views_gift_record_container);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (savedInstanceState == null && roomInfo != null) {
            LiveRankFragment fragment = (LiveRankFragment) ARouter.getInstance().build("/fragment/LiveRankFragment")
                    .withParcelable("roomInfo", roomInfo)
                    .navigation();
            fragment.setCatalog("day");
            fragment.setRankType(1);
            getChildFragmentManager().beginTransaction().add(R.id.views_gift_record_container, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void updateData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            params.height = UiUtil.getDisplayHeight() / 2;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }
}
