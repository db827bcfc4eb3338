/*
 * Concrete binding for the sound and vibration layout. It finds the views once, tracks a small
 * dirty-flag word and forwards each lifecycle and rebind step to the included header binding.
 * Construction maps the view tree into an array, hands the entries to the parent constructor,
 * registers the header as a contained binding and calls invalidateAll, which marks the binding
 * dirty and schedules a rebind. No expressions are bound here, so executeBindings only clears the
 * flags and runs the header's pending bindings. mDirtyFlags is read and written under the object's
 * lock.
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

public class ActivitySoundVibratorBindingImpl extends ActivitySoundVibratorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 6 matches the count passed to mapBindings: slot 0 is the root, slot 1 is the
        // included header, and slots 2 to 5 are the views with ids. setIncludes(0, …) says the
        // header is included inside the view at slot 0 and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_head_white_bg"}, new int[]{1},
                new int[]{R.layout.common_head_white_bg});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. For example, check_vibrator goes to slot
        // 5, which the constructor below casts to the checkVibrator field.
        sViewsWithIds.put(R.id.tv_private_chat, 2);
        sViewsWithIds.put(R.id.check_voice, 3);
        sViewsWithIds.put(R.id.tv_vibrator_chat, 4);
        sViewsWithIds.put(R.id.check_vibrator, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySoundVibratorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySoundVibratorBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Passes 1 as the local field count because the header binding is the single observed
        // field, id 0, handled in onFieldChange. The arguments follow the parent's parameter
        // order, so slot 5 is passed before slot 3.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[5], (android.widget.CheckBox) bindings[3]
                , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
                , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[2]
                , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read from the root, before setRootTag records this
        // binding on the same view.
        this.mboundView0.setTag(null);
        // Registers the header as a child so that its rebind requests run through this binding.
        setContainedBinding(this.commonHeadWhiteBg);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call narrows it to
        // 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all flag. The header is invalidated too, so both rebind
            // together.
            mDirtyFlags = 0x2L;
        }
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
        // Even when this binding is clean, it still reports pending work if the header has
        // bindings that have not run yet.
        if (commonHeadWhiteBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change sets flag 0x1 and asks for a rebind; any other field id from
        // the header returns false and is ignored.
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
            // Flags are cleared before the header's bindings run, so a change marked during that
            // run sets a flag again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeadWhiteBg);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every call returns true whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): null
    flag mapping end*/
}
