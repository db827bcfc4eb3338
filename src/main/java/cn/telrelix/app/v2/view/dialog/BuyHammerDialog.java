package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

import cn.telrelix.app.v2.module.game.model.GamePriceCatalogsInfo;

/**
 * Buys the hammers for the chosen number of smashes. Arguments: "selectGamePriceInfo" (price per
 * hammer) and "selectCount". Buying calls onBuy with the count.
 */
public class BuyHammerDialog extends CommonHintDialog {
    private BuyClickListener buyClickListener;

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        GamePriceCatalogsInfo priceInfo = (GamePriceCatalogsInfo) args.getSerializable("selectGamePriceInfo");
        int count = args.getInt("selectCount");
        int price = priceInfo != null ? priceInfo.coinPrice : 0;
        setTitle("购买锤子");
        setContent(String.format("购买%d个锤子，需要%d金币", count, count * price));
        setLeftText("取消");
        setRightText("购买");
        super.initData(savedInstanceState);
        setHintListener(new HintListener() {
            @Override
            public void onLeftClick() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onRightClick() {
                if (buyClickListener != null) {
                    buyClickListener.onBuy(count);
                } else {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onClose() {
            }
        });
    }

    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    public interface BuyClickListener {
        void onBuy(int hammerCount);
    }
}
