/*
 * Fills ActEndCallBinding from an eight-slot array. mapBindings builds this array from the root
 * using the id table, with slot 0 holding the root ConstraintLayout. The layout has no includes
 * and no observed fields, so the dirty mask has a single bit and onFieldChange always declines.
 * executeBindings only clears the mask. invalidateAll and hasPendingBindings still maintain the
 * mask, so the base class's rebind scheduling works as it does for the other bindings.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActEndCallBindingImpl extends ActEndCallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no include tags, null is passed and mapBindings fills only the id-mapped slots and the
    // root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_this_consume, 2);
    sViewsWithIds.put(R.id.tv_join_membership, 3);
    sViewsWithIds.put(R.id.tv_free_unlimited_play, 4);
    // These numbers are positions in the bindings array. For example, rll_center at 5 becomes
    // centerLayout even though it is the second constructor argument.
    sViewsWithIds.put(R.id.rll_center, 5);
    sViewsWithIds.put(R.id.tv_vip_yi, 6);
    sViewsWithIds.put(R.id.tv_immediately, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActEndCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActEndCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves zero observable slots, which matches onFieldChange returning false for every id.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.lang.common.view.widget.roundtextview.RoundLinearLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because a full refresh is the only kind of change this binding tracks.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, since this binding keeps no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing here is bound from expressions, so clearing the mask is the whole update.
      mDirtyFlags = 0;
    }
  }
}
