/*
 * Bottom-sheet dialog that embeds a year-month-day wheel picker and hands the chosen date to the
 * host as a yyyy-MM-dd string. The string lives in the time field: it starts as today's date when
 * the view is built and is rewritten each time the wheels settle on a new date. The confirm button
 * passes the current string to ClickChargeStart.onTimeSelected and the cancel button calls
 * ClickChargeCallBack.cancel; both then close the dialog.
 */
package cn.telrelix.app.v2.anchor.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lang.common.utils.UiUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BirthdaySelecterDialog extends DialogFragment implements View.OnClickListener {

    private TimePickerView pickerView;
    private FrameLayout pickerContainer;
    private TimePickerView spareTimePicker;
    private ClickChargeCallBack chargeCallBack;
    private BirthdaySelecterDialog.ClickChargeStart chargeStartListener;
    private int mode = 1;
    /**
     * The date currently shown by the wheels, in yyyy-MM-dd form; this is what confirm reports.
     */
    private String time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams win = window.getAttributes();
            win.gravity = Gravity.BOTTOM;
            win.width = UiUtil.getDisplayWidth();
            // Bottom-aligned, at the full display width and half the screen height, the same as
            // the other bottom dialogs here.
            win.height = UiUtil.getScreenHeight(getContext()) / 2;
            window.setAttributes(win);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_birthday, container, false);
        pickerContainer = (FrameLayout) v.findViewById(R.id.fragmen_fragment);

        v.findViewById(R.id.charge_yes_v).setOnClickListener(this);
        v.findViewById(R.id.charge_no_v).setOnClickListener(this);

        // The picker must be built after pickerContainer is found, because it is drawn inside that
        // container.
        initPicker();
        // Shows the picker inside its container without animation.
        pickerView.show(false);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd");
        // The picker opens on today, so seeding the result here means confirming without scrolling
        // reports today's date.
        time = getTime(new Date(System.currentTimeMillis()));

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
        void onTimeSelected(String time);
    }

    public interface ClickChargeCallBack {
        void cancel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.charge_no_v:
                if (chargeCallBack != null)
                    chargeCallBack.cancel();
                dismissAllowingStateLoss();
                break;
            case R.id.charge_yes_v:
                if (chargeStartListener != null) {
                    // time always holds a value here, because onCreateView set it even if no wheel
                    // ever moved.
                    chargeStartListener.onTimeSelected(time);
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    public void setChargeCallBack(BirthdaySelecterDialog.ClickChargeCallBack chargeCallBack) {
        this.chargeCallBack = chargeCallBack;
    }

    public void setChargeStartListener(BirthdaySelecterDialog.ClickChargeStart chargeStartListener) {
        this.chargeStartListener = chargeStartListener;
    }

    private void initPicker() {

        // getInstance gives the current date and time, which serves as both the starting position
        // and the latest date allowed.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so (1950, 0, 1) is the first of January 1950.
        startDate.set(1950, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);

        //时间选择器 ，自定义布局
        pickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setDecorView(pickerContainer)
                .setOutSideColor(0)
                .setOutSideCancelable(false)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Keeps the result in step with the wheels; settling on 5 March 1990
                        // stores 1990-03-05.
                        time = getTime(date);
                    }
                })
                .build();


        pickerView.setKeyBackCancelable(false);
    }

    private String getTime(Date date) {
        // A new formatter is made on each call; the pattern zero-pads month and day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String birthday = format.format(date);
        return birthday;
    }
}
