/*
 * Shows a four-tab movie library. initPages gets four separate MovieLibraryFragment instances from
 * the router, puts them in a ViewPager and fills the tab titles; initTitle then builds a tab strip
 * over those titles and binds it to the same pager. The type field comes from the launching intent
 * and decides what the bottom add button does. With type 1, as sent by MovieListFragment, the
 * button closes the screen. With any other value it opens OpenRoomSettingDialog, and the screen
 * closes only after the dialog confirms.
 */
package cn.telrelix.app.v2.module.live.movie;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActMusicListBinding;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.live.OpenRoomSettingDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.widget.ColorTransitionTitleView;
import com.lang.common.view.widget.LinePageIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@Route(path = "/activity/MovieLibraryActivity")
public class MovieLibraryActivity extends BaseActivity<ActMusicListBinding> {

    /**
     * The generated injector fills this from the "type" intent extra; it stays 0 when no extra is
     * given.
     */
    @Autowired int type;
    /**
     * Tab labels, where index i labels pager page i, so the size must match the fragment list; the
     * field is null until initPages runs.
     */
    private List<String> titles;
    @Override
    public void initData(Bundle savedInstanceState) {
        // initPages must run first because it creates titles; the navigator adapter's getCount
        // would return 0 if titles were still null when the navigator is attached.
        initPages();
        initTitle();
        if (type ==1 ){
            getBinding().tvAdd.setText("确认添加");
        }else {
            getBinding().tvAdd.setText("确认添加");
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1){
                    finish();
                }else {
                    // Each click creates a new dialog, which receives type 2 through its arguments
                    // bundle.
                    OpenRoomSettingDialog dialog = new OpenRoomSettingDialog();
                    Bundle arguments = new Bundle();
                    arguments.putInt("type", 2);
                    dialog.setArguments(arguments);
                    dialog.show(getSupportFragmentManager(), "openRoomSettingDialog");
                    // The listener is set after show() on the same instance; show() commits its
                    // fragment transaction asynchronously, so the listener is in place before the
                    // user can tap confirm.
                    dialog.setOpenClickListener(new OpenRoomSettingDialog.OpenClickLisenter() {
                        @Override
                        public void onConfirm() {
                            // Dismissing with state loss allowed avoids an IllegalStateException
                            // if the activity state was already saved; finish() then closes the
                            // library screen as well.
                            dialog.dismissAllowingStateLoss();
                            finish();
                        }
                    });
                }

            }
        });
    }

    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // 9dp converted to pixels, offsetting the first tab from the left edge.
        commonNavigator.setLeftPadding(UiUtil.dip2px(9.0F));

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The null guard covers calls made before titles is built; the count returned
                // decides how many title views are requested.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionTitleView title = new ColorTransitionTitleView(context);
                title.setNormalColor(ContextCompat.getColor(context, R.color.color_C2A0DB));
                title.setSelectedColor(ContextCompat.getColor(context, R.color.white));
                title.setTextSize(16.0F);
                // index runs from 0 to getCount()-1, so titles.get stays in range as long as the
                // list is not changed.
                title.setText(titles.get(index));
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects the page at the same index; the ViewPagerHelper
                        // binding then moves the indicator.
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line indicator is 3dp tall, has 2dp rounded corners, is raised by 2dp and is
                // shaded between two colors.
                LinePageIndicator indicator = new LinePageIndicator(context);
                indicator.setRoundRadius(UiUtil.dip2px(2.0F));
                indicator.setLineHeight(UiUtil.dip2px(3.0F));
                indicator.setYOffset(UiUtil.dip2px(2.0F));
                indicator.setStartColor(ContextCompat.getColor(context, R.color.color_6236FF));
                indicator.setEndColor(ContextCompat.getColor(context, R.color.color_B338FF));
                indicator.setMode(1);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);

        // Forwards the pager's scroll and selection events to the navigator, so swiping keeps the
        // tab strip in step.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    private void initPages() {
        // Each build().navigation() call creates a new fragment instance, so the four tabs hold
        // independent lists and independent selections.
        Fragment tab1 = (Fragment) ARouter.getInstance().build("/fragment/MovieLibraryFragment")
                .navigation();
        Fragment tab2 = (Fragment) ARouter.getInstance().build("/fragment/MovieLibraryFragment")
                .navigation();
        Fragment tab3 = (Fragment) ARouter.getInstance().build("/fragment/MovieLibraryFragment")
                .navigation();
        Fragment tab4 = (Fragment) ARouter.getInstance().build("/fragment/MovieLibraryFragment")
                .navigation();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(tab1);
        fragmentList.add(tab2);
        fragmentList.add(tab3);
        fragmentList.add(tab4);
        HomeAdapter homeAdapter = new HomeAdapter(getSupportFragmentManager(), fragmentList);
        getBinding().viewPager.setAdapter(homeAdapter);
        // The four titles are in the same order as the four fragments above.
        titles = new ArrayList<>();
        titles.add(getString(R.string.recent));
        titles.add(getString(R.string.recommend));
        titles.add(getString(R.string.listen_to_song));
        titles.add(getString(R.string.coax_light_music));


    }

    @Override
    protected void setImmersionBar() {
        // Fits the content to the system windows and sizes the placeholder view to the status bar
        // height; the status bar icon color follows isDark().
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarView(getBinding().view).statusBarDarkFont(isDark()).init();
    }

    @Override
    public int getLayoutId() {
        // Must match ActMusicListBinding, the binding type given to BaseActivity.
        return R.layout.act_music_list;
    }
}
