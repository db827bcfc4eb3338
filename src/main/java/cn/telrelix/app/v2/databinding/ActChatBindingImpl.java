/*
 * Binds the chat screen's RelativeLayout root, its included header and two views found by id.
 * mapBindings fills four slots: 0 is the root, 1 the common_head_white_bg binding, 2 the
 * SmartRefreshLayout and 3 the RecyclerView. The mDirtyFlags bitmask is shared state guarded by
 * synchronized(this). invalidateAll and a header field change set bits in it, and executeBindings
 * clears it and forwards the rebind to the header. Lifecycle-owner changes and pending-binding
 * checks are passed down to the header as well.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class ActChatBindingImpl extends ActChatBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    static {
        // The 4 must equal the slot count given to mapBindings. The include is a direct child of
        // slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new java.lang.String[] {"common_head_white_bg"},
                new int[] {1},
                new int[] {R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }


    public ActChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header, which is field 0 in onFieldChange. The arguments follow the
        // base constructor's order: header, then RecyclerView from slot 3, then SmartRefreshLayout
        // from slot 2.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Registers the header as a child binding so its rebinds run from this binding's
        // executeBindings.
        setContainedBinding(this.commonHeadWhiteBg);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-invalidate bit, assigned in place of whatever bits were
                // set.
                mDirtyFlags = 0x2L;
        }
        commonHeadWhiteBg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while either this binding or the header has work queued.
        if (commonHeadWhiteBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is kept, and true is returned for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so both bindings observe over one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commonHeadWhiteBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeadWhiteBg((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeadWhiteBg(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHeadWhiteBg, int fieldId) {
        // Field id 0 stands for the whole object changing. Only that sets flag 0, and any other id
        // returns false with no rebind.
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
            // Cleared under the lock first, so a change that lands mid-rebind sets a new bit
            // rather than being wiped afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeadWhiteBg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeadWhiteBg
        flag 1 (0x2L): null
    flag mapping end*/
}
