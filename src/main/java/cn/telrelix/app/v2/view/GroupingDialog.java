/*
 * Dialog with one text field, used in three modes chosen by the string argument "type": "0" for
 * adding, "1" for renaming and "2" for editing a remark. initData sets the field's hint for each
 * mode, and in the two edit modes it prefills the field from the "name" argument. Cancel and
 * confirm clicks go to a ClickLister when one is set.
 */
package cn.telrelix.app.v2.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogGroupingBinding;

import com.lang.common.base.ui.BaseDialogFragment;

public class GroupingDialog extends BaseDialogFragment<DialogGroupingBinding> implements View.OnClickListener {
    private ClickLister mClickListener;
    /**
     * Empty by default, so without arguments no case matches and the field keeps its layout hint
     * and text.
     */
    private String mTitlename = "";
    private Bundle mArguments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_grouping;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mArguments = getArguments();
        if (mArguments != null) {
            mTitlename = mArguments.getString("type");
        }

        // Values other than "0", "1" and "2" match no case and leave the field unchanged.
        switch (mTitlename) {
            case "0":
                getBinding().tvContent.setHint("添加分组");
                break;
            case "1":
                getBinding().tvContent.setHint("修改分组名");
                String name = mArguments.getString("name");
                getBinding().groupingName.setText(name);
                break;
            case "2":
                getBinding().tvContent.setHint("修改备注");
                String remark = mArguments.getString("name");
                getBinding().groupingName.setText(remark);
                break;
        }

    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        getBinding().tvCecal.setOnClickListener(this);
        getBinding().tvSure.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // With a listener set, the dialog does not dismiss itself and the listener decides.
            // Without one, either button just dismisses the dialog.
            case R.id.tv_cecal:
                if (mClickListener != null) {
                    mClickListener.onCecal();
                }else {
                    dismissAllowingStateLoss();
                }

                break;
            case R.id.tv_sure:
                if (mClickListener != null) {
                    // The entered text is passed trimmed, so an entry of only spaces arrives as an
                    // empty string.
                    mClickListener.onSure(getBinding().groupingName.getText().toString().trim());
                }else {
                    dismissAllowingStateLoss();
                }

                break;
        }
    }


    public void setClickListener(ClickLister clickListener) {
        mClickListener = clickListener;
    }

    public interface ClickLister {
        void onCecal();

        void onSure(String name);
    }

}
