/*
 * Lets the user pick one of eight seats laid out in a four-column grid (two rows), then reports
 * the chosen position to OnSelectWheatLister. requestData fills wheatList with seats 0 to 7 and
 * passes it to onDataSuccess for SelectWheatAdapter to show. Tapping a cell clears isCheck on
 * every entry except the tapped one and redraws the grid. The confirm button looks for the first
 * checked entry, either reports its position or shows a toast, and dismisses in both cases.
 */
package cn.telrelix.app.v2.module.live;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogSelectMaiBinding;
import cn.telrelix.app.v2.module.live.model.SelectMaiInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseListDialogFragment;
import com.lang.common.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectWheatDialogFragment extends BaseListDialogFragment<SelectMaiInfo, DialogSelectMaiBinding> implements View.OnClickListener {


    private SelectWheatAdapter wheatAdapter;

    /**
     * Must be created before loadData runs, because requestData appends to it directly.
     */
    private List<SelectMaiInfo> wheatList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_mai;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getContext(), 4);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Also keeps the adapter in wheatAdapter, which the click listener in initData uses, so
        // this must run before that listener is attached.
        return wheatAdapter = new SelectWheatAdapter(mList);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        wheatList = new ArrayList<>();
        loadData(false);

        // Single selection: only the clicked seat stays checked
        wheatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Assumes wheatList indexes match adapter positions. For example, tapping position
                // 2 sets index 2 to true and the other seven to false.
                for (int i = 0; i < wheatList.size(); i++) {

                    if (position == i) {
                        wheatList.get(i).isCheck = true;

                    } else {
                        wheatList.get(i).isCheck = false;
                    }
                }
                wheatAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void updateData() {

    }

    @Override
    protected void requestData(boolean isPullRefresh) {

        // Appends without clearing, so each call adds another eight seats, with positions 0 to 7,
        // to wheatList.
        for (int i = 0; i < 8; i++) {
            SelectMaiInfo info = new SelectMaiInfo();
            info.position = i;
            wheatList.add(info);
        }
        onDataSuccess(wheatList);
    }

    @Override
    public void setListener() {
        getBinding().tvCecal.setOnClickListener(this);
        getBinding().tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cecal:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_sure:
                SelectMaiInfo checkInfo = null;
                // At most one entry is checked, because the click handler keeps the selection
                // single, so the first match is the selected seat.
                for (int i = 0; i < wheatList.size(); i++) {
                    if (wheatList.get(i).isCheck) {
                        checkInfo = wheatList.get(i);
                        break;
                    }
                }

                if (checkInfo == null) {
                    MessageToast.show(mContext, "请选择麦位");
                } else {
                    selectWheatListener.onWheatSelected(checkInfo.position);
                }

                // Runs whether or not a seat was chosen, so confirming with no selection shows the
                // toast and still closes the dialog.
                dismissAllowingStateLoss();

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = UiUtil.getDisplayWidth();
            // A bottom sheet at full display width and one third of the display height.
            params.height = UiUtil.getDisplayHeight() / 3;
            window.setAttributes(params);
        }
    }

    OnSelectWheatLister selectWheatListener;

    public void setSelectWheatListener(OnSelectWheatLister selectWheatListener) {
        this.selectWheatListener = selectWheatListener;
    }

    public interface OnSelectWheatLister {
        void onWheatSelected(int position);
    }
}
