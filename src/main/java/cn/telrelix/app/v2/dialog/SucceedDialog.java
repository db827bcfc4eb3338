/*
 * Shows a frameless success dialog whose title depends on the "type" argument, and reports closing
 * to an optional callback. The cancel button calls the callback directly and sets a flag.
 * onDismiss then calls it only for dismissals that did not come through that button. Arguments
 * holding "type" must be set before the view is created, and the callback is set through the
 * setter.
 */
package cn.telrelix.app.v2.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundRelativeLayout;

/**
 * 弹窗
 */
public class SucceedDialog extends DialogFragment implements View.OnClickListener {

    private RoundRelativeLayout dialogLayout;
    private ImageView mImageView;
    private TextView cancelButton, titleView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the frameless style and theme are in place before the fragment builds
        // its dialog.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    /**
     * Never reset to false, so after one confirmed cancel this instance no longer notifies the
     * callback from onDismiss.
     */
    private boolean cancelConfirmed;

    /**
     * Every dismissal reaches the framework. A dismissal not confirmed by the cancel button
     * also notifies the callback, if one is set.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!cancelConfirmed && callBack != null) {
            callBack.onChargeDialogClosed();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_success, container, false);
        dialogLayout = (RoundRelativeLayout) view.findViewById(R.id.dialog);
        mImageView=(ImageView)view.findViewById(R.id.image_view);
        titleView = (TextView) view.findViewById(R.id.title);
        cancelButton = (TextView) view.findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        // getArguments() must be non-null here. A missing key reads as 0, so type 0 or 2 shows the
        // "modified" text and only exactly 1 shows the registration text.
        int type=getArguments().getInt("type");
        if(type==1){
            titleView.setText(R.string.registration_success);
        }else{
            titleView.setText(R.string.successfully_modified);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            if (callBack != null) {
                // The flag is set only when a callback exists. Without a callback, a later
                // onDismiss only calls super.
                cancelConfirmed = true;
                callBack.onChargeDialogClosed();
            }
        }
    }

    /**
     * May stay null; both call sites check it before use.
     */
    private ClickChargeCallBack callBack;

    public void setClickChargeCallBack(ClickChargeCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ClickChargeCallBack {
        void onChargeDialogClosed();
    }
}
