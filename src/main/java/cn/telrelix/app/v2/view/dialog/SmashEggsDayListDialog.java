/*
 * Shows a paged list of a game's daily winners in a dialog. initData reads the game message, game
 * type, scene and room from the arguments, titles the dialog by type, creates a LivePresenter that
 * reports back to this fragment, and starts loading. requestData builds each page request from
 * mPage, picking the chat-room or general win-list endpoint by scene. The presenter's reply
 * arrives in handleMessage, which passes the list content to onDataSuccess. Presenter work is
 * bound to DESTROY.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogRecordWinningBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.module.game.model.GameListInfo;
import cn.telrelix.app.v2.module.game.model.GameMessageInfo;
import cn.telrelix.app.v2.module.game.model.GameSceneType;
import cn.telrelix.app.v2.module.game.model.GameType;
import cn.telrelix.app.v2.module.game.model.GameUserList;
import cn.telrelix.app.v2.module.live.presenter.LivePresenter;
import cn.telrelix.app.v2.view.adapter.SmashEggDayListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.base.ui.BaseListDialogFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.LayoutManagerUtil;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.lang.reflect.Field;

public class SmashEggsDayListDialog extends BaseListDialogFragment<GameUserList,DialogRecordWinningBinding> implements View.OnClickListener,IView {

    private GameMessageInfo gameMessageInfo;
    private String mType;
    private SmashEggDayListAdapter adapter;
    private RoomInfo roomInfo;
    private LivePresenter livePresenter;
    private String gameScene;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // The layout manager comes from the shared utility.
        return LayoutManagerUtil.getLayoutManager(getContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置去掉dialog边框
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments, initData returns early: no title is set, no presenter is created and
        // nothing loads.
        if (args == null) return;

        gameMessageInfo = (GameMessageInfo) args.getSerializable("gameMessageInfo");
        // A dismiss is requested, but setup continues. requestData then skips loading because
        // gameMessageInfo is null.
        if (gameMessageInfo == null){
            dismissAllowingStateLoss();
        }

        mType = args.getString("type");
        gameScene = args.getString("gameScene");
        roomInfo = args.getParcelable("roomInfo");

        // A title is set only for the golden-egg and open-box types. Any other type keeps the
        // layout's title.
        if (TextUtils.equals(mType, GameType.GOLDEN_EGG.getValue())) {
            getBinding().tvTitle.setText("砸蛋日榜");
        } else if (TextUtils.equals(mType, GameType.OPEN_BOX.getValue())) {
            getBinding().tvTitle.setText("开宝箱日榜");
        }

        livePresenter = new LivePresenter(this,this,getContext(),bindUntilEvent(FragmentEvent.DESTROY));
        loadData(false);
    }

    @Override
    protected void requestData(boolean showLoading) {
        if (gameMessageInfo != null) {
            // The chat-room scene reads roomInfo.id, so roomInfo must be in the arguments for that
            // scene. Both endpoints ask for the "day" range with a page size of 20.
            if (TextUtils.equals(gameScene, GameSceneType.CHAT_ROOM.getValue())){
                //聊天室
                livePresenter.loadHomeWinList(roomInfo.id, gameMessageInfo.id, "day", mPage, 20);
            }else {
                livePresenter.loadWinList(gameMessageInfo.id, "day", mPage, 20);
            }
        }
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter wraps the base class's mList and is also kept in a field.
        adapter = new SmashEggDayListAdapter(mList);
        return adapter;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        RxViewUtil.setOnClickListener(getBinding().ivClose, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_record_winning;
    }
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The window is 100dp narrower than the screen and 350dp tall. On a 1080px-wide screen
            // at density 3, that gives 780px by 1050px.
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(100);
            params.height = UiUtil.dip2px(350);
            window.setAttributes(params);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Both message kinds carry a GameListInfo whose content goes into the list. Other what
        // values are ignored.
        switch (message.what) {
            case LivePresenter.MSG_HOME_WIN_LIST:
                GameListInfo mHomeListInfo = (GameListInfo) message.obj;
                onDataSuccess(mHomeListInfo.content);
                break;
            case LivePresenter.MSG_WIN_LIST:
                GameListInfo mListInfo = (GameListInfo) message.obj;
                onDataSuccess(mListInfo.content);
                break;
        }
    }
}
