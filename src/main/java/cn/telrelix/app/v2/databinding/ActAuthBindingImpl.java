/*
 * Concrete binding for act_auth. Static tables assign the root, two included layouts and six id
 * views to a nine-entry slot array, mapBindings fills it, and the private constructor passes six
 * views and the header binding to the base class. It keeps the second include, the auth title
 * binding, in a private field. Both includes receive invalidation, lifecycle owner, pending checks
 * and execution, but only the header is observed for changes. One long, mDirtyFlags, under
 * synchronized(this), tracks pending work.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActAuthBindingImpl extends ActAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 and 2 are the header and auth title includes, and 3 to 8
        // are the id views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg", "common_auth_title"},
            new int[] {1, 2},
            new int[] {R.layout.common_head_white_bg, R.layout.common_auth_title});
        // Slot numbers must match the constructor's indices; for example R.id.rtv_award_price maps
        // to 8, and bindings[8] becomes rtvAwardPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rll_immortal, 3);
        sViewsWithIds.put(R.id.rtv_immortal, 4);
        sViewsWithIds.put(R.id.rtv_award, 5);
        sViewsWithIds.put(R.id.rll_real, 6);
        sViewsWithIds.put(R.id.rtv_real, 7);
        sViewsWithIds.put(R.id.rtv_award_price, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The auth title binding from slot 2; it has no field in the base class, so only this class
     * can reach it.
     */
    @NonNull
    private final cn.telrelix.app.v2.databinding.CommonAuthTitleBinding mboundView2;

    public ActAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the header is observed, so onFieldChange has a case
        // for it alone.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (com.lang.common.view.widget.roundtextview.RoundLinearLayout) bindings[3]
            , (com.lang.common.view.widget.roundtextview.RoundLinearLayout) bindings[6]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[5]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[8]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[4]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[7]
            );
        // The header and the auth title are both marked as contained, so their rebind requests go
        // through this binding.
        setContainedBinding(this.commonHeadBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.telrelix.app.v2.databinding.CommonAuthTitleBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which has no variable behind it, and then invalidates
                // both included bindings before scheduling a pass.
                mDirtyFlags = 0x2L;
        }
        commonHeadBinding.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in either included binding counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeadBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any id, so no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeadBinding.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled; a change inside the auth title binding never
        // reaches this method.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // fieldId 0 is data binding's id for a change to all properties; it sets 0x1 and returns
        // true so a rebind follows.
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
            // Flags are cleared before the children run, so a change during their passes sets a
            // bit again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeadBinding);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): null
    flag mapping end*/
}
