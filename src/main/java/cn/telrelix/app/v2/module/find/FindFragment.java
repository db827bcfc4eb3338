/*
 * Builds the discover screen: a ViewPager of up to three child pages with a matching tab strip,
 * plus a create button that opens a posting menu. updateData first calls initPages, which picks
 * the pages and their titles from the UI settings and the user info, and then initTitle, which
 * builds tabs from those titles and binds them to the pager. Both rely on initData having already
 * set mViewPager and magicIndicator. The menu's photo and video entries start a picker whose
 * result returns through onActivityResult and is sent on to the release screen. Lifecycle and
 * visibility callbacks pause or resume video when the current page is a DynamicVideoFragment.
 */
package cn.telrelix.app.v2.module.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.databinding.FragmentSquareBinding;
import cn.telrelix.app.v2.model.UiParams;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.fingerweb.LotBarFragment;
import cn.telrelix.app.v2.module.fingerweb.NewLotBarFragment;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseImmersionFragment;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.widget.LinePageIndicator;
import com.lang.common.view.widget.TransitionCofyTitleView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 发现页
 */
public class FindFragment extends BaseImmersionFragment<FragmentSquareBinding> {
    /**
     * Tab labels, filled by initPages under the same conditions as the page list, so index i names
     * page i. The field is null until then, and the navigator adapter counts a null list as zero
     * tabs.
     */
    private List<String> titles;
    private HomeAdapter homeAdapter;
    private PopupWindow popupWindow;
    private ViewPager mViewPager;
    /**
     * Index of the selected page, updated only by the listener added in initPages. It starts at 0,
     * and the create button acts only when it is 0.
     */
    private int mSelectPosition;

