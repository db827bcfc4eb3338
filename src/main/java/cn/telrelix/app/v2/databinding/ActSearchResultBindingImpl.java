/*
 * Concrete binding for act_search_result with no variables; its work is keeping the included
 * header bound. mapBindings fills a four-slot array, the private constructor casts the slots into
 * the parent fields, clears the root's tag, registers the header and calls invalidateAll.
 * mDirtyFlags, guarded by this object's lock, gets 0x2 from invalidateAll and 0x1 from a
 * whole-object header change. executeBindings zeroes it and then rebinds only the header.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActSearchResultBindingImpl extends ActSearchResultBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Views
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // There are four slots: 0 the root ConstraintLayout, 1 the header, 2 the refresh layout
        // and 3 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under slot 0 and puts common_head_white_bg's binding into slot 1.
        sIncludes.setIncludes(0,
                new String[] {"common_head_white_bg"},
                new int[] {1},
                new int[] {R.layout.common_head_white_bg});

        sViewsWithIds = new SparseIntArray();
        // The refresh layout takes slot 2 and the list slot 3, while the parent constructor wants
        // the list first, hence the bindings[3], bindings[2] order below.
        sViewsWithIds.put(R.id.smartRefreshLayout,2);
        sViewsWithIds.put(R.id.recyclerView,3);
    }

    public ActSearchResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 here must match the IncludedLayouts size, or slots would be missing or out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the header, observed as local field 0.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (CommonHeadWhiteBgBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
               );

        this.rootLayout.setTag(null);
        this.setContainedBinding(this.commonHeadBinding);

        // Tags the root so this binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to exactly 0x2, dropping any earlier 0x1, and then invalidates the
            // header on its own.
            mDirtyFlags = 0x2L;
        }
        commonHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's bits or the header's pending state counts; for example, 0x1
            // alone still returns true.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHead((CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHead(CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // Only BR._all sets bit 0x1. Finer-grained header notifications are ignored and return
        // false.
        if (fieldId == BR._all) {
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
            // Zeroed before the header rebinds, so nothing stays pending here afterwards unless
            // the header raises a new change.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(commonHeadBinding);
    }
}
