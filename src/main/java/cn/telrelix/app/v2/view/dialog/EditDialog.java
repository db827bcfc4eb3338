package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.InputType;

import cn.telrelix.app.v2.view.GroupingDialog;

/**
 * One-line input on the grouping dialog's layout. The int argument "type" picks the input:
 * 1 room name (prefilled from "name"), 2 new room password, 3 room password to enter, 4 a count.
 * The buttons call the ClickLister (onCecal / onSure with the trimmed text).
 */
public class EditDialog extends GroupingDialog {

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        switch (args.getInt("type")) {
            case 1:
                getBinding().tvContent.setHint("修改房间名称");
                getBinding().groupingName.setText(args.getString("name"));
                break;
            case 2:
                getBinding().tvContent.setHint("设置房间密码");
                getBinding().groupingName.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            case 3:
                getBinding().tvContent.setHint("请输入房间密码");
                getBinding().groupingName.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            case 4:
                getBinding().tvContent.setHint("请输入数量");
                getBinding().groupingName.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            default:
                break;
        }
    }
}
