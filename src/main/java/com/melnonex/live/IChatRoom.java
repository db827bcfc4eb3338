/*
 * Declares the chat room operations a presenter calls, each taking its arguments in an MVPMessage.
 * It also declares five lifecycle hooks with no arguments: shutdown, onDestroy, onPause, onResume
 * and release.
 */
package com.melnonex.live;

import com.melnonex.mvp.MVPMessage;

public interface IChatRoom {

    void fetchRoomInfo(MVPMessage mvpMessage);

    void enterChatRoom(MVPMessage mvpMessage);

    void createAvRoom(MVPMessage mvpMessage);

    void fetchRoomMembers(MVPMessage mvpMessage);

    void fetchHomeOwnerMember(MVPMessage mvpMessage);

    /**
     * Separate from ILink.updateLinkQueue, which AvLink uses to write mic slots to the room queue.
     */
    void updateQueue(MVPMessage mvpMessage);

    void joinAvRoom(MVPMessage mvpMessage);

    void quitChatRoom(MVPMessage mvpMessage);

    void pullMessageHistory(MVPMessage mvpMessage);

    void updateAnchorMute(MVPMessage mvpMessage);

    void setMicrophoneMute(MVPMessage mvpMessage);

    void startP2pChat(MVPMessage mvpMessage);

    void refreshAnchorChannel(MVPMessage mvpMessage);

    void fetchQueue(MVPMessage mvpMessage);

    void handleRoomAction(MVPMessage mvpMessage);

    void toggleManager(MVPMessage mvpMessage);

    void markNormalMember(MVPMessage mvpMessage);

    void kickMember(MVPMessage mvpMessage);

    void toggleMuted(MVPMessage mvpMessage);

    void updateRoomAnnouncement(MVPMessage mvpMessage);

    void shutdown();

    void onDestroy();

    void onPause();

    void onResume();

    void release();

}
