/*
 * Result codes for chat room operations. Each positive code has a negated counterpart, except
 * CODE_11111 and CODE_12222, which have none.
 */
package com.melnonex.live;

public interface IChatRoomConstants {
    int CODE_1111 = 1111;
    int CODE_NEG_1111 = -1111;

    int CODE_2222 = 2222;
    int CODE_NEG_2222 = -2222;

    int CODE_3333 = 3333;
    int CODE_NEG_3333 = -3333;

    int CODE_4444 = 4444;
    int CODE_NEG_4444 = -4444;
    int CODE_5555 = 5555;
    int CODE_NEG_5555 = -5555;

    int CODE_6666 = 6666;
    int CODE_NEG_6666 = -6666;
    int CODE_7777 = 7777;
    int CODE_NEG_7777 = -7777;
    int CODE_8888 = 8888;
    int CODE_NEG_8888 = -8888;
    int CODE_9999 = 9999;
    int CODE_NEG_9999 = -9999;
    int CODE_10000 = 10000;
    int CODE_NEG_10000 = -10000;
    int CODE_11111 = 11111;
    int CODE_12222 = 12222;

}
