/*
 * Shows a pull-to-refresh list of friends from mLangService.getFriendList. initData builds the
 * list, adapter, click handlers, refresh listener and empty view. updateData fetches and replaces
 * the list and is also what a pull runs. Tapping a row posts its FriendModel on the shared bus,
 * and tapping the avatar opens that friend's home page.
 */
package cn.telrelix.app.v2.module.live;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.databinding.FragmentCommonBinding;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseFragment;
import com.lang.common.bus.BusFactory;
import com.lang.common.retrofit.HttpSubscriber;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class FriendLiveFragment extends BaseFragment<FragmentCommonBinding>{

    private LiveFriendAdapter liveFriendAdapter;
    /**
     * The adapter holds this same list, so updateData changes it in place; assigning a new list
     * here would leave the adapter showing the old one.
     */
    private List<FriendModel> friends;

    LangService mLangService;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        friends = new ArrayList<>();
        getBinding().recyclerView.setBackgroundResource(R.color.color_231129);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        liveFriendAdapter = new LiveFriendAdapter(friends);
        getBinding().recyclerView.setAdapter(liveFriendAdapter);
        liveFriendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The FriendModel is read from the clicked view's tag, so the adapter must tag
                // each row with its model.
                FriendModel friendModel = (FriendModel) view.getTag();
                BusFactory.getBus().post(friendModel);
            }
        });
        liveFriendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.head_image){
                    // The avatar view's own tag is read here, so it must also hold the row's
                    // FriendModel.
                    FriendModel friendModel = (FriendModel) view.getTag();
                    // The numeric friend id is passed as a string, together with the anchor flag.
                    CommonUtil.getInstance().startHomePageActivity(String.valueOf(friendModel.myFriendid),friendModel.myFriendIsAnchor);
                }
            }
        });
        // Paging is off; each refresh fetches the whole friend list at once.
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setOnRefreshListener(new  OnRefreshListener(){
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                updateData();
            }
        });

        // Shown by the adapter while the list is empty, including before the first fetch returns.
        liveFriendAdapter.setEmptyView(getEmptyView());
    }

    private View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(getContext());
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        emptyView.setBigColor(Color.WHITE);
        return emptyView;
    }

    @Override
    public void updateData() {
        // Bound until DESTROY, so a response arriving after the fragment is destroyed is not
        // delivered.
        mLangService.getFriendList().compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<List<FriendModel>>() {
            @Override
            public void onNext(List<FriendModel> friendModelList) {
                getBinding().refreshLayout.finishRefresh();
                // Clear then addAll replaces the contents; for example, 5 old friends and a reply
                // of 3 leave 3 rows.
                friends.clear();
                friends.addAll(friendModelList);
                liveFriendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // finishRefresh(false) stops the spinner as a failed refresh, and the rows already
                // shown stay unchanged.
                getBinding().refreshLayout.finishRefresh(false);
            }
        });
    }
}
