/*
 * Frameless dialog with a yes text, a no text and a no icon that pass taps to callbacks set by the
 * host. Yes calls ClickChargeStart.start, and both no controls call ClickChargeCallBack.cancel.
 */
package cn.telrelix.app.v2.anchor.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;

/**
 * 充值
 */
public class ChargeDialog extends DialogFragment implements View.OnClickListener {
    private TextView chargeYesText, chargeNoText;
    private ImageView chargeNoIcon;

    private ClickChargeStart chargeStartListener;
    private ClickChargeCallBack chargeCallBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the app's dialog theme, applied in onCreate before the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_charge, container, false);
        chargeNoText = (TextView) v.findViewById(R.id.charge_no_tv);
        chargeYesText = (TextView) v.findViewById(R.id.charge_yes_tv);
        chargeNoIcon = (ImageView) v.findViewById(R.id.charge_no_iv);
        // The icon and the no text share one cancel path in onClick.
        chargeNoText.setOnClickListener(this);
        chargeYesText.setOnClickListener(this);
        chargeNoIcon.setOnClickListener(this);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    public interface ClickChargeStart {
        void start();
    }

    public interface ClickChargeCallBack {
        void cancel();
    }

    @Override
    public void onClick(View v) {
        // No branch dismisses the dialog, so closing it is up to the callbacks' owner. Both
        // callbacks are called without a null check, so they must be set before any control is
        // tapped.
        switch (v.getId()) {
            case R.id.charge_no_tv:
                chargeCallBack.cancel();
                break;
            case R.id.charge_yes_tv:
                chargeStartListener.start();
                break;
            case R.id.charge_no_iv:
                chargeCallBack.cancel();
                break;
        }
    }

    /**
     * Only stores the reference; call this before the dialog is shown.
     */
    public void setChargeCallBack(ClickChargeCallBack chargeCallBack) {
        this.chargeCallBack = chargeCallBack;
    }

    public void setChargeStartListener(ClickChargeStart chargeStartListener) {
        this.chargeStartListener = chargeStartListener;
    }
}
