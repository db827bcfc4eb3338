package com.melnonex.live;

import com.melnonex.mvp.MVPMessage;

/**
 * Chat room operations each take an MVPMessage. The lifecycle hooks at the end take none.
 */
public interface IChatRoom {

    void chatRoomF(MVPMessage mvpMessage);

    void chatRoomG(MVPMessage mvpMessage);

    void chatRoomH(MVPMessage mvpMessage);

    void chatRoomI(MVPMessage mvpMessage);

    void chatRoomJ(MVPMessage mvpMessage);

    void chatRoomK(MVPMessage mvpMessage);

    void chatRoomL(MVPMessage mvpMessage);

    void chatRoomM(MVPMessage mvpMessage);

    void chatRoomN(MVPMessage mvpMessage);

    void chatRoomO(MVPMessage mvpMessage);

    void chatRoomP(MVPMessage mvpMessage);

    void chatRoomQ(MVPMessage mvpMessage);

    void chatRoomR(MVPMessage mvpMessage);

    void chatRoomS(MVPMessage mvpMessage);

    void chatRoomT(MVPMessage mvpMessage);

    void chatRoomU(MVPMessage mvpMessage);

    void chatRoomV(MVPMessage mvpMessage);

    void chatRoomW(MVPMessage mvpMessage);

    void chatRoomX(MVPMessage mvpMessage);

    void chatRoomY(MVPMessage mvpMessage);

    void shutdown();

    void onDestroy();

    void onPause();

    void onResume();

    void release();

}
