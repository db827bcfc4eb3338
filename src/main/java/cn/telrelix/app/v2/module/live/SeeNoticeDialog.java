/*
 * Shows the room announcement passed as the "announcement" argument in a frameless, undimmed
 * dialog that is narrower than the screen. A first line reading "公告" is added as a title, and the
 * close button dismisses the dialog.
 */
package cn.telrelix.app.v2.module.live;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSeeNoticeBinding;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.UiUtil;

/**
 * 公告-查看
 */
public class SeeNoticeDialog extends BaseDialogFragment<DialogSeeNoticeBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments, the text view keeps whatever the layout gives it.
        if (bundle == null) {
            return;
        }
        String content = bundle.getString("announcement");
        // A missing "announcement" value is concatenated as the text "null".
        getBinding().announcementView.setText("公告\n" + content);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is the display width minus 100 dp, and the height is that width plus 20
            // dp. If dip2px(100) gives 300 px on a 1080 px-wide screen, the width is 780 and the
            // height 840.
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(100);
            params.height = params.width + UiUtil.dip2px(20);
            params.dimAmount = 0;
            // The animation is set in onResume, alongside the size, and dimAmount 0 leaves the
            // screen behind undimmed.
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setAttributes(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_see_notice;
    }

    @Override
    public void setListener() {
        // In this code, the close icon is the only control that dismisses the dialog.
        getBinding().ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }


}
