/*
 * Callback from the emoji grid, called on each tap with the tapped emoji model.
 */
package cn.telrelix.app.v2.module.message.emjo;

import com.lang.common.model.KeyBoardInfo;

/**
 * Told which emoji the user picked in {@link SendEmjoDialog}.
 */
public interface OnSendEmjoListener {

    void onSendEmoji(KeyBoardInfo keyBoardInfo);
}
