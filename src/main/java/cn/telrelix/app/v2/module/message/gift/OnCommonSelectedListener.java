/*
 * Callback for a tapped gift-page item and its index within that page.
 */
package cn.telrelix.app.v2.module.message.gift;

import com.lang.common.model.KeyBoardInfo;

/**
 * Told which keyboard item was tapped on a gift page, with its position on that page.
 */
public interface OnCommonSelectedListener {
    void onSelected(KeyBoardInfo keyBoardInfo, int position);
}
