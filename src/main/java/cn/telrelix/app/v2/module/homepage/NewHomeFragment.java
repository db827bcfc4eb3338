/*
 * Uses the fragment_home layout and, in initData, puts the fragment routed as CHAT_ROOM_FRAGMENT
 * into home_content through the child fragment manager. The page is built with ARouter and cast to
 * Fragment, so the route must resolve to a Fragment.
 */
package cn.telrelix.app.v2.module.homepage;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.databinding.FragmentHomeBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseImmersionFragment;

/**
 * The user's home tab (destination navigation_home of MainActivity): the rooms page. The tab keeps
 * the child page it is asked to show.
 */
public class NewHomeFragment extends BaseImmersionFragment<FragmentHomeBinding> {
    private int currentItem;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The tab shows the rooms page, as its route gives it.
        if (getChildFragmentManager().findFragmentById(R.id.home_content) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.home_content,
                    (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.CHAT_ROOM_FRAGMENT).navigation()).commit();
        }
    }

    @Override
    public void updateData() {
    }

    /** Selects the child page at this index. */
    public void setCurrentItem(int item) {
        // Only stores the index in currentItem.
        currentItem = item;
    }
}
