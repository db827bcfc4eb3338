/*
 * Implements the live message contract by handing every kind of room message to a single
 * ImRoomMessagePresenter. Every method reads the same two slots of mvpMessage.args: a
 * ChatRoomMessage at position 0 and a ResultCallBack at position 1. It sends them unchanged, so
 * the kind of message is set by whoever built the ChatRoomMessage, not by which method is called.
 */
package com.melnonex.avsdk;

import com.melnonex.live.ILiveMessage;
import com.melnonex.mvp.MVPMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public class RoomSendMessagePresenter implements ILiveMessage {

    private ImRoomMessagePresenter roomMessagePresenter = new ImRoomMessagePresenter();

    @Override
    public void sendEnterRoomMessage(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        // args must hold at least two elements of these types. A shorter array throws
        // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException, before
        // anything is sent.
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void sendExitRoomMessage(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void sendMicUpMessage(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void sendMicDownMessage(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void sendGiftRoomMessage(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void sendEmojiRoomMessage(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void sendTextRoomMessage(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void sendCustomRoomMessage(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void relayRoomMessage(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        // Relaying sends the given message object through the same path without changing it.
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void forwardRoomMessage(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        // Forwarding likewise sends the given message object through the same path without
        // changing it.
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }
}
