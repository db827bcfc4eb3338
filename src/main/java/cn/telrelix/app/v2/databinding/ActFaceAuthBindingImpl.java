/*
 * Concrete binding for act_face_auth. Its root is a LinearLayout rather than a ConstraintLayout.
 * mapBindings fills a six-slot array: the root at 0, the header include at 1, and four views by id
 * at 2 to 5. The constructor casts each slot into the matching parent field and registers the
 * header as observable field 0. mDirtyFlags, guarded by synchronizing on this, holds bit 0x2 for a
 * full refresh and bit 0x1 for a header change. executeBindings clears both bits before running
 * the header's pending work. Lifecycle owner and invalidation are forwarded to the header.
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

import cn.telrelix.app.v2.R;

public class ActFaceAuthBindingImpl extends ActFaceAuthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots. The include is declared on the view in slot 0 and stores the common_head_white_bg
    // binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    // The rl_front container takes slot 2, ahead of the image and texts inside it, which take 3 to
    // 5.
    sViewsWithIds.put(R.id.rl_front, 2);
    sViewsWithIds.put(R.id.iv_add, 3);
    sViewsWithIds.put(R.id.tv_add_top, 4);
    sViewsWithIds.put(R.id.tv_submit, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit is set at first, but the constructor's invalidateAll changes it to 0x2.
   */
  private long mDirtyFlags = -1;

  public ActFaceAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActFaceAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved. The casts depend on the slot numbers in the id table, so
    // the two must change together.
    super(bindingComponent, root, 1
        , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Registers the header so its changes arrive at onFieldChange as local field 0.
    setContainedBinding(this.commonHead);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root LinearLayout; setRootTag then ties this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the header too, because its flags are separate from this mask.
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
    if (commonHead.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Always true and stores nothing, since this binding holds no variables.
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
            // Local field 0 is the only observed slot; any other id falls through to false.
            return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
    // field id 0: every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
        // Adds bit 0x1 without clearing 0x2. For example, after construction 0x2 becomes 0x3.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the mask before the header runs keeps any change raised during that run from
      // being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(commonHead);
  }
}
