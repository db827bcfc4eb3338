/*
 * Builds DialogRelationBindingImpl by hand on a dialog_relation view inflated without a parent. It
 * checks that the binding's fields are the layout's own views and that the binding replaces the
 * root's layout tag. It also checks that DataBindingUtil finds the binding again and that the
 * rebind the constructor schedules waits for the main looper.
 */
package androidx.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogRelationBindingImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewDataBindingTest {

    @Test
    public void committedBindingFindsItsViewsInTheInflatedLayout() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.dialog_relation, null);

        // The constructor alone binds the views and registers itself on root; no DataBindingUtil
        // inflate call is involved.
        DialogRelationBindingImpl binding = new DialogRelationBindingImpl(null, root);

        assertSame(root.findViewById(R.id.tv_title), binding.tvTitle);
        assertSame(root.findViewById(R.id.tv_content), binding.tvContent);
        assertSame(root.findViewById(R.id.btn_commit), binding.commitButton);
        assertSame(root, binding.getRoot());
        // The layout tag gives way to the binding, which the root now carries.
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
        // The constructor's rebind runs on the main thread.
        assertTrue(binding.hasPendingBindings());
        // Robolectric's paused main looper holds the posted rebind until idle() runs it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }
}
