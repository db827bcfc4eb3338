package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;

/**
 * A game's rules. Argument "label": the rules text.
 */
public class ActivityRulesDialog extends CommonHintDialog {

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("活动规则");
        setContent(getArguments() != null ? getArguments().getString("label", "") : "");
        setRightText("我知道了");
        super.initData(savedInstanceState);
        getBinding().tvLeft.setVisibility(View.GONE);
    }
}
