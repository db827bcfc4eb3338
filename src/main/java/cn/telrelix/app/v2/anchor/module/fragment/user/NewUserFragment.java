/*
 * Inflates fragment_nuser through the binding base class and keeps the child-page index it is
 * given; initData and updateData do nothing.
 */
package cn.telrelix.app.v2.anchor.module.fragment.user;

import android.os.Bundle;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentNuserBinding;

import com.lang.common.base.ui.BaseFragment;

/**
 * The anchor's home tab (destination navigation_home of AnchorMainActivity). Its child pages are
 * not part of this program: the tab keeps the child page it is asked to show.
 */
public class NewUserFragment extends BaseFragment<FragmentNuserBinding> {
    private int currentItem;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nuser;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void updateData() {
    }

    /** Selects the child page at this index. */
    public void setCurrentItem(int item) {
        // Stores the index as given, with no range check and no view change.
        currentItem = item;
    }
}
