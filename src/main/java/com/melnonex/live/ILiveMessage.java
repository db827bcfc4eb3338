/*
 * Declares the room message sends, one per message kind. RoomSendMessagePresenter expects each
 * MVPMessage to carry a ChatRoomMessage and a ResultCallBack in args.
 */
package com.melnonex.live;

import com.melnonex.mvp.MVPMessage;

public interface ILiveMessage {
    void sendEnterRoomMessage(MVPMessage mvpMessage);

    void sendExitRoomMessage(MVPMessage mvpMessage);

    void sendMicUpMessage(MVPMessage mvpMessage);

    void sendMicDownMessage(MVPMessage mvpMessage);

    void sendGiftRoomMessage(MVPMessage mvpMessage);

    void sendEmojiRoomMessage(MVPMessage mvpMessage);

    void sendTextRoomMessage(MVPMessage mvpMessage);

    void sendCustomRoomMessage(MVPMessage mvpMessage);

    void relayRoomMessage(MVPMessage mvpMessage);

    void forwardRoomMessage(MVPMessage mvpMessage);
}
