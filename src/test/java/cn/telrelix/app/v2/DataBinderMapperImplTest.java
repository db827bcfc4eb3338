/*
 * Starts a bare AppCompatActivity and lets DataBindingUtil.setContentView pick the binding class
 * for a layout id through the app's mapper. It then checks that the binding's fields are the very
 * views the activity finds. The first case covers a plain include that carries a binding of its
 * own. The second checks that act_anchor_auth gets its Impl class and that its tagged views and
 * included header are bound. It also walks the tree to confirm that a merge-layout include got a
 * CommonAuthTitleBinding.
 */
package cn.telrelix.app.v2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.telrelix.app.v2.databinding.ActAnchorAuthBinding;
import cn.telrelix.app.v2.databinding.ActAnchorAuthBindingImpl;
import cn.telrelix.app.v2.databinding.ActAnchorBagBinding;
import cn.telrelix.app.v2.databinding.CommonAuthTitleBinding;

/** The app's mapper hands each screen layout its binding, through DataBindingUtil as the screens use it. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void setContentViewReturnsTheScreensBindingWithItsViewsAndIncludedHeader() {
        // setup() drives the activity through create, start and resume, so it has a window for
        // setContentView.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        ActAnchorBagBinding binding = DataBindingUtil.setContentView(activity, R.layout.act_anchor_bag);

        assertSame(activity.findViewById(R.id.tv_gold_beans), binding.tvGoldBeans);
        assertSame(activity.findViewById(R.id.recyclerView), binding.recyclerView);
        // the included header has a binding of its own, with its views
        assertNotNull(binding.commonHead);
        assertSame(activity.findViewById(R.id.title_text), binding.commonHead.titleText);
        // The included header's root carries its own binding, and it is the same object the outer
        // binding holds.
        assertSame(binding.commonHead, DataBindingUtil.getBinding(binding.commonHead.getRoot()));
    }

    @Test
    public void taggedSlotsAndMergedIncludesAreBound() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        ActAnchorAuthBinding binding = DataBindingUtil.setContentView(activity, R.layout.act_anchor_auth);

        assertTrue(binding instanceof ActAnchorAuthBindingImpl);
        assertSame(activity.findViewById(R.id.tv_authenticate), binding.authenticateView);
        assertSame(activity.findViewById(R.id.et_number), binding.etNumber);
        assertNotNull(binding.commonHead.back);
        // common_auth_title is a merge layout inside the tagged slot: its views get their own binding
        assertTrue(hasBinding(binding.getRoot(), CommonAuthTitleBinding.class));
    }

    /**
     * A depth-first search that returns true as soon as any view in the subtree has a binding of
     * that type. A view without a binding gives null, which isInstance rejects.
     */
    private static boolean hasBinding(View view, Class<?> type) {
        if (type.isInstance(DataBindingUtil.getBinding(view))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasBinding(((ViewGroup) view).getChildAt(i), type)) {
                    return true;
                }
            }
        }
        return false;
    }
}
