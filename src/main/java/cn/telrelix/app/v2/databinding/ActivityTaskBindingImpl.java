/*
 * Concrete binding for the task screen. It resolves the share image, the list and the header once,
 * then mirrors each invalidate, pending check, lifecycle owner and rebind onto the included header
 * binding. The constructor builds a four-slot array, passes three of its entries to the parent,
 * registers the header as a contained binding and calls invalidateAll to schedule the first pass.
 * mDirtyFlags records a full invalidation or a header change under the object's lock.
 * executeBindings resets it and runs the header's bindings, because nothing else is bound here.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;

public class ActivityTaskBindingImpl extends ActivityTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the header included in the root at 1, iv_share at 2 and
        // list_view at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_head_white_bg"}, new int[]{1},
                new int[]{R.layout.common_head_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.list_view, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTaskBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // One local field, id 0, is for the header. The parent takes the image, list and header in
        // that order, so slots 2, 3 and 1 are passed.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (cn.telrelix.app.v2.view.PinnedHeaderExpandableListView) bindings[3]
                , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag mapBindings read from the root; setRootTag then stores this binding
        // on the view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.commonHeadWhiteBg);
        setRootTag(root);
        // The initializer left every flag bit set; this call narrows the flags to 0x2 and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header too makes a full refresh reach its views in the same pass.
        commonHeadWhiteBg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the header still has bindings to run.
        if (commonHeadWhiteBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same lifecycle owner as this binding.
        commonHeadWhiteBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCommonHeadChanged((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }

    private boolean onCommonHeadChanged(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead
            , int fieldId) {
        // Only BR._all marks flag 0x1 and requests a rebind; other field ids from the header are
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset before the header runs, so a change raised during the run leaves a
            // new flag instead of being cleared.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeadWhiteBg);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; any id and value yields true.
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): null
    flag mapping end*/
}
