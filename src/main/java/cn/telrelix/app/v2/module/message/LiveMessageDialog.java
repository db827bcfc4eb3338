/*
 * A bottom-anchored dialog with two pages in a ViewPager under a MagicIndicator tab strip. The
 * first page is a message fragment obtained through an ARouter route and the second is a
 * FriendLiveFragment. initData builds the pages before the titles, because the navigator adapter
 * reads the titles list that initPages fills. When EventBus posts a FriendModel, the dialog
 * returns to the first page. Activity results are forwarded to the first page's fragment. onResume
 * sizes the window to the full display width and half the screen height, with no dimming.
 */
package cn.telrelix.app.v2.module.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.databinding.DialogFragmentMessageBinding;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.live.FriendLiveFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.widget.ColorTransitionTitleView;
import com.lang.common.view.widget.LinePageIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;

public class LiveMessageDialog extends BaseDialogFragment<DialogFragmentMessageBinding> {
    private MagicIndicator magicIndicator;
    private ViewPager mViewPager;
    private List<String> titles;
    /**
     * Kept as a field so onActivityResult can forward results to it.
     */
    private Fragment firstPageFragment;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_message;
    }

    @Override
    public boolean useEventBus() {
        // Opts into the base class's EventBus handling, which startThis relies on to receive
        // FriendModel posts.
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the frameless style is set before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        magicIndicator = getBinding().magicIndicator;
        mViewPager = getBinding().viewPager;
        // initPages must run first: it creates titles, and the navigator would otherwise count
        // zero tabs.
        initPages();
        initTitle();
    }

    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, tabs take their natural width instead of splitting the strip
        // evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while titles is null, so the navigator creates no title views before
                // initPages has run.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionTitleView v = new ColorTransitionTitleView(context);
                v.setNormalColor(ContextCompat.getColor(context, R.color.white));
                v.setSelectedColor(ContextCompat.getColor(context, R.color.color_EF1263));
                v.setTextSize(20);
                v.setMinScale(1f);
                v.setText(titles.get(index));
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is captured per title, so each tab switches the pager to its
                        // own page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return v;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator indicator = new LinePageIndicator(context);
                indicator.setRoundRadius(UiUtil.dip2px(2f));
                indicator.setLineHeight(UiUtil.dip2px(3f));
                indicator.setYOffset(UiUtil.dip2px(2f));
                indicator.setStartColor(ContextCompat.getColor(context, R.color.color_F8299C));
                indicator.setEndColor(ContextCompat.getColor(context, R.color.color_EF1263));
                indicator.setMode(1);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection changes to the indicator so the tabs follow
        // swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    private void initPages() {
        titles = new ArrayList<>();
        // The route's result is cast to a support Fragment, so the route must resolve to one for
        // the adapter below.
        firstPageFragment = (Fragment) ARouter.getInstance().build("/fragment/LiveMessageFragment").navigation();
        Fragment secondPageFragment = new FriendLiveFragment();
        List<Fragment> fragments = new ArrayList<>();
        // Titles are added in the same order as fragments, so index 0 is the message page and
        // index 1 the friend page.
        titles.add(getString(R.string.message));
        titles.add(getString(R.string.friend));
        fragments.add(firstPageFragment);
        fragments.add(secondPageFragment);
        // The child fragment manager keeps both pages nested inside this dialog.
        HomeAdapter mHomeAdapter = new HomeAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(mHomeAdapter);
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
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = UiUtil.getDisplayWidth();
            // For example, a 2000-pixel-tall screen gives a 1000-pixel-tall dialog at the bottom.
            params.height = UiUtil.getScreenHeight(getContext()) / 2;
            // A dim amount of 0 leaves the screen behind the dialog undimmed.
            params.dimAmount = 0f;
            window.setAttributes(params);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first page receives results; the friend page does not.
        firstPageFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void startThis(FriendModel model) {
        // The posted model's content is not used; any FriendModel post selects page 0 in the pager
        // and the indicator.
        mViewPager.setCurrentItem(0);
        magicIndicator.onPageSelected(0);
    }
}
