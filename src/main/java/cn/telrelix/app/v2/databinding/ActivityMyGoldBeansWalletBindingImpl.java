/*
 * Completes the wallet binding by mapping the inflated view tree once into a four-slot array: slot
 * 0 is the root RelativeLayout, slot 1 the included header binding, and slots 2 and 3 the
 * indicator and pager found by id. No variables are declared, so the only binding work is passing
 * invalidation, pending checks, lifecycle owner and rebind passes on to the header binding. Dirty
 * state is kept in mDirtyFlags, with 0x1 for a header change and 0x2 for a full rebind. Every
 * access to it is synchronized on this object.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.telrelix.app.v2.R;

public class ActivityMyGoldBeansWalletBindingImpl extends ActivityMyGoldBeansWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the header include and the two views with ids. The include is
        // declared on slot 0 (the root) and puts the header binding into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        // Maps view ids to slot numbers so that mapBindings stores the indicator in bindings[2]
        // and the pager in bindings[3], matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityMyGoldBeansWalletBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyGoldBeansWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Registers the header as a child binding so that it is bound together with this one.
        setContainedBinding(this.commonHeadBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending header bit (0x1) is replaced by the
                // full-rebind bit, which covers it.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, because a full rebind here must also refresh the
        // included layout.
        commonHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This object's own flags are checked first. A pending change inside the header also
            // counts, so callers see one combined answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed. Any other id returns false, so no
        // rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return markCommonHeadDirty((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean markCommonHeadDirty(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding object, int fieldId) {
        // Only a whole-binding change (BR._all) sets the header bit. Other field ids return false
        // here.
        if (fieldId == cn.telrelix.app.v2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the pass, so a change that arrives during executeBindingsOn
            // sets them again and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeadBinding);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeadBinding
        flag 1 (0x2L): full rebind
        flag mapping end*/
}
