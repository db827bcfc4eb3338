/*
 * Binds the push-message dialog layout, whose RoundRelativeLayout root holds one web view found by
 * id. The public constructor maps the view tree into a two-slot array. The private constructor
 * gives slot 1 to the parent's web view field and keeps slot 0 as the root. Since nothing else is
 * bound, the only other state is a dirty flag that invalidateAll raises, hasPendingBindings reads
 * and executeBindings clears.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class DialogPushMessageBindingImpl extends DialogPushMessageBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so id-mapped views start at 1.
        sViewsWithIds.put(R.id.web_view, 1);
    }
    // views
    @NonNull
    private final com.lang.common.view.widget.roundtextview.RoundRelativeLayout rootLayout;

    public DialogPushMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 counts the root plus the one id in sViewsWithIds, so it must stay one above the
        // highest slot used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogPushMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.rootLayout = (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped, then setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
