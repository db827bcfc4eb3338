/*
 * Declares the mic-link operations that AvLink implements: writing and removing a slot in the room
 * queue, and eleven events that send a notification. Each operation is carried in an MVPMessage.
 */
package com.melnonex.live;

import com.melnonex.mvp.MVPMessage;

public interface ILink {
    void updateLinkQueue(MVPMessage mvpMessage);

    void linkEventC(MVPMessage mvpMessage);

    void linkEventD(MVPMessage mvpMessage);

    void linkEventE(MVPMessage mvpMessage);

    void linkEventF(MVPMessage mvpMessage);

    void linkEventG(MVPMessage mvpMessage);

    void linkEventH(MVPMessage mvpMessage);

    void linkEventI(MVPMessage mvpMessage);

    void linkEventJ(MVPMessage mvpMessage);

    void linkEventK(MVPMessage mvpMessage);

    void linkEventL(MVPMessage mvpMessage);

    void linkEventM(MVPMessage mvpMessage);

    void removeLinkQueue(MVPMessage mvpMessage);
}
