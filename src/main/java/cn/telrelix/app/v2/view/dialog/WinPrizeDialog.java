/*
 * Builds a one-button win summary. Each win's item id is mapped to a prize title, equal titles are
 * counted, and the resulting lines become the content before the base initData runs; the left
 * button is hidden after it.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.module.game.model.GameMessageInfo;
import cn.telrelix.app.v2.module.game.model.GameResultWinInfo;
import cn.telrelix.app.v2.module.game.model.PrizeItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the player won in a round. Arguments: "gameMessageInfo" (prize titles) and "result" (one
 * GameResultWinInfo per win); equal prizes are counted together ("title x2").
 */
public class WinPrizeDialog extends CommonHintDialog {

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        GameMessageInfo gameMessageInfo = (GameMessageInfo) args.getSerializable("gameMessageInfo");
        ArrayList<GameResultWinInfo> results = args.getParcelableArrayList("result");
        // LinkedHashMap keeps titles in the order they were first won, so the lines follow the
        // results. Null results give empty content.
        Map<String, Integer> counts = new LinkedHashMap<>();
        if (results != null) {
            for (GameResultWinInfo result : results) {
                // An id with no matching prize keeps the raw id as its title. If several prizes
                // share an id, the last one wins, since the loop does not stop at a match.
                String title = result.itemid;
                if (gameMessageInfo != null && gameMessageInfo.items != null) {
                    for (PrizeItem item : gameMessageInfo.items) {
                        if (TextUtils.equals(item.id, result.itemid)) {
                            title = item.getTitle();
                        }
                    }
                }
                Integer count = counts.get(title);
                // For example, ids [a, b, a], with a titled Gold and b titled Box, give "Gold x2"
                // then "Box x1", one per line. Two different ids with the same title are counted
                // together.
                counts.put(title, count == null ? 1 : count + 1);
            }
        }
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            if (content.length() > 0) {
                content.append('\n');
            }
            content.append(entry.getKey()).append(" x").append(entry.getValue());
        }
        setTitle("恭喜你获得");
        setContent(content.toString());
        setRightText("开心收下");
        super.initData(savedInstanceState);
        getBinding().tvLeft.setVisibility(View.GONE);
    }
}
