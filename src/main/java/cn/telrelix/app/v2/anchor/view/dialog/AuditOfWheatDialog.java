/*
 * Bottom-sheet dialog that lists eight fixed sample entries through AuditOfWheatAdapter and offers
 * two buttons. The host registers a ClickChargeStart and a ClickChargeCallBack: the yes button
 * calls start, the no button calls cancel, and either one then closes the dialog. The layout is
 * built in onCreateView, while the window's size and position are applied each time the dialog
 * resumes.
 */
package cn.telrelix.app.v2.anchor.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TestBean;
import cn.telrelix.app.v2.anchor.module.activity.message.AuditOfWheatAdapter;

import com.lang.common.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class AuditOfWheatDialog extends DialogFragment implements View.OnClickListener{

    private TextView chargeYesView ,chargeNoView;
    private RecyclerView mRecyclerView;
    private ClickChargeStart chargeStartListener;
    private ClickChargeCallBack chargeCallBack;
    private AuditOfWheatAdapter adapter;
    private List<TestBean> beans;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the app's dialog theme, set in onCreate so it is in place before
        // the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Docks the window at the bottom, at the full display width and half the screen height; a
        // 2000 px tall screen gives a 1000 px tall dialog. This is done in onResume because the
        // dialog's window exists by then.
        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams win = window.getAttributes();
            win.gravity = Gravity.BOTTOM;
            win.width = UiUtil.getDisplayWidth();
            win.height = UiUtil.getScreenHeight(getContext()) / 2;
            window.setAttributes(win);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_audit_of_wheat, container, false);
        chargeNoView = v.findViewById(R.id.charge_no_v);
        chargeYesView = v.findViewById(R.id.charge_yes_v);
        mRecyclerView = v.findViewById(R.id.audit_wheat_recycler);

        chargeNoView.setOnClickListener(this);
        chargeYesView.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // A fresh list is made each time the view is created, so entries do not pile up if the
        // view is rebuilt.
        beans = new ArrayList<>();
        adapter = new AuditOfWheatAdapter(getActivity(), beans);
        mRecyclerView.setAdapter(adapter);
        beans.add(new TestBean("1", "萝卜"));
        beans.add(new TestBean("2", "莲藕"));
        beans.add(new TestBean("3", "黄瓜"));
        beans.add(new TestBean("4", "玉米"));
        beans.add(new TestBean("5", "火腿"));
        beans.add(new TestBean("6", "黄鳝"));
        beans.add(new TestBean("7", "南瓜"));
        beans.add(new TestBean("8", "倭瓜"));
        // The entries were added after setAdapter, so the adapter is asked to redraw them.
        adapter.notifyDataSetChanged();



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
        switch (v.getId()) {
            case R.id.charge_no_v:
                // Each callback is optional; without one, the button only closes the dialog.
                if (chargeCallBack != null)
                    chargeCallBack.cancel();
                // Allowing state loss lets the dialog close even after the host has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
                break;
            case R.id.charge_yes_v:
                if (chargeStartListener != null) {
                    chargeStartListener.start();
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Listeners are held only in fields, so they are gone if the fragment is recreated and must be
     * set again.
     */
    public void setChargeCallBack(ClickChargeCallBack chargeCallBack) {
        this.chargeCallBack = chargeCallBack;
    }

    public void setChargeStartListener(ClickChargeStart chargeStartListener) {
        this.chargeStartListener = chargeStartListener;
    }
}
