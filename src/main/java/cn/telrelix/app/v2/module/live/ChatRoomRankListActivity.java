/*
 * Shows two chat-room rankings in a ViewPager. initData builds two ChatRoomRankListFragment
 * instances through ARouter, one with type 1 and one with type 2, each given the injected
 * roomInfo, and hands them to HomeAdapter. Page 0 pairs with the tv_host_player tab and page 1
 * with tv_tyrant. Tapping a tab sets the page, and the page change then updates the tab
 * backgrounds through onPageSelected. The back view finishes the activity.
 */
package cn.telrelix.app.v2.module.live;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityRankListBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>聊天室排行榜界面<p/>
 */
public class ChatRoomRankListActivity extends BaseActivity<ActivityRankListBinding> implements View.OnClickListener {
    // 由 ARouter 注入
    RoomInfo roomInfo;
    /**
     * Order matters: index 0 holds the type 1 fragment and index 1 the type 2 fragment, matching
     * the tab indices used in onClick and updateTabHighlight.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {


        // navigation() on a fragment route returns the fragment instance with its type and
        // roomInfo arguments set, and the result is cast to the androidx Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/fragment/ChatRoomRankListFragment").withInt("type", 1).withParcelable("roomInfo", roomInfo).navigation();
        Fragment fragment1 = (Fragment) ARouter.getInstance().build("/fragment/ChatRoomRankListFragment").withInt("type", 2).withParcelable("roomInfo", roomInfo).navigation();

        fragments.add(fragment);
        fragments.add(fragment1);
        HomeAdapter homeAdapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        getBinding().viewPager.setAdapter(homeAdapter);

    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().tvTyrant.setOnClickListener(this);
        getBinding().tvHostPlayer.setOnClickListener(this);
        getBinding().back.setOnClickListener(this);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                updateTabHighlight(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * The selected tab gets the translucent 0x4dffffff background and the other tab a fully
     * transparent one. Any index other than 0 highlights tv_tyrant.
     */
    private void updateTabHighlight(int index) {
        if (index == 0) {
            getBinding().tvHostPlayer.getDelegate().setBackgroundColor(0x4dffffff);
            getBinding().tvTyrant.getDelegate().setBackgroundColor(0x00000000);
        } else {
            getBinding().tvHostPlayer.getDelegate().setBackgroundColor(0x00000000);
            getBinding().tvTyrant.getDelegate().setBackgroundColor(0x4dffffff);
        }
    }


    @Override
    public void onClick(View view) {
        // setCurrentItem fires onPageSelected only when the page actually changes, so tapping the
        // tab that is already shown leaves the highlights as they are.
        switch (view.getId()) {
            //主播
            case R.id.tv_host_player:
                getBinding().viewPager.setCurrentItem(0);
                break;
            case R.id.tv_tyrant:
                getBinding().viewPager.setCurrentItem(1);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_list;
    }
}
