/*
 * Sends a point-to-point custom notification through the NIM MsgService and relays the outcome to
 * a ResultCallBack. Success passes the Void result to onSuccess. A failure passes the integer code
 * to onError, and an exception passes the Throwable to onError.
 */
package com.melnonex.avsdk;

import com.melnonex.mvp.MVPMessage;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

public class ImLinkSendPresenter {
    private MsgService msgService = NIMClient.getService(MsgService.class);

    public ImLinkSendPresenter(MVPMessage message) {

    }

    public void sendNotification(String content, String currentChatSessionId, String currentUser, ResultCallBack callback) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(currentChatSessionId);
        notification.setSessionType(SessionTypeEnum.P2P);
        notification.setFromAccount(currentUser);
        notification.setContent(content);
        // callback must be non-null, because each outcome calls it without a check.
        msgService.sendCustomNotification(notification).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                callback.onSuccess(v);
            }

            @Override
            public void onFailed(int code) {
                callback.onError(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onError(exception);
            }
        });
    }
}
