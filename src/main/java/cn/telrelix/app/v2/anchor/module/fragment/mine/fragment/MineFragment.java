/*
 * Shows the fragment_mine_anchor layout through its binding base class. initData and updateData do
 * nothing, so the tab displays only what that layout declares.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.fragment;

import android.os.Bundle;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentMineAnchorBinding;

import com.lang.common.base.ui.BaseFragment;

/**
 * The anchor's "mine" tab (destination navigation_mine of AnchorMainActivity). Its page content is
 * not part of this program; the tab shows the fragment_mine_anchor layout.
 */
public class MineFragment extends BaseFragment<FragmentMineAnchorBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_anchor;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void updateData() {
    }
}
