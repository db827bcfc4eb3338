/*
 * Adds nothing to ChatRoomFragment's behavior except an empty argument bundle, set when the
 * fragment is constructed.
 */
package cn.telrelix.app.v2.module.fingerweb;

import android.os.Bundle;

import cn.telrelix.app.v2.module.find.ChatRoomFragment;

/**
 * The bar page (聊吧) of the find tab: the rooms page, with its 我的房间 button for anchors.
 */
public class LotBarFragment extends ChatRoomFragment {

    public LotBarFragment() {
        // The arguments its route gives it (goneTopGroup unset: the top group with 我的房间 shows).
        setArguments(new Bundle());
    }
}
