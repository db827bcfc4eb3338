/*
 * A tab page host. initData rebuilds the title and fragment lists, sets a HomeAdapter on the
 * ViewPager, builds a MagicIndicator tab bar from the titles and binds it to the pager, then
 * applies any page index asked for earlier. titles and fragments are shared by the pager adapter
 * and the tab bar, so they must keep the same length and order. currentItem remembers the last
 * requested index, so a request made before the view exists is applied once initData runs.
 */
package cn.telrelix.app.v2.module.message;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentMessageBinding;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;

import com.lang.common.base.ui.BaseImmersionFragment;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.widget.LinePageIndicator;
import com.lang.common.view.widget.TransitionCofyTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The message tab (destination navigation_message of MainActivity and AnchorMainActivity): its
 * pages under a tab bar. Of its pages, this program has the friend list.
 */
public class MessageFragment extends BaseImmersionFragment<FragmentMessageBinding> {
    /**
     * Parallel to fragments: titles.get(i) labels fragments.get(i).
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Last index passed to setCurrentItem; 0 until then, so the first page shows by default.
     */
    private int currentItem;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Cleared first so a repeated initData does not add a second friend page and title.
        titles.clear();
        fragments.clear();
        titles.add(getString(R.string.friend));
        fragments.add(new FriendFragment());
        // The child fragment manager is used because the pages are nested inside this fragment.
        getBinding().viewPager.setAdapter(new HomeAdapter(getChildFragmentManager(), fragments));
        initTitle();
        // Runs after the adapter is set, so the pending index has pages to pick from.
        setCurrentItem(currentItem);
    }

    @Override
    public void updateData() {
    }

    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(UiUtil.dip2px(9));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                TransitionCofyTitleView titleView = new TransitionCofyTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_f55971));
                titleView.setNormalTextSize(14);
                titleView.setSelectedTextSize(18);
                titleView.setSelectTypeStyleFace(Typeface.BOLD);
                titleView.setNormalTypeStyleFace(Typeface.NORMAL);
                titleView.setText(titles.get(position));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap on a title moves the pager; the binding below then moves the
                        // indicator to match.
                        getBinding().viewPager.setCurrentItem(position);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator indicator = new LinePageIndicator(context);
                indicator.setRoundRadius(UiUtil.dip2px(2));
                indicator.setLineHeight(UiUtil.dip2px(3));
                indicator.setMode(1);
                indicator.setColors(ContextCompat.getColor(context, R.color.color_f55971));
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator, so the tab bar follows
        // swipes too.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    /**
     * Shows the page at this index; an index past the last page shows the last one. Asked before
     * the view exists, the page is shown once it does.
     */
    public void setCurrentItem(int item) {
        currentItem = item;
        // Needs both a view binding and pages; otherwise only currentItem is stored, and initData
        // applies it later.
        if (getBinding() != null && !fragments.isEmpty()) {
            // With one page, a request for index 3 becomes min(3, 0) = 0.
            getBinding().viewPager.setCurrentItem(Math.min(item, fragments.size() - 1));
        }
    }
}
