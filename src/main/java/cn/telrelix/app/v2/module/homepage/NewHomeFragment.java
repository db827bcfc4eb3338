package cn.telrelix.app.v2.module.homepage;

import android.os.Bundle;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentHomeBinding;

import com.lang.common.base.ui.BaseImmersionFragment;

/**
 * The user's home tab (destination navigation_home of MainActivity). Its child pages are not part
 * of this program: the tab keeps the child page it is asked to show.
 */
public class NewHomeFragment extends BaseImmersionFragment<FragmentHomeBinding> {
    private int currentItem;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void updateData() {
    }

    /** Selects the child page at this index. */
    public void setCurrentItem(int item) {
        currentItem = item;
    }
}
