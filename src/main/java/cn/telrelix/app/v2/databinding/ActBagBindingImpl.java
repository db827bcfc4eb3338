/*
 * Binds the bag screen's inflated layout to typed handles and keeps it in step with its included
 * header. mapBindings walks the root into a four-slot array: slot 0 is the LinearLayout root, slot
 * 1 the common_head_white_bg child binding, and slots 2 and 3 the views found by id. The only
 * state is the mDirtyFlags bitmask, always read and written under synchronized(this).
 * invalidateAll sets it, onFieldChange ORs in a bit when the header reports a change, and
 * executeBindings clears it and then runs the header's own bindings.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class ActBagBindingImpl extends ActBagBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // The size 4 must match the count passed to mapBindings. setIncludes(0, …) puts the
        // include directly under slot 0, and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new java.lang.String[] {"common_head_white_bg"},
                new int[] {1},
                new int[] {R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_bag_hint, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }


    public ActBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for one observed child: the header, watched as local
        // field 0, which is what onFieldChange's case 0 matches. The arguments follow the base
        // constructor's parameter order, not the slot order (RecyclerView is slot 3 but comes
        // first).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once the views have been mapped.
        this.rootLayout.setTag(null);
        setContainedBinding(this.commonHeadBinding);
        setRootTag(root);
        // invalidateAll comes last, after every field is assigned, so the first rebind covers this
        // binding and the header alike.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by flag 1 (0x2), the
                // full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        commonHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work counts as pending here, so anyone waiting on this binding
        // also waits on the header.
        if (commonHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id and value is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // Only field id 0, the library's id for a change to the whole object, marks flag 0. A
        // change to any other property is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work. A change that arrives during the
            // rebind therefore sets a fresh bit and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The header binding executes its own pending bindings nested inside this pass.
        executeBindingsOn(commonHeadBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): null
    flag mapping end*/
}
