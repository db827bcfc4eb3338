/*
 * Concrete binding for act_anchor_statistics. A static table maps the included header and each
 * view id to a slot in an eight-entry array, mapBindings fills that array from the inflated tree,
 * and the private constructor passes the slots to the base class fields. One long, mDirtyFlags,
 * records pending work under synchronized(this). invalidateAll and change callbacks set bits,
 * requestRebind schedules executeBindings, and executeBindings clears the bits and forwards to the
 * header binding. Invalidation and the lifecycle owner are pushed down to the header so it stays
 * in step with this binding.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActAnchorStatisticsBindingImpl extends ActAnchorStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 is the root, slot 1 is the included header, and slots 2 to 7 are the
        // id views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        // Slot numbers here must match the indices read in the private constructor; for example
        // R.id.rtv_time_end maps to 4, and bindings[4] is passed as rtvTimeEnd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_time, 2);
        sViewsWithIds.put(R.id.rtv_time_start, 3);
        sViewsWithIds.put(R.id.rtv_time_end, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tv_total_count, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActAnchorStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActAnchorStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, for the header binding, matching case
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[4]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Marks the header as contained in this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.commonHeadBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, leaving the tag free.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set, which has no variable behind it in the mapping below;
                // it keeps hasPendingBindings true until executeBindings runs.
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
        // Pending work in the header counts as pending work here too.
        if (commonHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any id, so no value is ever stored.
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
        // Local field 0 is the header; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // fieldId 0 is data binding's id for a change to all properties. It sets 0x1 and returns
        // true so a rebind follows; any other id leaves the flags as they are.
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
            // Flags are cleared before the header runs, so a change that arrives during that pass
            // sets a bit again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeadBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): null
    flag mapping end*/
}
