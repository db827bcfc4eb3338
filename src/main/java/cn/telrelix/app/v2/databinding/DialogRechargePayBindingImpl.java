/*
 * Binds the recharge-pay dialog layout. It maps the RoundRelativeLayout root and four id-tagged
 * views into a five-slot array, then passes slots 1 to 4 to the parent's close, head, experience
 * and week-card fields. No variables or observable fields are bound, so the only state it keeps is
 * a dirty flag. invalidateAll sets that flag, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class DialogRechargePayBindingImpl extends DialogRechargePayBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here decides which array index a parent field is read from. For
        // example, iv_close at 1 reaches ivClose through bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_experience, 3);
        sViewsWithIds.put(R.id.tv_week_card, 4);
    }
    // views
    @NonNull
    private final com.lang.common.view.widget.roundtextview.RoundRelativeLayout rootLayout;

    public DialogRechargePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root slot plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRechargePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[3]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[4]
            );
        this.rootLayout = (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[0];
        // Removes the layout tag from the root after mapping, then records this binding on the
        // root view.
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
        // No variable ids are handled, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because the parent was given a local field count of 0, no observable field is registered
        // and nothing here triggers a rebind.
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
