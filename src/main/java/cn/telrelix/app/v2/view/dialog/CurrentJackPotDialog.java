package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.module.game.model.GameMessageInfo;
import cn.telrelix.app.v2.module.game.model.PrizeItem;

/**
 * The prizes a game can give this round. Arguments: "gameMessageInfo" (its items) and
 * "gameScene".
 */
public class CurrentJackPotDialog extends CommonHintDialog {

    @Override
    public void initData(Bundle savedInstanceState) {
        GameMessageInfo gameMessageInfo = getArguments() != null
                ? (GameMessageInfo) getArguments().getSerializable("gameMessageInfo") : null;
        StringBuilder prizes = new StringBuilder();
        if (gameMessageInfo != null && gameMessageInfo.items != null) {
            for (PrizeItem item : gameMessageInfo.items) {
                if (prizes.length() > 0) {
                    prizes.append('\n');
                }
                prizes.append(item.getTitle()).append("    价值").append(item.getPrizeCost()).append("金币");
            }
        }
        setTitle("本期奖池");
        setContent(prizes.toString());
        setRightText("我知道了");
        super.initData(savedInstanceState);
        getBinding().tvLeft.setVisibility(View.GONE);
    }
}
