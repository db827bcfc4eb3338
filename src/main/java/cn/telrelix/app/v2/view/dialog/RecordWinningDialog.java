/*
 * Paged list dialog of one game type's play results. initData reads the type, sets the title and
 * creates the presenter, then asks the list base for the first page. The base calls requestData,
 * which asks LivePresenter for page mPage of 20 rows. The answer comes back through handleMessage
 * as MSG_PLAY_RESULT, and its content goes to onDataSuccess. That fills mList, the same list the
 * SmashEggDayListAdapter shows.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogRecordWinningBinding;
import cn.telrelix.app.v2.module.game.model.GameType;
import cn.telrelix.app.v2.module.game.model.GameUserList;
import cn.telrelix.app.v2.module.game.model.PlayResultListInfo;
import cn.telrelix.app.v2.module.live.presenter.LivePresenter;
import cn.telrelix.app.v2.view.adapter.SmashEggDayListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseListDialogFragment;
import com.lang.common.utils.LayoutManagerUtil;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * The player's own wins in a game, paged. Arguments: "gameMessageInfo" and "type" (GameType
 * value, which also picks the title).
 */
public class RecordWinningDialog extends BaseListDialogFragment<GameUserList, DialogRecordWinningBinding>
        implements View.OnClickListener, IView {
    /**
     * The GameType value from the "type" argument, null when there are no arguments. It picks the
     * title and is sent with every page request.
     */
    private String mType;
    private LivePresenter livePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_record_winning;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mType = getArguments() != null ? getArguments().getString("type") : null;
        // Only the golden-egg and open-box values have their own titles. Any other value, null
        // included, gets the general one.
        if (TextUtils.equals(mType, GameType.GOLDEN_EGG.getValue())) {
            getBinding().tvTitle.setText("砸蛋记录");
        } else if (TextUtils.equals(mType, GameType.OPEN_BOX.getValue())) {
            getBinding().tvTitle.setText("开宝箱记录");
        } else {
            getBinding().tvTitle.setText("中奖记录");
        }
        // Created before loadData because requestData uses it. Its requests are bound to the
        // fragment and end on DESTROY.
        livePresenter = new LivePresenter(this, this, getContext(), bindUntilEvent(FragmentEvent.DESTROY));
        loadData(false);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.getLayoutManager(getContext());
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new SmashEggDayListAdapter(mList);
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // The page size is fixed at 20 and mPage is kept by the list base. The first argument is
        // always the empty string here.
        livePresenter.loadPlayResult("", mType, mPage, 20);
    }

    @Override
    public void updateData() {
    }

    @Override
    public void setListener() {
        RxViewUtil.setOnClickListener(getBinding().ivClose, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is applied each time the dialog resumes: the width is the display width less
        // 100 dp, and the height is a fixed 350 dp.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(100);
            params.height = UiUtil.dip2px(350);
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            // dismissAllowingStateLoss does not throw when the fragment's state has already been
            // saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void showMessage(int resId) {
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Other message codes are ignored, and both showMessage methods are empty, so a request
        // that reports only a message changes nothing on screen.
        if (message.what == LivePresenter.MSG_PLAY_RESULT) {
            onDataSuccess(((PlayResultListInfo) message.obj).content);
        }
    }
}
