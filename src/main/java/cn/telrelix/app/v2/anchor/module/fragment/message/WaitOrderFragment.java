/*
 * Lists users waiting for a reply, fetched with getTaskImecho inside the base list fragment's
 * refresh flow. Every resume calls autoRefresh on the refresh layout. Each result posts its size
 * on the event bus as an UnReadNumEvent before the rows go to onDataSuccess, and a failed request
 * passes null instead. Load-more is switched off, so one request brings the whole list. Tapping a
 * row opens a one-to-one chat with the user stored in that row's tag.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskImechoModel;
import cn.telrelix.app.v2.anchor.module.fragment.message.adapter.WaitOrderAdapter;
import cn.telrelix.app.v2.databinding.FragmentWaitOrderBinding;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.message.model.UnReadNumEvent;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseListFragment;
import com.lang.common.bus.BusFactory;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;


public class WaitOrderFragment extends BaseListFragment<TaskImechoModel, FragmentWaitOrderBinding> {
    @Autowired
    LangService mLangService;
    private WaitOrderAdapter orderAdapter;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }


    @Override
    protected void requestData(boolean isRefresh) {
        // bindUntilEvent(DESTROY) ties the request to the fragment lifecycle, so a response that
        // arrives after the fragment is destroyed is not delivered here. isRefresh is not used, so
        // refresh and first load make the same call.
        mLangService.getTaskImecho()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<TaskImechoModel>>() {
                    @Override
                    public void onNext(List<TaskImechoModel> modelList) {
                        // The unread count is the full list length, posted before the rows are
                        // bound. For example, three waiting users post UnReadNumEvent(3).
                        BusFactory.getBus().post(new UnReadNumEvent(modelList.size()));
                        onDataSuccess(modelList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Once the inherited error handling has run, null is reported as the data,
                        // so the list still receives a result call on failure.
                        onDataSuccess(null);
                    }
                });
    }


    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is kept in a field because setListener attaches the item click handler to
        // it. That handler only works if this method has already run.
        orderAdapter = new WaitOrderAdapter(mList);
        return orderAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, including when the user returns from a chat opened
        // from this list.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void updateData() {
        // Load-more is disabled because requestData always fetches the complete list in one call.
        mSmartRefreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void setListener() {
        super.setListener();
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The model comes from the row's tag, which WaitOrderAdapter.bindTaskModel sets,
                // not from the position argument.
                TaskImechoModel taskImechoModel = (TaskImechoModel) view.getTag();
                int roomState;
                // A user the anchor already follows, or who is a friend, opens with room state 2.
                // Everyone else opens with 0. What the number means is decided by SessionHelper.
                if (taskImechoModel.getFollowed() || taskImechoModel.getFriend()) {
                    roomState = 2;
                } else {
                    roomState = 0;
                }
                SessionHelper.startP2PSession(mContext, String.valueOf(taskImechoModel.getUserid()), roomState, taskImechoModel.getNickname(), "");

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wait_order;
    }
}
