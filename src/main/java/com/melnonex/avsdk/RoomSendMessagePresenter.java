package com.melnonex.avsdk;

import com.melnonex.live.ILiveMessage;
import com.melnonex.mvp.MVPMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

/**
 * All ten methods forward the same way: args[0] is sent as a ChatRoomMessage with args[1] as its
 * ResultCallBack.
 */
public class RoomSendMessagePresenter implements ILiveMessage {

    private ImRoomMessagePresenter roomMessagePresenter = new ImRoomMessagePresenter();

    @Override
    public void sendRoomMessageT(MVPMessage mvpMessage) {
        // args must hold at least two elements of those types. A null args throws
        // NullPointerException, a shorter array throws ArrayIndexOutOfBoundsException, and a wrong
        // type throws ClassCastException.
        Object[] objs = mvpMessage.args;
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void sendRoomMessageU(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void sendRoomMessageV(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void sendRoomMessageW(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void sendRoomMessageX(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void sendRoomMessageY(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void sendRoomMessageZ(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void sendRoomMessageA(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void sendRoomMessageB(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }

    @Override
    public void sendRoomMessageC(MVPMessage mvpMessage) {
        Object[] objs = mvpMessage.args;
        roomMessagePresenter.sendRoomMessage((ChatRoomMessage) objs[0], (ResultCallBack) objs[1]);
    }
}
