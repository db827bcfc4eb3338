/*
 * Builds the concrete binding for act_edit_welcome. Static tables tell mapBindings where each view
 * sits in a four-slot array, and the constructor casts those slots into the parent's fields and
 * registers the included header as observable field 0. Dirty state lives in the mDirtyFlags bit
 * mask, which is guarded by synchronizing on this. invalidateAll and header changes set bits in
 * the mask, and executeBindings clears it and then runs the header's pending work. Lifecycle owner
 * and invalidation are passed on to the header so both bindings stay in step.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActEditWelcomeBindingImpl extends ActEditWelcomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The four slots are: 0 for the root ConstraintLayout, 1 for the included header, and 2 and 3
    // for the views found by id. setIncludes records that the view in slot 0 holds the
    // common_head_white_bg include, whose binding goes in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.tv_text_count, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * binding runs.
   */
  private long mDirtyFlags = -1;

  public ActEditWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActEditWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, which the header uses at local field id 0.
    super(bindingComponent, root, 1
        , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    setContainedBinding(this.commonHead);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag; setRootTag then attaches this binding to root so later lookups
    // on that view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh and is kept apart from bit 0x1, which header changes set.
        // For example, a full refresh followed by a header change leaves 0x3.
        mDirtyFlags = 0x2L;
    }
    commonHead.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The header is checked as well, so queued work in the included layout counts as pending even
    // when this mask is zero.
    if (commonHead.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commonHead.setLifecycleOwner(lifecycleOwner);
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
    // field id 0: every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
        // Sets bit 0x1, and the true return lets the base class schedule a rebind.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared before the header runs, so a change raised during that run sets a bit
      // again instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(commonHead);
  }
}
