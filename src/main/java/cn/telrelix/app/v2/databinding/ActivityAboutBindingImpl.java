/*
 * Concrete activity_about binding that maps seven slots: the root LinearLayout, the included
 * header binding, and five views with ids. The static tables tell mapBindings where each one goes.
 * The constructor hands them to the parent in field order and registers titleBar as a contained
 * binding. Two dirty bits are kept: bit 0 for titleBar changes and bit 1 for a full invalidate.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on
 * to titleBar, so the header is updated as part of this binding.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven entries, one per slot in the bindings array, matching the 7 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits under slot 0, the root, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    // Views with ids fill slots 2 to 6: iv_logo 2, tv_version_number 3, tv_user_agreement 4,
    // tv_privacy_protocol 5, tv_behavior_ruler 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo, 2);
    sViewsWithIds.put(R.id.tv_version_number, 3);
    sViewsWithIds.put(R.id.tv_user_agreement, 4);
    sViewsWithIds.put(R.id.tv_privacy_protocol, 5);
    sViewsWithIds.put(R.id.tv_behavior_ruler, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, local field 0, which onFieldChange maps to titleBar. The casts reorder
    // the slots into the parent's parameter order: 2, 1, 6, 5, 4, 3.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (CommonHeadWhiteBgBinding) bindings[1]
        , (CustomInfoEditTextView) bindings[6]
        , (CustomInfoEditTextView) bindings[5]
        , (CustomInfoEditTextView) bindings[4]
        , (CustomInfoEditTextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding as titleBar's container, so the header is handled through this
    // binding rather than on its own.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the catch-all bit, so titleBar's bit 0 starts clear until the header
        // itself reports a change.
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included header counts as pending here, even when this binding's own
    // mask is 0.
    if (titleBar.hasPendingBindings()) {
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
    // The header gets the same owner so that its lifecycle matches the parent's.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(CommonHeadWhiteBgBinding TitleBar, int fieldId) {
    // Only a whole-object change (BR._all) is acted on. For example, with the mask at 0x2 after
    // invalidateAll, such a change ORs in 0x1 to give 0x3, and any other fieldId returns false.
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
      mDirtyFlags = 0;
    }
    // Clears both bits, then runs titleBar's own pending bindings in the same pass.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
