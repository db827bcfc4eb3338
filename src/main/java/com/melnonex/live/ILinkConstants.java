/*
 * Link result codes, mostly in positive and negative pairs. LINK_CODE_2 is what
 * AvLink.updateLinkQueue puts in message.what, while LINK_CODE_100 and LINK_CODE_7 have no
 * negative partner.
 */
package com.melnonex.live;

public interface ILinkConstants {
    int LINK_CODE_1 = 1;
    int LINK_CODE_NEG_1 = -1;

    int LINK_CODE_2 = 2;
    int LINK_CODE_NEG_2 = -2;


    int LINK_CODE_3 = 3;
    int LINK_CODE_NEG_3 = -3;

    int LINK_CODE_4 = 4;
    int LINK_CODE_NEG_4 = -4;

    int LINK_CODE_5 = 5;
    int LINK_CODE_NEG_5 = -5;

    int LINK_CODE_100 = 100;

    int LINK_CODE_6 = 6;
    int LINK_CODE_NEG_6 = -6;

    int LINK_CODE_7 = 7;
}
