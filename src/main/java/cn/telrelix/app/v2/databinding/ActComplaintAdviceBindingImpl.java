/*
 * Binds the complaint-and-advice form: a LinearLayout root, a nested LinearLayout that holds the
 * included header, and seven views found by id. mapBindings fills ten slots: 0 is the root, 1 the
 * header's container, 2 the common_head_white_bg binding, and 3 to 9 the id views. mDirtyFlags,
 * guarded by synchronized(this), is the shared state. invalidateAll and header field changes set
 * bits in it, and executeBindings clears it and runs the header's bindings. Lifecycle owner and
 * pending-binding checks reach the header too.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class ActComplaintAdviceBindingImpl extends ActComplaintAdviceBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 1, the container in which the header include sits. Kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout headLayout;

    static {
        // setIncludes(1, …) attaches the include to slot 1, not the root, and puts its binding in
        // slot 2. The size 10 must equal the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new java.lang.String[] {"common_head_white_bg"},
                new int[] {2},
                new int[] {R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_reason_complaint, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.tv_select_reason, 5);
        sViewsWithIds.put(R.id.tv_content_description, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }


    public ActComplaintAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActComplaintAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header. The argument order follows the base constructor:
        // header slot 2, arrow 4, RecyclerView 8, reason row 3, input 7, then the TextViews 6, 5
        // and 9.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The header is a child binding, so it executes when this one does.
        setContainedBinding(this.commonHeadWhiteBg);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headLayout = (android.widget.LinearLayout) bindings[1];
        // Both mapped layouts have their plain tags cleared, not only the root.
        this.headLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 (0x2), the full-invalidate bit, replacing other bits.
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
        // Work queued in the header also counts as pending here.
        if (commonHeadWhiteBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeadWhiteBg.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0, a whole-object change, sets flag 0; other ids return false.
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
            // Cleared under the lock before running, so a change during the pass sets a bit for
            // the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeadWhiteBg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): null
    flag mapping end*/
}
