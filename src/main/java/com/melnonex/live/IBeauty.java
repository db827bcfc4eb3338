/*
 * Declares three beauty operations, each taking its input through an MVPMessage.
 */
package com.melnonex.live;

import com.melnonex.mvp.MVPMessage;

public interface IBeauty {
    void beautyQ(MVPMessage mvpMessage);

    void beautyR(MVPMessage mvpMessage);

    void beautyS(MVPMessage mvpMessage);
}
