/*
 * Implements the link contract on the NIM chat room and messaging services. Queue updates write a
 * LinkWheatInfo as JSON under its slot key in the current room. Each link event forwards
 * message.str as a point-to-point custom notification through one shared ImLinkSendPresenter. Room
 * and user ids are read from AVChatInfo at call time. Every event expects message.obj to be a
 * ResultCallBack, which receives the send outcome; only updateLinkQueue answers its caller, by
 * reusing and sending the same MVPMessage.
 */
package com.melnonex.avsdk;

import com.lang.common.utils.json.GsonImplHelp;
import com.melnonex.live.ILink;
import com.melnonex.live.ILinkConstants;
import com.melnonex.mvp.MVPMessage;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;

public class AvLink implements ILink {

    /**
     * Looked up from NIMClient when the AvLink is constructed, then reused for every queue write.
     */
    private ChatRoomService chatRoomService = NIMClient.getService(ChatRoomService.class);

    /**
     * Built with a null message and shared by all link events.
     */
    private ImLinkSendPresenter sendPresenter = new ImLinkSendPresenter(null);

    @Override
    public void updateLinkQueue(MVPMessage message) {
        // message.obj must be a LinkWheatInfo, or the cast throws ClassCastException. The queue
        // key comes from its index (index 3 gives "queue_3"), and the value is the info as JSON,
        // as the queue's readers parse it.
        chatRoomService.updateQueue(AVChatInfo.getRoomId(), ((LinkWheatInfo)message.obj).getKey(), new GsonImplHelp().toJson(message.obj));
        // The incoming message is reused as the reply, with what set to LINK_CODE_2 and arg1 set
        // to 1. No callback is attached to updateQueue, so this reply is sent right away and does
        // not reflect whether the queue write succeeded.
        message.what = ILinkConstants.LINK_CODE_2;
        message.arg1 = 1;
        message.sendToTarget();
    }

    @Override
    public void linkEventC(MVPMessage message) {
        // message.obj must be a ResultCallBack. The empty session id and sender are passed
        // unchanged into the notification.
        sendPresenter.sendNotification(message.str, "", "", (ResultCallBack) message.obj);
    }

    @Override
    public void linkEventD(MVPMessage message) {
        sendPresenter.sendNotification(message.str, "", "", (ResultCallBack) message.obj);
    }

    @Override
    public void linkEventE(MVPMessage message) {
        sendPresenter.sendNotification(message.str, "", "", (ResultCallBack) message.obj);
    }

    @Override
    public void linkEventF(MVPMessage message) {
        sendPresenter.sendNotification(message.str, "", "", (ResultCallBack) message.obj);
    }

    @Override
    public void linkEventG(MVPMessage message) {
        sendPresenter.sendNotification(message.str, "", "", (ResultCallBack) message.obj);
    }

    @Override
    public void linkEventH(MVPMessage message) {
        // Unlike the other link events, this one fills both the session id and the sender from the
        // current user id.
        String sessionId = AVChatInfo.getUserId();
        String fromAccount = AVChatInfo.getUserId();
        sendPresenter.sendNotification(message.str, sessionId, fromAccount, (ResultCallBack) message.obj);
    }

    @Override
    public void linkEventI(MVPMessage message) {
        sendPresenter.sendNotification(message.str, "", "", (ResultCallBack) message.obj);
    }

    @Override
    public void linkEventJ(MVPMessage message) {
        sendPresenter.sendNotification(message.str, "", "", (ResultCallBack) message.obj);
    }

    @Override
    public void linkEventK(MVPMessage message) {
        sendPresenter.sendNotification(message.str, "", "", (ResultCallBack) message.obj);
    }

    @Override
    public void linkEventL(MVPMessage message) {
        sendPresenter.sendNotification(message.str, "", "", (ResultCallBack) message.obj);
    }

    @Override
    public void linkEventM(MVPMessage message) {
        sendPresenter.sendNotification(message.str, "", "", (ResultCallBack) message.obj);
    }

    @Override
    public void removeLinkQueue(MVPMessage message) {
        // Writes the same slot key and JSON as updateLinkQueue, so the queue entry afterwards
        // shows whatever status the info carries. No reply message is sent here.
        chatRoomService.updateQueue(AVChatInfo.getRoomId(), ((LinkWheatInfo)message.obj).getKey(), new GsonImplHelp().toJson(message.obj));
    }
}
