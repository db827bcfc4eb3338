package cn.telrelix.app.v2.module.message.gift;

import cn.telrelix.app.v2.model.SendUserInfo;

import com.lang.common.model.KeyBoardInfo;

import java.util.List;

/**
 * Hands a send from the gift keyboard to the screen that shows it, in the scenes where the
 * keyboard does not send itself (outside chat rooms).
 */
public interface OnSendGiftListener {
    /** An anchor asks the chosen users for this gift. */
    void onAnchorDemandGift(KeyBoardInfo keyBoardInfo, List<SendUserInfo> users);

    /** The chosen gift (or backpack item) is to be sent to the chosen users. */
    void onSendSelected(KeyBoardInfo keyBoardInfo, List<SendUserInfo> users, boolean anonymous);
}
