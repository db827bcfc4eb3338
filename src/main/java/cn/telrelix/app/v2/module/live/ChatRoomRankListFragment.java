/*
 * Shows one room's rankings as three LiveRankFragment pages, with catalogs "day", "week" and
 * "all", in a ViewPager under a tab strip. initData builds the pages and their titles first and
 * then the navigator. The navigator's adapter reads tabTitles by index, so title i always names
 * page i. Tapping a title moves the pager, and ViewPagerHelper keeps the strip in step with
 * swipes. The injected roomInfo and type are passed unchanged to every page.
 */
package cn.telrelix.app.v2.module.live;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogLiveListBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class ChatRoomRankListFragment extends BaseFragment<DialogLiveListBinding> {

    /**
     * Holds one title per page in pager order; initPages replaces the whole list.
     */
    private List<String> tabTitles;
    /**
     * Set from the "roomInfo" argument by ChatRoomRankListFragment$$ARouter$$Autowired.inject and
     * forwarded to each page.
     */
    @Autowired
    RoomInfo roomInfo;

    /**
     * Rank type from the "type" argument, 0 when absent; each page receives it through
     * setRankType.
     */
    @Autowired
    int type;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_list;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabTitles = new ArrayList<>();
        // Must run before initNavigator so the titles exist when the navigator first asks for its
        // count and its title views.
        initPages();
        initNavigator();
    }

    private void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tab titles across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list; with the three titles from initPages the count is 3.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setText(tabTitles.get(index));
                titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                titleView.setClipColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the captured tab position, which equals the page position in
                        // the pager adapter.
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied; the clip color on each title is what marks the
                // selected tab.
                return null;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    private void initPages() {

        // Each page is a new instance obtained through the router path and cast to
        // LiveRankFragment. It is given its catalog and rank type before being attached to the
        // pager.
        LiveRankFragment fragment1 = (LiveRankFragment) ARouter.getInstance().build("/fragment/LiveRankFragment")
                .withParcelable("roomInfo", roomInfo)
                .navigation();
        fragment1.setCatalog("day");
        fragment1.setRankType(type);

        LiveRankFragment fragment2 = (LiveRankFragment) ARouter.getInstance().build("/fragment/LiveRankFragment")
                .withParcelable("roomInfo", roomInfo)
                .navigation();
        fragment2.setCatalog("week");
        fragment2.setRankType(type);

        LiveRankFragment fragment3 = (LiveRankFragment) ARouter.getInstance().build("/fragment/LiveRankFragment")
                .withParcelable("roomInfo", roomInfo)
                .navigation();
        fragment3.setCatalog("all");
        fragment3.setRankType(type);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        // Uses the child fragment manager so the pages are owned by this fragment rather than by
        // its activity.
        HomeAdapter adapter = new HomeAdapter(getChildFragmentManager(), fragments);
        getBinding().viewPager.setAdapter(adapter);

        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.the_field));
        tabTitles.add(getString(R.string.weekly_list));
        tabTitles.add(getString(R.string.overall_list));
    }
}
