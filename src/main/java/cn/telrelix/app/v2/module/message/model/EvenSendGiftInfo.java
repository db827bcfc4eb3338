/*
 * Plain mutable holder: it is built empty, then its public fields (keyboard selection, recipients,
 * anonymous flag) are set one by one.
 */
package cn.telrelix.app.v2.module.message.model;

import cn.telrelix.app.v2.model.SendUserInfo;
import com.lang.common.model.KeyBoardInfo;

import java.util.List;

/**
 * A gift to send and to whom.
 */
public class EvenSendGiftInfo {
    public KeyBoardInfo keyBoardInfo;
    public List<SendUserInfo> sendUserList;
    public boolean isCheckAnonymousGift;

    public EvenSendGiftInfo() {
    }
}
