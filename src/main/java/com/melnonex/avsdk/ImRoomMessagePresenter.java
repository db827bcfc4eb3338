/*
 * Sends a chat room message through the NIM ChatRoomService and maps its three outcomes onto a
 * ResultCallBack, with failure codes and exceptions both going to onError.
 */
package com.melnonex.avsdk;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public class ImRoomMessagePresenter {

    private ChatRoomService chatRoomService = NIMClient.getService(ChatRoomService.class);

    public void sendRoomMessage(ChatRoomMessage message, ResultCallBack callback) {
        // The second argument, false, marks this as a first send rather than a resend.
        chatRoomService.sendMessage(message, false).setCallback(new RequestCallback<Void>() {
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
