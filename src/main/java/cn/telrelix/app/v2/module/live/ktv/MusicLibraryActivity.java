/*
 * Shows a four-tab music library: a pager of MusicLibraryFragment pages, a title strip bound to
 * it, and a confirm row whose action depends on the caller's type. initData builds the pager
 * before the title strip, so titles is already filled when the navigator adapter asks for its
 * count and labels. The only state the two steps share is the titles list, and its order must
 * match the fragment order. On confirm, type 1 closes the screen at once. Any other type first
 * shows the room-settings dialog and closes the screen once that dialog confirms.
 */
package cn.telrelix.app.v2.module.live.ktv;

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

@Route(path = "/activity/MusicLibraryActivity")
public class MusicLibraryActivity extends BaseActivity<ActMusicListBinding> {
    /**
     * Filled from the "type" intent extra. PlayListFragment opens this screen with 1. Any other
     * value, including the default 0 when no extra is sent, sends confirm through
     * OpenRoomSettingDialog.
     */
    @Autowired
    int type;
    /**
     * Tab labels in the same order as the pager's fragments, so label i names page i. Null until
     * initViewPager runs, which getCount reports as zero tabs.
     */
    private List<String> titles;

    @Override
    public void initData(Bundle savedInstanceState) {
        initViewPager();
        initTitle();

        if (type == 1) {
            getBinding().tvAdd.setText("确认添加");
        } else {
            getBinding().tvAdd.setText("确认添加");
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When launched from the play list, confirming only closes the library. The chosen
                // song has already been posted over EventBus when it was tapped.
                if (type == 1) {
                    finish();
                } else {
                    // The dialog gets its own type of 1 in its arguments, whatever type this
                    // screen has. The screen stays open until the dialog's confirm callback runs.
                    final OpenRoomSettingDialog openRoomSettingDialog = new OpenRoomSettingDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    openRoomSettingDialog.setArguments(bundle);
                    openRoomSettingDialog.show(getSupportFragmentManager(), "openRoomSettingDialog");
                    openRoomSettingDialog.setOpenClickListener(new OpenRoomSettingDialog.OpenClickLisenter() {
                        @Override
                        public void onConfirm() {
                            // dismissAllowingStateLoss does not throw if the activity state has
                            // already been saved. finish then closes the library behind the
                            // dialog.
                            openRoomSettingDialog.dismissAllowingStateLoss();
                            finish();
                        }
                    });
                }
            }
        });
    }

    private void initTitle() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Converts 9 dp to pixels so the first tab is inset the same way on every screen density.
        commonNavigator.setLeftPadding(UiUtil.dip2px(9.0F));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against the adapter being queried before initViewPager has created the
                // list.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionTitleView simplePagerTitleView = new ColorTransitionTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_C2A0DB));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
                simplePagerTitleView.setTextSize(16);
                // index is always below getCount, so this lookup stays inside titles.
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title jumps the pager to that page. ViewPagerHelper carries
                        // pager swipes back to the strip.
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Builds the line under the selected tab: corners rounded by 2 dp, 3 dp tall,
                // offset 2 dp, filled with a gradient between two theme colors.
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
        // Forwards the pager's scroll and page-selection callbacks to the indicator, so the strip
        // and underline follow swipes.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    private void initViewPager() {
        // Each navigation call creates a separate fragment instance for the same route. None of
        // them gets arguments, so every page runs the same device audio query.
        Fragment recentFragment = (Fragment) ARouter.getInstance().build("/fragment/MusicLibraryFragment").navigation();
        Fragment recommendFragment = (Fragment) ARouter.getInstance().build("/fragment/MusicLibraryFragment").navigation();
        Fragment favoriteFragment = (Fragment) ARouter.getInstance().build("/fragment/MusicLibraryFragment").navigation();
        Fragment singFragment = (Fragment) ARouter.getInstance().build("/fragment/MusicLibraryFragment").navigation();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(recentFragment);
        fragments.add(recommendFragment);
        fragments.add(favoriteFragment);
        fragments.add(singFragment);
        // HomeAdapter gets the list in this order, so page 0 is the first fragment added here.
        HomeAdapter homeAdapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        getBinding().viewPager.setAdapter(homeAdapter);
        // Labels are added in fragment order to keep the index-for-index pairing with the pages.
        titles = new ArrayList<>();
        titles.add(getString(R.string.recent));
        titles.add(getString(R.string.recommend));
        titles.add(getString(R.string.listen_to_song));
        titles.add(getString(R.string.coax_light_music));
    }

    @Override
    protected void setImmersionBar() {
        // Fits content below the system bars, uses the layout's view as the status-bar
        // placeholder, and picks dark or light status text from isDark.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarView(getBinding().view)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_music_list;
    }
}
