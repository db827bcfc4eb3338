/*
 * Shows a bottom sheet listing the room play modes a user can switch to, and reports the chosen
 * one to a listener. initData builds a fixed six-entry list in which each header entry (type 0) is
 * followed by one play entry (type 1) carrying a PlayInfo, and hands it to RoomSwitchAdapter in a
 * vertical list. A row click reads the row's RoomPlayInfo back from the view tag and forwards it
 * through SelectSwitchListener. The back button only dismisses, and onResume positions the window.
 */
package cn.telrelix.app.v2.module.live;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogRoomSwitchBinding;
import cn.telrelix.app.v2.module.live.model.PlayInfo;
import cn.telrelix.app.v2.module.live.model.RoomPlayInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectRoomSwitchDialog extends BaseDialogFragment<DialogRoomSwitchBinding> {


    /**
     * Built fresh in each initData call; the adapter is constructed over this same list instance.
     */
    private List<RoomPlayInfo> roomPlayInfos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style so the layout alone draws the sheet; the window size and position are
        // set later in onResume.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_switch;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        roomPlayInfos = new ArrayList<>();

        // The ids 1 to 3 and their icons are fixed here; the list below pairs each play entry with
        // the header placed just before it.
        PlayInfo info = new PlayInfo();
        info.id = 1;
        info.res = R.drawable.icon_switch_ktv;
        info.name = "KTV";

        PlayInfo info2 = new PlayInfo();
        info2.id = 2;
        info2.res = R.drawable.icon_switch_movie;
        info2.name = "影视剧";

        PlayInfo info3 = new PlayInfo();
        info3.id = 3;
        info3.res = R.drawable.icon_swith_chat;
        info3.name = "聊天室";

        // Header rows (type 0) followed by their selectable play item (type 1)
        roomPlayInfos.add(new RoomPlayInfo(0, "一起K歌畅玩"));
        roomPlayInfos.add(new RoomPlayInfo(1, info));
        roomPlayInfos.add(new RoomPlayInfo(0, "放映厅（各种影视系列）"));
        roomPlayInfos.add(new RoomPlayInfo(1, info2));
        roomPlayInfos.add(new RoomPlayInfo(0, "陪伴聊天（娱乐模式）"));
        roomPlayInfos.add(new RoomPlayInfo(1, info3));

        getBinding().titleText.setText(R.string.select_room_play);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RoomSwitchAdapter adapter = new RoomSwitchAdapter(roomPlayInfos);
        getBinding().recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's position argument is not used; the entry comes from the clicked
                // view's tag. Entries whose mPlayInfo is null are skipped, so only rows built with
                // a PlayInfo reach the listener, and nothing happens if no listener was set.
                RoomPlayInfo info = (RoomPlayInfo) view.getTag();
                if (info.mPlayInfo != null && switchListener != null) {
                    switchListener.onPlaySelected(info);
                }
            }
        });
    }

    @Override
    public void setListener() {
        RxViewUtil.setOnClickListener(getBinding().back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State-loss tolerant dismissal, so a click arriving after the host has saved its
                // state does not throw.
                dismissAllowingStateLoss();
            }
        });

    }


    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Window attributes are applied on every resume, so they are restored after the dialog
        // comes back to the foreground.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();

            params.gravity = Gravity.BOTTOM;
            params.width = UiUtil.getDisplayWidth();
            params.height = UiUtil.getWindowHeight(getContext());
            // A dim amount of 0 leaves the content behind the sheet undarkened.
            params.dimAmount = 0f;
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setAttributes(params);
        }
    }

    /**
     * Optional; both the click path and the setter accept it being null.
     */
    private SelectSwitchListener switchListener;

    public void setSwitchListener(SelectSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public interface SelectSwitchListener {
        void onPlaySelected(RoomPlayInfo info);
    }
}
