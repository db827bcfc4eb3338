/*
 * Shows a prompt whose look depends on type: 0 shows a wait icon, 1 a success icon, and 3 hides
 * the icon and the button, shows the hint and runs a five-step countdown that calls the listener
 * when it reaches zero. The content is rendered from HTML. The button calls the listener or, when
 * none is set, dismisses the dialog, so with a listener set the dialog stays open unless the
 * listener closes it. The no-argument constructor keeps the defaults: type 0, empty content and
 * empty button text.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSinglePromptBinding;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.RxCountDown;
import com.lang.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class SinglePromptDialog extends BaseDialogFragment<DialogSinglePromptBinding> {

    /**
     * Any type other than 0, 1 or 3 (for example 2) leaves the image as the layout sets it.
     */
    private int type = 0;
    private String mContent = "";
    private String buttonText = "";
    private onButtonLister buttonListener;

    public SinglePromptDialog(){

    }

    public SinglePromptDialog(int type, String content, String buttonText){
        this.type = type;
        this.mContent = content;
        this.buttonText = buttonText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置去掉dialog边框
        setStyle(BaseDialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (type == 0){
            getBinding().ivImage.setImageResource(R.drawable.ic_status_wait);
        } else if (type == 1){
            getBinding().ivImage.setImageResource(R.drawable.ic_status_success);
        } else if (type == 3){
            getBinding().tvContent.setTextSize(24);
            getBinding().ivImage.setVisibility(View.GONE);
            getBinding().btnConfirm.setVisibility(View.GONE);
            getBinding().tvHint.setVisibility(View.VISIBLE);

            // The countdown is bound to DESTROY. Each emitted integer is written into tvContent as
            // "Ns", and at 0 the listener is called. This is how type 3 reports completion, since
            // its button is hidden.
            RxCountDown.countdown(5).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber(){
                @Override
                public void onNext(Object o) {
                    handleCountdown((Integer) o);
                }

                public void handleCountdown(Integer number){
                    getBinding().tvContent.setText(number + "s");
                    if (number == 0 && buttonListener != null){
                        buttonListener.onButtonClick();
                    }
                }
            });
        }
        // This runs for every type. Because tvContent is shared, the countdown's later updates
        // replace this text for type 3.
        getBinding().tvContent.setText(Html.fromHtml(mContent));

        getBinding().btnConfirm.setText(buttonText);
        // When a listener is set, the click does not dismiss the dialog; the listener decides what
        // happens.
        getBinding().btnConfirm.setOnClickListener(view -> {
            if (buttonListener != null){
                buttonListener.onButtonClick();
            } else {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void updateData() {
    }

    @Override
    public void setListener() {
    }
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    public void setOnButtonLister(onButtonLister buttonLister){
        this.buttonListener = buttonLister;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_single_prompt;
    }

    public interface onButtonLister{
        void onButtonClick();
    }
}
