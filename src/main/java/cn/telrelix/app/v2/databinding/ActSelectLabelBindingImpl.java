/*
 * Concrete binding for act_select_label. It has no variables, so its only bound content is the
 * included header. A five-slot mapBindings array supplies the parent's fields, the RelativeLayout
 * root is kept privately with its tag cleared, the header is registered, and invalidateAll
 * schedules the first pass. mDirtyFlags is read and written under this object's lock: 0x2 means
 * fully invalidated, 0x1 means the header reported a whole-object change, and executeBindings
 * resets it to 0 before rebinding the header.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;

public class ActSelectLabelBindingImpl extends ActSelectLabelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;


    static {
        // There are five slots: 0 the root RelativeLayout, 1 the header, 2 tv_select_num, 3
        // tv_submit and 4 the list.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"common_head_white_bg"},
                new int[] {1},
                new int[] {R.layout.common_head_white_bg});

        sViewsWithIds = new SparseIntArray();
        // These slot numbers are what the private constructor indexes, so changing one here must
        // be matched there.
        sViewsWithIds.put(R.id.tv_select_num,2);
        sViewsWithIds.put(R.id.tv_submit,3);
        sViewsWithIds.put(R.id.recyclerView,4);
    }

    public ActSelectLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActSelectLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed object, the header, which is local field 0.
        super(bindingComponent, root, 1,
                (CommonHeadWhiteBgBinding) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
               );

        // Registering the header makes its rebind requests pass through this binding.
        this.setContainedBinding(this.commonHeadBinding);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings relied on; the root is typed as RelativeLayout here, so the
        // layout's root must be one.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets mDirtyFlags to 0x2 so the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 overwrites any earlier 0x1; the header is invalidated separately
            // below.
            mDirtyFlags = 0x2L;
        }
        commonHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, a fresh binding holds 2 and reports pending without checking the
            // header.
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
        // The header gets the same lifecycle owner so its observers follow this screen's
        // lifecycle.
        commonHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header; any other id falls through and returns false.
                return onChangeCommonHead((CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonHead(CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // Only a whole-object change sets 0x1. Other field ids are reported as not handled.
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
            // Cleared first, so a change raised while the header rebinds marks new pending work.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(commonHeadBinding);
    }
}
