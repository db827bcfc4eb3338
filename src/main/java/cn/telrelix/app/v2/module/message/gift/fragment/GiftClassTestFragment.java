/*
 * Two modes share one pager. A gift tab shows its argument list as is; the backpack tab starts
 * empty, then shows the GiftUtil cache, then the server list. In the backpack, pages display each
 * entry's goodsInfo, while selections, the bus event and the count bookkeeping use the BagGiftInfo
 * behind it, looked up through bagItems. ChangeBagEvent and UpdateCountEvent reload or adjust the
 * backpack; gift tabs ignore them.
 */
package cn.telrelix.app.v2.module.message.gift.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentGiftClassBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.module.game.model.UpdateCountEvent;
import cn.telrelix.app.v2.module.message.gift.CommonPagerAdapter;
import cn.telrelix.app.v2.module.message.gift.OnCommonSelectedListener;
import cn.telrelix.app.v2.module.message.gift.optimize.GiftWrapper;
import cn.telrelix.app.v2.module.message.model.ChangeBagEvent;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.GiftUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseFragment;
import com.lang.common.bus.BusFactory;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.FragmentEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One tab of the gift keyboard ("/fragment/GiftClassFragment"): the gifts of that tab (argument
 * "giftList") in pages of 8, or, without a list, the user's backpack. A tap selects the item and
 * posts it as a {@link GiftWrapper} on the bus; the keyboard reads the current one back through
 * {@link #getSelectedGiftWrapper()} when the tab is switched to.
 */
@Route(path = "/fragment/GiftClassFragment")
public class GiftClassTestFragment extends BaseFragment<FragmentGiftClassBinding> {
    /**
     * 8 items per page in 2 rows, handed to CommonPagerAdapter.
     */
    private static final int PAGE_SIZE = 8;
    private static final int ROWS = 2;

    private ViewPager pager;
    private CommonPagerAdapter pagerAdapter;
    private GiftWrapper selectedGiftWrapper;
    private boolean bag;
    /** Backpack items shown, by the gift the page displays for them. */
    private final Map<GiftInfo, BagGiftInfo> bagItems = new HashMap<>();
    /**
     * The backpack entries currently shown, in server order; bagItems and this list are rebuilt
     * together in showBag.
     */
    private final List<BagGiftInfo> bagList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_class;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        ArrayList<GiftInfo> giftList = args == null ? null : args.<GiftInfo>getParcelableArrayList("giftList");
        // A tab is the backpack exactly when no "giftList" argument was given, including when
        // there are no arguments at all.
        bag = giftList == null;

        pager = new ViewPager(mContext);
        ((ViewGroup) getBinding().getRoot()).addView(pager, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pagerAdapter = new CommonPagerAdapter(mContext, PAGE_SIZE, ROWS);
        pagerAdapter.setSelectedListener(new OnCommonSelectedListener() {
            @Override
            public void onSelected(KeyBoardInfo keyBoardInfo, int position) {
                KeyBoardInfo picked = keyBoardInfo;
                // In the backpack, a tapped goodsInfo is swapped for its BagGiftInfo so the
                // keyboard sends a backpack item; gift tabs post the gift itself.
                if (bag && bagItems.containsKey(keyBoardInfo)) {
                    picked = bagItems.get(keyBoardInfo);
                }
                selectedGiftWrapper = new GiftWrapper(picked);
                // The wrapper is kept as well as posted, so the keyboard can read the last pick
                // when it returns to this tab.
                BusFactory.getBus().post(selectedGiftWrapper);
            }
        });
        if (bag) {
            pagerAdapter.setData(new ArrayList<KeyBoardInfo>());
        } else {
            pagerAdapter.setData(new ArrayList<KeyBoardInfo>(giftList));
        }
        pager.setAdapter(pagerAdapter);
    }

    @Override
    public void updateData() {
        if (bag) {
            // The cached list shows at once; the request that follows replaces both the cache and
            // the display.
            BagGiftOutInfo cached = GiftUtil.getInstance().getBagGiftInfoList();
            if (cached != null && cached.bagGiftInfoList != null) {
                showBag(cached.bagGiftInfoList);
            }
            loadBag();
        }
    }

    private void loadBag() {
        LangService langService = ARouter.getInstance().navigation(LangService.class);
        if (langService == null) {
            return;
        }
        // The subscription lasts until the fragment itself is destroyed, not just its view.
        langService.myBag().compose(this.<List<BagGiftInfo>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
                    @Override
                    public void onNext(List<BagGiftInfo> list) {
                        BagGiftOutInfo outInfo = new BagGiftOutInfo();
                        outInfo.bagGiftInfoList = list;
                        GiftUtil.getInstance().setBagGiftInfoList(outInfo);
                        showBag(list);
                    }
                });
    }

    private void showBag(List<BagGiftInfo> list) {
        bagList.clear();
        bagItems.clear();
        List<KeyBoardInfo> shown = new ArrayList<>();
        for (BagGiftInfo info : list) {
            // Entries without goodsInfo, or with a count of 0 or less, are dropped; for example,
            // an item whose last unit was just sent.
            if (info.goodsInfo == null || info.count <= 0) {
                continue;
            }
            bagList.add(info);
            // If two entries carry equal goodsInfo, the later one wins in bagItems, so a tap on
            // either reports that one.
            bagItems.put(info.goodsInfo, info);
            shown.add(info.goodsInfo);
        }
        // A pick that is no longer shown is cleared, for example when its last unit was sent; no
        // bus event announces the clearing. contains relies on BagGiftInfo equality.
        if (selectedGiftWrapper != null && !bagList.contains(selectedGiftWrapper.keyBoardInfo)) {
            selectedGiftWrapper = null;
        }
        if (pagerAdapter != null) {
            pagerAdapter.setData(shown);
        }
    }

    public GiftWrapper getSelectedGiftWrapper() {
        return selectedGiftWrapper;
    }

    /** The keyboard asks the backpack tab (the only one without a gift list) to load again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeBag(ChangeBagEvent event) {
        if (bag) {
            loadBag();
        }
    }

    /** Backpack items were sent: take them off the shown count. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCount(UpdateCountEvent event) {
        if (!bag || event.bagGiftInfo == null) {
            return;
        }
        for (BagGiftInfo info : new ArrayList<>(bagList)) {
            // An entry matches the event by identity or by equal non-null id, so a copy of the
            // item also counts. Example: a count of 5 with an event count of 2 leaves 3.
            if (info == event.bagGiftInfo || (info.id != null && info.id.equals(event.bagGiftInfo.id))) {
                info.count -= event.count;
            }
        }
        // A copy is passed because showBag clears bagList before iterating its argument; passing
        // bagList itself would show nothing.
        showBag(new ArrayList<>(bagList));
    }
}
