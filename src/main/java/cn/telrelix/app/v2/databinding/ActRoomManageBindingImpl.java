/*
 * Concrete binding for act_room_manage that has no variables of its own and only forwards work to
 * the included header binding. Construction runs mapBindings over the view tree into a ten-slot
 * array, casts the slots into the parent constructor, registers the header as a contained binding,
 * then calls invalidateAll. mDirtyFlags records pending work under this object's lock. Bit 0x2 is
 * set by invalidateAll and bit 0x1 when the header reports a whole-object change; executeBindings
 * clears both before rebinding the header.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

public class ActRoomManageBindingImpl extends ActRoomManageBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Views
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    // Root view
    private final LinearLayout rootLayout;

    static {
        // There are ten slots: 0 is the root LinearLayout, 1 is the included header, and 2 to 9
        // are the views found by id below. The count must equal the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Only the root (index 0) holds an include: layout common_head_white_bg, tagged
        // common_head_white_bg, which fills slot 1.
        sIncludes.setIncludes(0,
                new String[] {"common_head_white_bg"},
                new int[] {1},
                new int[] {R.layout.common_head_white_bg});

        // Each id maps to a slot in the bindings array, and the private constructor casts those
        // slots by position, so renumbering an entry here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctv_room_name, 2);
        sViewsWithIds.put(R.id.ctv_send_image, 3);
        sViewsWithIds.put(R.id.ctv_forbid_speck, 4);
        sViewsWithIds.put(R.id.rl_room_privacy, 5);
        sViewsWithIds.put(R.id.charge_room_privacy, 6);
        sViewsWithIds.put(R.id.ctv_room_bg, 7);
        sViewsWithIds.put(R.id.ctv_welcome_message, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    public ActRoomManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before the private constructor so that all final fields can be filled
        // from its array in one super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActRoomManageBindingImpl(DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // The local field count is 1, matching the single observed object: the header, handled as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (ImageView) bindings[6]
                , (CommonHeadWhiteBgBinding) bindings[1]
                , (CustomInfoEditTextView) bindings[4]
                , (CustomInfoEditTextView) bindings[7]
                , (CustomInfoEditTextView) bindings[2]
                , (CustomInfoEditTextView) bindings[3]
                , (CustomInfoEditTextView) bindings[8]
                , (RecyclerView) bindings[9]
                , (RelativeLayout) bindings[5]);
        // Ties the header to this binding so that its rebind requests and changes pass through
        // here.
        this.setContainedBinding(this.commonHeadBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 from a header change is replaced. The
            // header is invalidated separately on the next line.
            mDirtyFlags = 0x2L;
        }
        commonHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction mDirtyFlags is 2, so this returns true without
            // asking the header.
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
        // Passes the same owner down so the header observes lifecycle-aware data under the same
        // lifecycle.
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
        // Only a whole-object change marks this binding dirty. Any single-property fieldId returns
        // false and sets nothing.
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
            // The flags are cleared before the header runs, so a change raised while it rebinds
            // sets a fresh bit and counts as pending.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(commonHeadBinding);
    }
}
