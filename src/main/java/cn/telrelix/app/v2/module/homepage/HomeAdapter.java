/*
 * Feeds a ViewPager the fragments of a list handed in by the caller. getCount is the size of the
 * list, and getItem returns the fragment at that index, or a blank Fragment for a null entry.
 */
package cn.telrelix.app.v2.module.homepage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of page fragments, in list order. Pages are kept alive once made
 * and get the user-visible hint when they become the current page.
 */
public class HomeAdapter extends FragmentPagerAdapter {
    /**
     * Kept as the reference given, not copied, so the caller's later changes to the list show up
     * after notifyDataSetChanged.
     */
    private final List<Fragment> fragments;

    @SuppressWarnings("deprecation")
    public HomeAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /** A page whose screen is not part of this program (its route gave no fragment) stays empty. */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        return fragment != null ? fragment : new Fragment();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }
}
