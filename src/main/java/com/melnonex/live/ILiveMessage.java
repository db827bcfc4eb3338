package com.melnonex.live;

import com.melnonex.mvp.MVPMessage;

/**
 * RoomSendMessagePresenter expects args[0] to be a ChatRoomMessage and args[1] a ResultCallBack in
 * every method.
 */
public interface ILiveMessage {
    void sendRoomMessageT(MVPMessage mvpMessage);

    void sendRoomMessageU(MVPMessage mvpMessage);

    void sendRoomMessageV(MVPMessage mvpMessage);

    void sendRoomMessageW(MVPMessage mvpMessage);

    void sendRoomMessageX(MVPMessage mvpMessage);

    void sendRoomMessageY(MVPMessage mvpMessage);

    void sendRoomMessageZ(MVPMessage mvpMessage);

    void sendRoomMessageA(MVPMessage mvpMessage);

    void sendRoomMessageB(MVPMessage mvpMessage);

    void sendRoomMessageC(MVPMessage mvpMessage);
}
