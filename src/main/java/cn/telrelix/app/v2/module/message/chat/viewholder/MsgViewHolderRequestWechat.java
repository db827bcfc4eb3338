/*
 * Renders a request for a WeChat contact and lets the user answer it by sending a reply custom
 * message in the same P2P session. inflateContentView shows the left group for received messages
 * and the right group for sent ones, and bindContentView wires the reject and agree buttons.
 * Reject sends a RejectRequestWechatAttachment at once. Agree opens SelectAgreeWechatDialog; its
 * agree choice leads to InputWechatDialog and finally to an AgreeRequestWechatAttachment carrying
 * the entered id and the send time. Every reject choice sends the same reject message, and every
 * reply goes through the adapter container's proxy with anti-spam checking turned off.
 */
package cn.telrelix.app.v2.module.message.chat.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.module.message.chat.extension.AgreeRequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RejectRequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RequestWechatAttachment;
import cn.telrelix.app.v2.view.dialog.InputWechatDialog;
import cn.telrelix.app.v2.view.dialog.SelectAgreeWechatDialog;

import com.lang.common.log.LogUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

public class MsgViewHolderRequestWechat extends MsgViewHolderBase {
    private TextView tvReject, tvAgree;
    /**
     * Cast of the bound message's attachment, replaced on every bind that has an attachment.
     */
    private RequestWechatAttachment requestWechatAttachment;

    public MsgViewHolderRequestWechat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);

    }


    @Override
    public void inflateContentView() {
        TextView tvText = findViewById(R.id.tv_right_text);
        LinearLayout llLeftGroup = findViewById(R.id.ll_left_group);
        LinearLayout llRightGroup = findViewById(R.id.ll_right_group);
        tvReject = findViewById(R.id.tv_reject);
        tvAgree = findViewById(R.id.tv_agree);
        // Group visibility is set here from the message current at inflate time; bindContentView
        // does not change it.
        if (isReceivedMessage()) {
            llRightGroup.setVisibility(View.GONE);
            llLeftGroup.setVisibility(View.VISIBLE);
        } else {
            llLeftGroup.setVisibility(View.GONE);
            llRightGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        // The cast requires a RequestWechatAttachment; any other non-null attachment throws
        // ClassCastException.
        requestWechatAttachment = (RequestWechatAttachment) message.getAttachment();

        // These listeners read message when clicked, so each reply targets the session of the
        // message bound at that moment.
        tvReject.setOnClickListener(v -> {
            RejectRequestWechatAttachment rejectRequestWechatAttachment = new RejectRequestWechatAttachment();
            IMMessage rejectMessage = MessageBuilder.createCustomMessage(message.getSessionId(), SessionTypeEnum.P2P, "", rejectRequestWechatAttachment);
            NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
            antiSpamOption.enable = false;
            rejectMessage.setNIMAntiSpamOption(antiSpamOption);
            getMsgAdapter().getContainer().proxy.sendMessage(rejectMessage);
        });
        tvAgree.setOnClickListener(v -> {
            String sessionId = message.getSessionId();
            // Loads the peer's cached profile to pass its avatar URL and nickname to the dialog. A
            // non-numeric session id makes Long.parseLong throw, and a missing row leaves the
            // dialog without arguments.
            DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder()
                    .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(sessionId)))
                    .unique();
            SelectAgreeWechatDialog dialog = new SelectAgreeWechatDialog();
            if (dbUserInfoModel != null) {
                Bundle bundle = new Bundle();
                bundle.putString("headerUrl", dbUserInfoModel.getHeaderImg());
                bundle.putString("nickName", dbUserInfoModel.getNickname());
                dialog.setArguments(bundle);
            }
            // showNow commits the dialog transaction synchronously, and the listener is attached
            // right after it. The cast requires the current activity to be an AppCompatActivity.
            dialog.showNow(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "selectAgreeWechatDialog");
            dialog.setOnSelectAgreeWechatLister(new SelectAgreeWechatDialog.OnSelectAgreeWechatLister() {
                @Override
                public void onAgree() {
                    dialog.dismissAllowingStateLoss();
                    shouInputWechatDialog();
                }

                @Override
                public void onReject() {
                    rejectWechatMessage();
                    dialog.dismissAllowingStateLoss();
                }
            });
        });
    }

    /**
     * Shows the id input dialog on the current activity. Entering an id sends the agree reply and
     * its reject choice sends the reject reply, and each is followed by dismissal.
     */
    final
    void shouInputWechatDialog() {
        InputWechatDialog inputWechatDialog = new InputWechatDialog();
        inputWechatDialog.showNow(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "inputWechatDialog");
        inputWechatDialog.setOnInputWechatLister(new InputWechatDialog.OnInputWechatLister() {
            @Override
            public void onReject() {
                rejectWechatMessage();
                inputWechatDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onInputWechat(String wechat) {
                agreeWechatMessage(wechat);
                inputWechatDialog.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Sends the reject reply as an empty-text custom message in the same P2P session with
     * anti-spam disabled, built the same way as in the reject button listener.
     */
    final void rejectWechatMessage() {
        RejectRequestWechatAttachment rejectRequestWechatAttachment = new RejectRequestWechatAttachment();
        IMMessage rejectMessage = MessageBuilder.createCustomMessage(message.getSessionId(), SessionTypeEnum.P2P, "", rejectRequestWechatAttachment);
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        antiSpamOption.enable = false;
        rejectMessage.setNIMAntiSpamOption(antiSpamOption);
        getMsgAdapter().getContainer().proxy.sendMessage(rejectMessage);
    }

    private void agreeWechatMessage(String wechat) {
        AgreeRequestWechatAttachment agreeRequestWechatAttachment = new AgreeRequestWechatAttachment();
        agreeRequestWechatAttachment.setWechat(wechat);
        // The effective time is the moment of sending, as a decimal string of milliseconds since
        // the epoch.
        agreeRequestWechatAttachment.setEffectiveTime(String.valueOf(System.currentTimeMillis()));
        LogUtils.e("------------------"+agreeRequestWechatAttachment.getEffectiveTime());
        IMMessage imMessage = MessageBuilder.createCustomMessage(message.getSessionId(), SessionTypeEnum.P2P, "", agreeRequestWechatAttachment);
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        antiSpamOption.enable = false;
        imMessage.setNIMAntiSpamOption(antiSpamOption);
        getMsgAdapter().getContainer().proxy.sendMessage(imMessage);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_request_wechat;
    }

    /**
     * This message type has its own bubble background selectors in place of the ones
     * MsgViewHolderBase would supply.
     */
    @Override
    protected int leftBackground() {
        return R.drawable.wechat_nim_message_item_left_selector;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.wechat_nim_message_item_right_selector;
    }
}
