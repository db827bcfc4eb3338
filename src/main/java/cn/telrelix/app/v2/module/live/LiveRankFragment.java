/*
 * Shows one room's rank list. Each request asks LangService for a page of 20 entries; the first
 * page's top three go into a LiveRankView header and the rest go into the list. rankType and
 * catalog pick one of four endpoints. rankType 1 selects the income calls and any other value
 * selects the outlay calls, while catalog "day" selects the call that also passes
 * roomInfo.currentSessionid. All four share handleRankData on success and the same null result on
 * failure. roomInfo and mLangService must be injected before the first request, and setRankType
 * must run before the adapter is built.
 */
package cn.telrelix.app.v2.module.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentLiveRankBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.module.live.model.ChatRoomUserRankBean;
import cn.telrelix.app.v2.module.live.model.RoomAndUserRankBean;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseListFragment;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.LayoutManagerUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * Description:    直播间收入/消费排行榜
 */
public class LiveRankFragment extends BaseListFragment<RoomAndUserRankBean, FragmentLiveRankBinding> {
    @Autowired
    LangService mLangService;

    @Autowired
    RoomInfo roomInfo;

    private LiveRankAdapter rankAdapter;
    /**
     * Any value other than "day" is sent to the server as it stands, in the calls that take no
     * session id; the default "all" takes that path.
     */
    private String catalog = "all";
    /**
     * 1 selects the income endpoints and every other value the outlay endpoints. It is also handed
     * to LiveRankAdapter when the adapter is created, so a later change reaches the requests but
     * not the adapter.
     */
    private int rankType = 1;
    /**
     * Set by getHeaderView and filled by handleRankData with the first page's top three rows.
     */
    private LiveRankView headerView;

    @Override
    public void updateData() {
        loadData(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_rank;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }


    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createLayoutManager(getContext());
    }

    /**
     * isLoadMore is not read here; the page sent comes only from mPage.
     */
    @Override
    protected void requestData(boolean isLoadMore) {
        showLoadingView();
        if (rankType == 1) {
            if (TextUtils.equals("day", catalog)) {
                // Session-scoped call: the ranking is identified by both the current session id
                // and the room id, and the page size of 20 is sent as a string.
                mLangService.getChatRoomIncomeRankList(roomInfo.currentSessionid, roomInfo.id, mPage, "20")
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<ChatRoomUserRankBean>() {
                            @Override
                            public void onNext(ChatRoomUserRankBean user) {
                                handleRankData(user);
                            }

                            @Override
                            public void onError(Throwable t) {
                                // After the base handling, the spinner is hidden and null goes to
                                // onDataSuccess, the same value a first page of three rows or
                                // fewer produces.
                                super.onError(t);
                                hideLoadingView();
                                onDataSuccess(null);
                            }

                        });
            } else {
                // Non-day catalogs go to the room-wide call, which takes no session id.
                mLangService.getChatRoomAllIncomeRankList(roomInfo.id, catalog, mPage, "20")
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<ChatRoomUserRankBean>() {
                            @Override
                            public void onNext(ChatRoomUserRankBean user) {
                                handleRankData(user);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                hideLoadingView();
                                onDataSuccess(null);
                            }
                        });
            }
        } else {
            if (TextUtils.equals("day", catalog)) {
                // Same pattern as the income branch, using the outlay endpoints for any rankType
                // other than 1.
                mLangService.getChatRoomThisOutLayRankList(roomInfo.currentSessionid, roomInfo.id, mPage, "20")
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<ChatRoomUserRankBean>() {
                            @Override
                            public void onNext(ChatRoomUserRankBean user) {
                                handleRankData(user);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                hideLoadingView();
                                onDataSuccess(null);
                            }

                        });
            } else {
                mLangService.getChatRoomOutLayRankList(roomInfo.id, catalog, mPage, "20")
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<ChatRoomUserRankBean>() {
                            @Override
                            public void onNext(ChatRoomUserRankBean user) {
                                handleRankData(user);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                hideLoadingView();
                                onDataSuccess(null);
                            }

                        });
            }
        }
    }

    /**
     * Splits the first page: the top three rows fill the header and the rest fill the list. For
     * example, 20 rows put 3 in the header and 17 in the list. Later pages go to the list whole.
     */
    public void handleRankData(ChatRoomUserRankBean user){
        hideLoadingView();
        List<RoomAndUserRankBean> data = user.getContent();
        // An empty or missing first page also removes the header, so the top-three area is not
        // shown empty; onDataSuccess still receives the empty or null list.
        if (data == null || data.size() == 0) {
            if (mPage == 0) {
                rankAdapter.removeHeaderView(headerView);
            }
            onDataSuccess(data);
        } else if (mPage != 0) {
            onDataSuccess(data);
        } else {
            // the first three entries go to the header, the rest to the list
            if (data.size() > 3) {
                headerView.setDataThree(data.subList(0, 3));
                onDataSuccess(data.subList(3, data.size()));
            } else {
                // With one to three rows every entry fits in the header and the list gets null;
                // for example, 2 rows both go to setDataThree.
                headerView.setDataThree(data);
                onDataSuccess(null);
            }
        }
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is kept in rankAdapter so handleRankData can remove the header, and rankType
        // is fixed into it at this point.
        return rankAdapter = new LiveRankAdapter(mList, rankType);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected View getHeaderView() {
        // Each call creates a new header, and the field keeps only the latest one.
        headerView = new LiveRankView(getContext());
        return headerView;
    }

}
