package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.module.game.model.PrizeItem;
import cn.telrelix.app.v2.module.game.model.WinGiftInfo;

import com.lang.common.utils.image.ImageDisplayHelper;

/**
 * The turntable's prize, set with setPrizeInfoModel (before or after the dialog shows).
 */
public class LotterySuccessDialog extends CommonHintDialog {
    private PrizeItem prizeItem;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("恭喜中奖");
        setRightText("开心收下");
        super.initData(savedInstanceState);
        getBinding().tvLeft.setVisibility(View.GONE);
        showPrize();
    }

    public void setPrizeInfoModel(PrizeItem prizeItem) {
        this.prizeItem = prizeItem;
        showPrize();
    }

    private void showPrize() {
        if (prizeItem == null || getBinding() == null) {
            return;
        }
        setContent(prizeItem.getTitle());
        WinGiftInfo prize = prizeItem.prizes != null && !prizeItem.prizes.isEmpty() ? prizeItem.prizes.get(0) : null;
        if (prize != null && prize.goodsInfo != null) {
            ImageDisplayHelper.getInstance().loadImage(mContext, prize.goodsInfo.iconUrl, getBinding().appIcon);
        }
    }
}
