/*
 * Concrete binding for act_everyday_time. It maps the root into four slots: the root
 * ConstraintLayout, the header include, and the indicator and pager found by id. The constructor
 * hands those slots to the parent and registers the header as observable field 0. mDirtyFlags,
 * guarded by the monitor on this, records pending work: bit 0x2 for a full refresh and bit 0x1 for
 * a header change. executeBindings clears the mask and runs the header's pending work.
 * invalidateAll and setLifecycleOwner also forward to the header so both bindings stay in step.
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

public class ActEverydayTimeBindingImpl extends ActEverydayTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sizes the array at four. setIncludes says the view in slot 0 contains common_head_white_bg,
    // whose binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    // The indicator and pager take slots 2 and 3, matching the casts below.
    sViewsWithIds.put(R.id.magic_indicator, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Begins as all ones, but invalidateAll in the constructor sets it to 0x2 right away.
   */
  private long mDirtyFlags = -1;

  public ActEverydayTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActEverydayTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    // Registers the header binding, so its property changes reach onFieldChange with local field
    // id 0.
    setContainedBinding(this.commonHead);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the mask to 0x2 discards any earlier 0x1 bit, since a full refresh covers it.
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
    // Pending work in the header also counts, so the whole screen is reported dirty until both
    // bindings are flushed.
    if (commonHead.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id without storing anything; there are no variables to hold.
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
        // OR-ing keeps any pending full-refresh bit, so 0x2 becomes 0x3 rather than 0x1.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is reset before the header runs, so a change raised during the run is recorded
      // again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(commonHead);
  }
}