    private static final int REQUEST_CODE_PHOTO = 333; // 图片
    private static final int REQUEST_CODE_VIDEO = 444; // 视频
    /**
     * Last value passed to setUserVisibleHint. While it is false, onResume skips resuming video.
     */
    private boolean userVisible = false;
    /**
     * Read once in initData. Its kf flag can hide both the nearby page and the create button.
     */
    private UserInfo mUserInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square;
    }


    @Override
    public void updateData() {
        // Order matters: initPages sets titles and the pager adapter before initTitle builds tab
        // views from titles and binds them to the pager.
        initPages();
        initTitle();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfo = UserUtil.getInstance().getUserInfoNeedLogin();

        magicIndicator = getBinding().magicIndicator;
        mViewPager = getBinding().viewPager;
    }

    private MagicIndicator magicIndicator;

    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(UiUtil.dip2px(9));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, int position) {
                TransitionCofyTitleView commonPagerTitleView = new TransitionCofyTitleView(context);
                commonPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
                commonPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_f55971));
                commonPagerTitleView.setNormalTextSize(14);
                commonPagerTitleView.setSelectedTextSize(18);
                commonPagerTitleView.setSelectTypeStyleFace(Typeface.BOLD);
                commonPagerTitleView.setNormalTypeStyleFace(Typeface.NORMAL);
                // The navigator only asks for positions below getCount, so position is a valid
                // index into titles.
                commonPagerTitleView.setText(titles.get(position));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a tab moves the pager, and the bound indicator then follows the
                        // page change.
                        mViewPager.setCurrentItem(position);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator indicator = new LinePageIndicator(context);
                indicator.setRoundRadius(UiUtil.dip2px(2));
                indicator.setLineHeight(UiUtil.dip2px(3));
                indicator.setYOffset(UiUtil.dip2px(2));
                indicator.setMode(1);
                indicator.setColors(ContextCompat.getColor(context,R.color.color_f55971));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return  indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and selection events to the indicator, so the tab
        // highlight tracks swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

    }

    /**
     * 根据界面配置信息初始化页面
     */
    private void initPages() {
        //1.初始化附近视频fragment
        DynamicVideoFragment nearbyFragment = new DynamicVideoFragment();
        nearbyFragment.setShowTitle(false);
        //2.页面列表
        final List<Fragment> fragments = new ArrayList<>();
        //3.吧页面与最新榜单页面
        final LotBarFragment lotBarFragment = new LotBarFragment();
        // The newest-list page is created through its ARouter route and cast, rather than
        // constructed with new.
        final NewLotBarFragment newLotBarFragment = (NewLotBarFragment) ARouter.getInstance().build("/fragment/NewLotBarFragment").navigation();

        //4.获取界面控件信息
        UiParams uiParams = null;
        final UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
        // When settings exist, each page is added unless its hidden flag equals "1". The nearby
        // page also needs a non-null user whose kf flag is false. Example: hiddenDynamic "1" with
        // the other two flags unset gives [NewLotBarFragment, LotBarFragment], so index 0 is the
        // newest-list page.
        if (uiSettingInfo != null && uiSettingInfo.params != null) {
            uiParams = uiSettingInfo.params;
            String dynamic = uiParams.hiddenDynamic;
            String jingyan = uiParams.hiddenNewYuanba;
            String yuanba = uiParams.hiddenYuanba;
            if (!TextUtils.equals(dynamic, "1") && (mUserInfo != null && !mUserInfo.kf)) fragments.add(nearbyFragment);
            if (!TextUtils.equals(jingyan, "1")) fragments.add(newLotBarFragment);
            if (!TextUtils.equals(yuanba, "1")) fragments.add(lotBarFragment);
        } else {
            // Without settings, all three pages are added in a fixed order and kf is not checked.
            fragments.add(nearbyFragment);
            fragments.add(newLotBarFragment);
            fragments.add(lotBarFragment);
        }
        // The child fragment manager is used because these pages are nested inside this fragment.
        homeAdapter = new HomeAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(homeAdapter);

        titles = new ArrayList<>();

        // These checks mirror the page checks above, which keeps titles in the same order and
        // count as fragments. Change both together.
        if(uiParams != null){
            String dynamic = uiParams.hiddenDynamic;
            String jingyan = uiParams.hiddenNewYuanba;
            String yuanba = uiParams.hiddenYuanba;
            if (!TextUtils.equals(dynamic, "1") && mUserInfo != null && !mUserInfo.kf) titles.add(getString(R.string.nearby_activities));
            if (!TextUtils.equals(jingyan, "1")) titles.add("最新榜单");
            if (!TextUtils.equals(yuanba, "1")) titles.add(getString(R.string.lot_bar));
        }else{
            titles.add(getString(R.string.nearby_activities));
            titles.add("最新榜单");
            titles.add(getString(R.string.lot_bar));
        }
        //判断是否显示发布按钮
        final UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // The create button appears only when the user's anchor flag is set and mUserInfo's kf
        // flag is false. Otherwise the button is hidden and no page listener is added, so
        // mSelectPosition stays 0.
        if (userInfo != null && userInfo.anchor &&!mUserInfo.kf) {
            getBinding().ivCreate.setVisibility(View.VISIBLE);
            getBinding().ivCreate.setImageResource(R.drawable.ic_add_create);
            RxViewUtil.setOnClick(getBinding().ivCreate, v -> {
                // Only page 0 opens the menu. If isRealpersonauthok, given the current activity's
                // fragment manager, returns true, the click ends without a popup.
                if (mSelectPosition == 0) {
                    //真人认证检查
                    if (CommonUtil.getInstance().isRealpersonauthok(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager())) {
                        return;
                    }
                    showPopup();
                }
            });

            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i2) {

                }

                @Override
                public void onPageSelected(int i) {
                   // Page 0 shows the create button again. Every other index hides it, and the two
                   // hiding branches do the same thing.
                   mSelectPosition = i;
                    if (i == 0) {
                        getBinding().ivCreate.setImageResource(R.drawable.ic_add_create);
                        getBinding().ivCreate.setVisibility(View.VISIBLE);
                    } else if(i == 1) {
                        getBinding().ivCreate.setVisibility(View.GONE);
                    }else {
                        getBinding().ivCreate.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } else {
            getBinding().ivCreate.setVisibility(View.GONE);
        }
    }


    private void showPopup() {
        // The PopupWindow is created once and reused, but its content view is inflated and its
        // listeners are rewired on every call.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(getActivity());
        }
        View popupView = getLayoutInflater().inflate(R.layout.pop_homepage_send, null);
        popupWindow.setContentView(popupView);
        int popupWidth = UiUtil.dip2px(120);
        LinearLayout dynamic_layout = popupView.findViewById(R.id.tv_dynamic);
        LinearLayout photo_layout = popupView.findViewById(R.id.tv_photo);
        LinearLayout video_layout = popupView.findViewById(R.id.tv_vedio);
        LinearLayout profit_layout =popupView.findViewById(R.id.tv_profit);
        // Each menu entry starts its action and then dismisses the popup.
        dynamic_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/activity/ReleaseDynamicsActivity").navigation();
                popupWindow.dismiss();
            }
        });
        photo_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // REQUEST_CODE_PHOTO tags the picker result so onActivityResult can recognise it.
                // The 9 is passed through to selectImages as given.
                PictureSelectorUtils.selectImages(FindFragment.this, REQUEST_CODE_PHOTO, 9);
                popupWindow.dismiss();
            }
        });
        video_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // REQUEST_CODE_VIDEO routes this picker result through the same path as photos in
                // onActivityResult.
                PictureSelectorUtils.selectVideo(FindFragment.this, REQUEST_CODE_VIDEO);
                popupWindow.dismiss();
            }
        });
        profit_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/activity/GiftIncomeActivity").navigation();
                popupWindow.dismiss();
            }
        });
        popupWindow.setWidth(popupWidth);
        popupWindow.setOutsideTouchable(true);
        // Sets the host window's alpha to 0.9 while the popup is showing.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.9f;//设置透明度
        getActivity().getWindow().setAttributes(lp);//使透明度生效

        // A background drawable is set alongside outside-touchable so that touches outside the
        // popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(false);
        // The popup is anchored below ivCreate, shifted 98dp left and 5dp down from the button's
        // lower-left corner, with a width of 120dp.
        popupWindow.showAsDropDown(getBinding().ivCreate, UiUtil.dip2px(-98), UiUtil.dip2px(5));
        // The dismiss listener calls onPopupDismiss, whose body is empty.
        popupWindow.setOnDismissListener(() -> onPopupDismiss());
    }

    private static void onPopupDismiss() {

    }

    @Override
    public void initImmersionBar() {
        // Marks the binding's view as the title bar that ImmersionBar offsets below the status
        // bar, and asks for dark status-bar icons.
        ImmersionBar.with(this)
                .titleBar(getBinding().view)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo and video results share one path. Any other request code is left to the superclass
        // call above.
        if (requestCode == REQUEST_CODE_PHOTO
                || requestCode == REQUEST_CODE_VIDEO) {
            ArrayList<LocalMedia> selectList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
            // An empty selection does nothing. Any selection is passed to "/activity/ReleaseDynamicsActivity"
            // as the "dynamicRes" extra.
            if (selectList.size() > 0) {
                ARouter.getInstance().build("/activity/ReleaseDynamicsActivity")
                        .withParcelableArrayList("dynamicRes", selectList).navigation();
            }
        }
    }

    public void setCurrentItem(int index) {
        // Lets callers switch pages directly. It relies on initData having already set mViewPager.
        mViewPager.setCurrentItem(index);
    }

    @Override
    public void onResume() {
        super.onResume();
        // userVisible starts false, so nothing resumes until setUserVisibleHint(true) has been
        // called.
        if (!userVisible) {
            return;
        }
        // The null and count checks cover calls made before initPages has built the adapter.
        if (mViewPager != null && homeAdapter != null && homeAdapter.getCount() > 0) {
            if(homeAdapter.getItem(mViewPager.getCurrentItem()) instanceof DynamicVideoFragment){
                ((DynamicVideoFragment)homeAdapter.getItem(mViewPager.getCurrentItem())).resumeVideo();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing does not depend on userVisible, so the current video page is paused whenever
        // this fragment pauses.
        if (mViewPager != null && homeAdapter != null && homeAdapter.getCount() > 0) {
            if(homeAdapter.getItem(mViewPager.getCurrentItem()) instanceof DynamicVideoFragment){
                ((DynamicVideoFragment)homeAdapter.getItem(mViewPager.getCurrentItem())).pauseVideo();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view or adapter exists, hence the checks below. Once they
        // exist, a true hint resumes the current video page and a false hint pauses it.
        userVisible = isVisibleToUser;

        if (mViewPager != null && homeAdapter != null && homeAdapter.getCount() > 0) {
            if(homeAdapter.getItem(mViewPager.getCurrentItem()) instanceof DynamicVideoFragment){
                DynamicVideoFragment fragment = (DynamicVideoFragment)homeAdapter.getItem(mViewPager.getCurrentItem());
                if(isVisibleToUser){
                    fragment.resumeVideo();
                }else{
                    fragment.pauseVideo();
                }
            }
        }
    }
}
