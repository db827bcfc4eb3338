/*
 * Concrete binding for activity_anchor_close_room. A static id-to-slot table tells mapBindings
 * where to put each view, and the private constructor casts the resulting slots into the parent's
 * fields. There are no variables or observed fields, so the dirty-flag handling is one bit.
 * invalidateAll sets 0x1, hasPendingBindings tests for a nonzero value and executeBindings clears
 * it.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActivityAnchorCloseRoomBindingImpl extends ActivityAnchorCloseRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so ids
    // start at 1 and must stay unique and below the array size given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.iv_anchor_head, 2);
    sViewsWithIds.put(R.id.tv_live_duration, 3);
    sViewsWithIds.put(R.id.tv_online_count, 4);
    sViewsWithIds.put(R.id.tv_gift_income, 5);
    sViewsWithIds.put(R.id.rank_first_layout, 6);
    sViewsWithIds.put(R.id.iv_rank_first_head, 7);
    sViewsWithIds.put(R.id.tv_rank_first_name, 8);
    sViewsWithIds.put(R.id.rank_second_layout, 9);
    sViewsWithIds.put(R.id.iv_rank_second_head, 10);
    sViewsWithIds.put(R.id.tv_rank_second_name, 11);
    sViewsWithIds.put(R.id.rank_third_layout, 12);
    sViewsWithIds.put(R.id.iv_rank_third_head, 13);
    sViewsWithIds.put(R.id.tv_rank_third_name, 14);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAnchorCloseRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 15 is slot 0 plus the fourteen ids in the table, so it must grow whenever an id is
    // added there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityAnchorCloseRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parameter order, not slot order. For example, btn_back is stored at slot
    // 1 and becomes btnBack. tv_live_duration is stored at slot 3 and becomes tvLiveDuration,
    // although it is the tenth view argument.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[14]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared here; setRootTag then records this binding on the root view
    // so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
