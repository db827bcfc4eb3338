/*
 * Shows one paged list of chat rooms, and the injected `name` picks which backend list is loaded.
 * The base list fragment calls requestData with its current mPage. Each response is unwrapped by
 * getRoomList and handed back through onDataSuccess, and a failed request also calls it, with
 * null. Tapping a row opens that room through CallUtil. A 20-second polling routine reuses
 * loadData, with a 5-second throttle and a visibility check.
 */
package cn.telrelix.app.v2.module.find;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentKtvListBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.RoomListInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseListFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Route(path = "/fragment/ChatRoomListFragment")
public class ChatRoomListFragment extends BaseListFragment<RoomInfo, FragmentKtvListBinding> {
    /**
     * Filled by the injector from the "name" argument. It is passed to the adapter, used in the
     * statistics label, and compared in requestData to choose the endpoint.
     */
    @Autowired
    String name;
    private ChatRoomAdapter chatRoomAdapter;
    @Autowired
    LangService mLangService;
    private UserInfo mUserInfo;
    /**
     * The polling subscription; the tick callback checks it so that a disposed or unset
     * subscription does nothing.
     */
    private Disposable mSubscribe;
    /**
     * Time in milliseconds of the last load started by a polling tick.
     */
    private long lastLoadTime;
    /**
     * 0 until the first polling load runs, then 1; after that, ticks load only while the fragment
     * is visible to the user.
     */
    private int mCount = 0;

    public ChatRoomListFragment() {
        super();
    }

    @Override
    public void updateData() {
        // Starts the refresh layout's automatic refresh.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Keeps the adapter so initData can attach the item click listener to it; `name` must
        // already be injected when this runs.
        chatRoomAdapter = new ChatRoomAdapter(mList, name);
        return chatRoomAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
		// Snapshot of the logged-in user; while it is null, requestData sends nothing and never
		// reaches onDataSuccess.
		mUserInfo = UserUtil.getInstance().getUserInfo();
        chatRoomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The room comes from the clicked view's tag, not from `position`, so the cast
                // needs that view to be tagged with a RoomInfo.
                RoomInfo roomInfo = (RoomInfo) view.getTag();
                CallUtil.getInstance().enterRoomClick(getActivity(), roomInfo);
            }
        });
        CommonUtil.getInstance().enterStatisticsPage("进入聊天室的" + name + "页面", "findChatRoom");
    }

    @Override
    protected void requestData(boolean ismore) {
        if (mUserInfo == null) return;
        Map<String, Object> map = new HashMap<>();
        // Each request asks for 20 rooms of page mPage.
        map.put("page", mPage);
        map.put("size", 20);
        // "收藏" selects favouriteChatRoomList and "热门" selects popularChatRoom; any other name goes
        // to searchChatRoom with the name as its catalog.
        if (TextUtils.equals("收藏", name)) {
            // Binding until DESTROY disposes the request with the fragment, so no callback touches
            // a destroyed view.
            mLangService.favouriteChatRoomList(map)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new HttpSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            onDataSuccess(getRoomList((RoomListInfo) o));
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            // Passing null lets the base list finish its loading state even though
                            // the request failed.
                            onDataSuccess(null);
                        }
                    });
        } else if (TextUtils.equals("热门", name)) {
            mLangService.popularChatRoom(map)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new HttpSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            onDataSuccess(getRoomList((RoomListInfo) o));
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            onDataSuccess(null);
                        }
                    });

        } else {
            // The catalog parameter is only sent for names that do not match either special tab.
            map.put("catalog", name);
            mLangService.searchChatRoom(map)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new HttpSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            onDataSuccess(getRoomList((RoomListInfo) o));
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            onDataSuccess(null);
                        }
                    });
        }
    }

    /**
     * Returns model.content unchanged, even when it is null or empty, and dereferences the model,
     * so the response must be non-null.
     */
    private List<RoomInfo> getRoomList(RoomListInfo model) {
        List<RoomInfo> examInfoEntities = model.content;
        if (examInfoEntities == null || examInfoEntities.size() <= 0) return examInfoEntities;
        for (RoomInfo examInfoEntity : examInfoEntities) {
        }
        return examInfoEntities;
    }

    @Override
    public void setListener() {
        super.setListener();

        getBinding().listContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ktv_list;
    }

    @Override
    public boolean useUpdate() {
        return true;
    }

    @Override
    public View getEmptyView() {
        // Shown by the base list when a page comes back with no rooms.
        ListEmptyView listEmptyView = new ListEmptyView(getContext());
        listEmptyView.setImage(R.drawable.icon_empty_user);
        listEmptyView.setBigText(R.string.no_data);
        return listEmptyView;
    }

    private void startCountdown() {  //每20秒检查一次是否需要刷新
        LogUtils.d("wsk==========开始倒计时了");
        // Emits 0, 1, 2… immediately and then every 20 seconds, and handles each tick on the main
        // thread so loadData can touch views.
        mSubscribe = Observable.interval(0, 20, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // A tick that arrives after disposal, or before mSubscribe is assigned, is
                        // ignored.
                        if (mSubscribe == null || mSubscribe.isDisposed()) return;
                        if (getActivity() == null) {
                            return;
                        }
                        if (mCount != 0) {//第一次刷新不受可见性限制
                            if (!mUserVisible) return;
                        }
                        // Skips the tick if the previous polling load started less than 5000 ms
                        // ago; for example, a load at 10:00:00 blocks any tick before 10:00:05.
                        if (System.currentTimeMillis() - lastLoadTime < 5000) return;
                        loadData(false);
                        lastLoadTime = System.currentTimeMillis();
                        mCount = 1;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the interval are only logged, and the stream ends after one.
                        LogUtils.e(throwable);
                    }
                });
    }
}
