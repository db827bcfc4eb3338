/*
 * Completes the room binding by mapping the inflated tree once into an eleven-slot array. Slot 0
 * is the root LinearLayout, slot 1 the included header, and slots 2 to 10 the views looked up by
 * id. The room layout declares no variables, so the binding work consists of passing invalidation,
 * pending checks, lifecycle owner and rebind passes on to the header binding. mDirtyFlags keeps
 * 0x1 for a header change and 0x2 for a full rebind, and every access to it is synchronized on
 * this object.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.telrelix.app.v2.R;

public class ActivityMyRoomBindingImpl extends ActivityMyRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover the root, the header include and nine views with ids. The include
        // sits on slot 0 and its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        // Each id maps to the slot the constructor reads. For example, coin_rate goes to 9, so
        // bindings[9] becomes coinRateText, and commit_btn goes to 10, so bindings[10] becomes
        // commitText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.room_backround_tv, 3);
        sViewsWithIds.put(R.id.apply_chatRoom, 4);
        sViewsWithIds.put(R.id.chatRoom_status, 5);
        sViewsWithIds.put(R.id.edit_chatRoom, 6);
        sViewsWithIds.put(R.id.invite_friends, 7);
        sViewsWithIds.put(R.id.modifier_rate, 8);
        sViewsWithIds.put(R.id.coin_rate, 9);
        sViewsWithIds.put(R.id.commit_btn, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMyRoomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 refers to the header binding. The slots are passed in the parent
        // constructor's parameter order, which is why the indices jump around (4, 2, 5, 9, and so
        // on).
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the header a child binding so that its bindings run during this binding's pass.
        setContainedBinding(this.commonHeadBinding);
        // Stores this binding on the root view after the root's tag has been cleared.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending header bit with the full-rebind bit, because a full pass
                // includes the header.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, since this object cannot refresh the header's views
        // itself.
        commonHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this object has dirty bits, or if the header reports its own pending
            // work.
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
        // Forwards the owner so that the header observes the same lifecycle.
        commonHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the header) is observed. Any other id returns false, so no rebind is
        // requested for it.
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
            // Clearing before the header pass means that any change arriving meanwhile marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeadBinding);
    }
    /**
     * The all-ones start value is overwritten with 0x2 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeadBinding
        flag 1 (0x2L): full rebind
        flag mapping end*/
}
