/*
 * Bottom sheet listing four text options for one seat, worded by the seat index and status passed
 * in the arguments. initData reads the arguments, sets the title and option labels, and can hide
 * an option depending on AVChatInfo.isMicEnabled() and the member's type. onClick hands the seat
 * index and the tapped label to the listener, then closes the dialog. onResume pins the window to
 * the bottom at full display width. The listener must be set through setWheatListener before any
 * option is tapped.
 */
package cn.telrelix.app.v2.module.live;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogEvenWheatBinding;

import com.melnonex.avsdk.AVChatInfo;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.UiUtil;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

public class EvenWheatDialogFragment extends BaseDialogFragment<DialogEvenWheatBinding> implements View.OnClickListener {
    private int status;
    private int mPosition;
    private OnEvenWheatLister wheatListener;

    ChatRoomMember chatRoomMember;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_even_wheat;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // With no arguments the dialog keeps the layout's own texts and shows no seat title.
        if (bundle == null) {
            return;
        }

        // The "type" argument defaults to 1, and the title shows the index plus one; for example
        // mPosition 2 is shown as 3.
        mPosition = bundle.getInt("type", 1);
        status= bundle.getInt("status", 0);
        // For any seat other than 999, chatRoomMember is read whenever the mic is not enabled, so
        // the arguments must carry it in that case.
        chatRoomMember = (ChatRoomMember)bundle.getSerializable("chatRoomMember");

        // 999 marks the host's seat
        if (mPosition == 999){
            getBinding().tvTitle.setText("主持人麦位");
        }else {
            getBinding().tvTitle.setText(String.format(getString(R.string.how_position),mPosition+1));
        }

        getBinding().tvOne.setText("上麦");
        getBinding().tvTwo.setText("抱用户上麦");
        getBinding().tvThree.setText("锁麦");
        getBinding().tvFour.setText("设为闭麦");
        getBinding().tvCecal.setText("取消");
        getBinding().tvOne.setVisibility(View.VISIBLE);
        getBinding().tvTwo.setVisibility(View.VISIBLE);
        // Statuses 3 and 4 relabel the options; any other status keeps the default labels set just
        // above.
        if (status == 3){
            getBinding().tvOne.setText("解锁");
            getBinding().tvTwo.setText("解锁并上麦");
            getBinding().tvThree.setText("设为闭麦");
            getBinding().tvFour.setText("抱用户上麦");

            // For seat 999 the method returns before the visibility checks, so both first options
            // stay visible.
            if (mPosition == 999)return;

            // Both first options were made VISIBLE above, so the ADMIN branch leaves them as they
            // are; only an enabled mic changes what is shown.
            if (AVChatInfo.isMicEnabled()){
                getBinding().tvTwo.setVisibility(View.GONE);
            }else if (chatRoomMember.getMemberType() == MemberType.ADMIN) {
                getBinding().tvTwo.setVisibility(View.VISIBLE);
            }
        }else if (status == 4){
            getBinding().tvOne.setText("上麦");
            getBinding().tvTwo.setText("抱用户上麦");
            getBinding().tvThree.setText("锁麦");
            getBinding().tvFour.setText("取消闭麦");

            if (mPosition == 999)return;

            if (AVChatInfo.isMicEnabled()){
                getBinding().tvOne.setVisibility(View.GONE);
            }else if (chatRoomMember.getMemberType() == MemberType.ADMIN) {
                getBinding().tvOne.setVisibility(View.VISIBLE);
            }

        }else {

            if (mPosition == 999)return;

            if (AVChatInfo.isMicEnabled()){
                getBinding().tvOne.setVisibility(View.GONE);
            }else if (chatRoomMember.getMemberType() == MemberType.ADMIN) {
                getBinding().tvOne.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void setListener() {
        getBinding().tvOne.setOnClickListener(this);
        getBinding().tvTwo.setOnClickListener(this);
        getBinding().tvThree.setOnClickListener(this);
        getBinding().tvFour.setOnClickListener(this);
        getBinding().tvCecal.setOnClickListener(this);
    }

    @Override
    public void updateData() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_one:
                // The listener gets the label text, not an action code, so code receiving it must
                // match these exact strings; changing a label changes what the receiver sees.
                wheatListener.onOptionSelected(mPosition,getBinding().tvOne.getText().toString());
                break;
            case R.id.tv_two:
                wheatListener.onOptionSelected(mPosition,getBinding().tvTwo.getText().toString());
                break;
            case R.id.tv_three:
                wheatListener.onOptionSelected(mPosition,getBinding().tvThree.getText().toString());
                break;
            case R.id.tv_four:
                wheatListener.onOptionSelected(mPosition,getBinding().tvFour.getText().toString());
                break;
            default:
                break;
        }
        // The cancel view falls to default and only closes the dialog; dismissAllowingStateLoss
        // still works after the host's state has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog() is dereferenced directly, so this relies on the fragment being shown as a
        // dialog.
        Window window = getDialog().getWindow();
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = UiUtil.getDisplayWidth();
        window.setAttributes(params);
    }

    public void setWheatListener(OnEvenWheatLister wheatListener) {
        this.wheatListener = wheatListener;
    }

    /**
     * Callback for a chosen option, receiving the seat index from the arguments and the label of
     * the tapped view.
     */
    public interface OnEvenWheatLister {
        void onOptionSelected(int position, String option);
    }
}
