/*
 * Shows a ranking sheet anchored to the bottom at half the screen height, with three pages for
 * day, week and overall rankings. initData first builds the pages and the title list, then the tab
 * indicator, which reads those titles. rankType is copied into each page at that moment, so
 * setRankType must be called before the dialog initializes. Tabs and pager are bound, so tapping a
 * title switches pages and swiping moves the indicator.
 */
package cn.telrelix.app.v2.module.live;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogLiveListBinding;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.widget.LinePageIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * 排行榜
 */
public class LiveListDialog extends BaseDialogFragment<DialogLiveListBinding> {

    private List<String> tabTitles;
    /**
     * Defaults to 1 and is passed unchanged to every page.
     */
    private int rankType = 1;

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: initPages fills tabTitles, which the navigator adapter counts. Swapping
        // these calls could leave the navigator with zero tabs, since getCount returns 0 for a
        // null list.
        initPages();
        initIndicator();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM; //底部
            lp.width = UiUtil.getDisplayWidth();// 宽度
            // Half the screen height, so 2340 px gives 1170 px, at full width along the bottom
            // edge.
            lp.height = UiUtil.getScreenHeight(getContext()) / 2;// 高度
            dialogWindow.setWindowAnimations(R.style.BottomAnimation);
            dialogWindow.setAttributes(lp);
        }
    }

    private void initIndicator() {
        getBinding().magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                // Titles are indexed by the same position as the fragments list, so the title
                // order must match the page order in initPages.
                clipPagerTitleView.setText(tabTitles.get(index));
                clipPagerTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                // The title shows dark text normally and white where the indicator slides under
                // it.
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator indicator = new LinePageIndicator(context);
                indicator.setMode(2);
                float navigatorHeight = context.getResources().getDimension(R.dimen.space_22);
                float borderWidth = UIUtil.dip2px(context, 1);
                // The line is inset by one 1dp border on each side. For example, a 66 px navigator
                // at 3 px per dp gives a 60 px line with a 30 px corner radius, a full pill shape.
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setLineWidth(UiUtil.dip2px(72));
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(UiUtil.dip2px(2));
                indicator.setXOffset(UiUtil.dip2px(1));
                indicator.setStartColor(ContextCompat.getColor(getContext(), R.color.color_FDD226));
                indicator.setEndColor(ContextCompat.getColor(getContext(), R.color.color_FFA900));
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator and the pager in step during swipes and page changes.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    // 初始化榜单页面
    private void initPages() {

        // Each page is created through the router and cast, so the route must resolve to a
        // LiveRankFragment. Each page gets a different catalog string and the same rankType.
        LiveRankFragment day = (LiveRankFragment) ARouter.getInstance().build("/fragment/LiveRankFragment").navigation();
        day.setCatalog("day");
        day.setRankType(rankType);

        LiveRankFragment week = (LiveRankFragment) ARouter.getInstance().build("/fragment/LiveRankFragment").navigation();
        week.setCatalog("week");
        week.setRankType(rankType);

        LiveRankFragment all = (LiveRankFragment) ARouter.getInstance().build("/fragment/LiveRankFragment").navigation();
        all.setCatalog("all");
        all.setRankType(rankType);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(day);
        fragments.add(week);
        fragments.add(all);

        // Pages are child fragments of this dialog, held by HomeAdapter in the order day, week,
        // all.
        HomeAdapter adapter = new HomeAdapter(getChildFragmentManager(), fragments);
        getBinding().viewPager.setAdapter(adapter);

        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.the_field));
        tabTitles.add(getString(R.string.weekly_list));
        tabTitles.add(getString(R.string.overall_list));
    }
}
