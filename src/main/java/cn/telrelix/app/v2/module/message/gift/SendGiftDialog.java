/*
 * Rows are plain TextViews built in code from the server gift list after filtering by scene, so
 * nothing shows until the request in updateData answers. The fetched list also refreshes the
 * shared GiftUtil cache. A tap sends exactly one of the gift with an empty receiver list and
 * anonymous false, then dismisses whether or not a listener is set.
 */
package cn.telrelix.app.v2.module.message.gift;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSendGiftBinding;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.GiftOutInfo;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.module.message.model.GiftSceneEnum;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.GiftUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift list of a scene (argument "giftScene", a GiftSceneEnum value): one row per gift the
 * scene allows, with its price. Tapping a row hands the gift to the OnSendGiftListener, which
 * sends it, and closes the dialog. No receivers are chosen here: the host decides who gets it.
 */
public class SendGiftDialog extends BaseDialogFragment<DialogSendGiftBinding> {

    private OnSendGiftListener sendGiftListener;
    private String giftScene;

    public void setOnSendGiftListener(OnSendGiftListener listener) {
        sendGiftListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_send_gift;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing arguments leave giftScene null, which allowed treats as no scene: only NONE
        // gifts are hidden.
        giftScene = getArguments() == null ? null : getArguments().getString("giftScene");
    }

    @Override
    public void updateData() {
        LangService langService = ARouter.getInstance().navigation(LangService.class);
        // Without a registered LangService no request is made and the dialog stays empty.
        if (langService == null) {
            return;
        }
        // bindUntilEvent(DESTROY_VIEW) drops a response that arrives after the view is gone, so a
        // late response does not reach showGifts.
        langService.giftList().compose(this.<List<GiftInfo>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new HttpSubscriber<List<GiftInfo>>() {
                    @Override
                    public void onNext(List<GiftInfo> giftInfoList) {
                        GiftOutInfo outInfo = new GiftOutInfo();
                        outInfo.giftInfoList = giftInfoList;
                        GiftUtil.getInstance().setGiftInfoList(outInfo);
                        showGifts(giftInfoList);
                    }
                });
    }

    private void showGifts(List<GiftInfo> giftInfoList) {
        LinearLayout root = (LinearLayout) getBinding().getRoot();
        // Clearing first keeps repeated updateData calls from stacking duplicate rows.
        root.removeAllViews();
        for (final GiftInfo giftInfo : giftInfoList) {
            if (!allowed(giftInfo)) {
                continue;
            }
            TextView row = new TextView(mContext);
            row.setText(giftInfo.name + "  " + giftInfo.coinPrice);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(UiUtil.dip2px(16), UiUtil.dip2px(12), UiUtil.dip2px(16), UiUtil.dip2px(12));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sendGiftListener != null) {
                        // sendCount is set on the listed GiftInfo object itself before it is
                        // handed over as the KeyBoardInfo to send.
                        giftInfo.sendCount = 1;
                        sendGiftListener.onSendSelected(giftInfo, new ArrayList<SendUserInfo>(), false);
                    }
                    // The state-loss variant lets dismissal go through even after the host has
                    // saved its state; it runs even when no listener is set.
                    dismissAllowingStateLoss();
                }
            });
            root.addView(row);
        }
    }

    /** Same rule as the gift keyboard: never NONE, and not a gift meant only for the other scene. */
    private boolean allowed(GiftInfo giftInfo) {
        // Example: in scene CHAT_ROOM a gift with allowScene IM_AND_YUAN_BAR is hidden, and the
        // reverse holds in scene IM_AND_YUAN_BAR. Gifts with any other allowScene, and every gift
        // in other scenes, show unless they are NONE. TextUtils.equals tolerates null on either
        // side.
        if (TextUtils.equals(giftInfo.allowScene, GiftSceneEnum.NONE.getValue())) {
            return false;
        }
        if (TextUtils.equals(giftScene, GiftSceneEnum.CHAT_ROOM.getValue())
                && TextUtils.equals(giftInfo.allowScene, GiftSceneEnum.IM_AND_YUAN_BAR.getValue())) {
            return false;
        }
        return !(TextUtils.equals(giftScene, GiftSceneEnum.IM_AND_YUAN_BAR.getValue())
                && TextUtils.equals(giftInfo.allowScene, GiftSceneEnum.CHAT_ROOM.getValue()));
    }
}
