/*
 * Completes the forgot-password binding by mapping the inflated tree once into a nine-slot array.
 * Slot 0 is the root RelativeLayout, slot 1 the LinearLayout that contains the header include,
 * slot 2 the header binding, and slots 3 to 8 the views found by id. Unlike layouts whose include
 * sits on the root, the header here lives in a nested container, which is why an extra private
 * field is kept. No variables are declared, so the binding work is passing invalidation, pending
 * checks, lifecycle owner and rebind passes on to the header. mDirtyFlags (0x1 header, 0x2 full
 * rebind) is accessed only under synchronized(this).
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.telrelix.app.v2.R;

public class ActivityNewForgetPassWordBindingImpl extends ActivityNewForgetPassWordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root, the header container, the header binding and six views with ids.
        // The include is declared on slot 1 (the container), so its binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"common_head_white_bg"},
            new int[] {2},
            new int[] {R.layout.common_head_white_bg});
        // Id-to-slot map read by mapBindings. For example, et_phone_num goes to 4, so bindings[4]
        // becomes phoneNumEdit, and bt_success goes to 8, so bindings[8] becomes successButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_phone_code_group, 3);
        sViewsWithIds.put(R.id.et_phone_num, 4);
        sViewsWithIds.put(R.id.tv_get_verify, 5);
        sViewsWithIds.put(R.id.et_verification_code, 6);
        sViewsWithIds.put(R.id.et_new_password, 7);
        sViewsWithIds.put(R.id.bt_success, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout commonHeadContainer;

    public ActivityNewForgetPassWordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewForgetPassWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 refers to the header binding. The slots are passed in the parent
        // constructor's parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lang.common.view.widget.roundtextview.CustomTimeDeadTextView2) bindings[5]
            );
        // Registers the header as a child binding so that it is bound during this binding's pass.
        setContainedBinding(this.commonHeadBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both the root and the header container have their tags cleared.
        this.commonHeadContainer = (android.widget.LinearLayout) bindings[1];
        this.commonHeadContainer.setTag(null);
        // Stores this binding on the root view and then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any header bit with the full-rebind bit, which already covers the
                // header.
                mDirtyFlags = 0x2L;
        }
        // The header must be invalidated separately, because this object does not bind the
        // header's views.
        commonHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this object has dirty bits or if the header has work of its own.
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
        // Forwards the lifecycle owner so that the header follows the same lifecycle.
        commonHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed. Other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return markCommonHeadDirty((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean markCommonHeadDirty(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding object, int fieldId) {
        // Only BR._all, a change to the whole header binding, sets bit 0x1. Other field ids return
        // false.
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
            // Clearing before the header pass lets a change during the pass mark the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeadBinding);
    }
    /**
     * The all-ones start value is replaced with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeadBinding
        flag 1 (0x2L): full rebind
        flag mapping end*/
}
