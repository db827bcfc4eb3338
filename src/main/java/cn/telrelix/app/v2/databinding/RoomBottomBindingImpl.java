/*
 * Builds the RoomBottomBinding for its layout. It maps each of 18 view ids to a slot in the array
 * filled by mapBindings, then passes those slots to the parent constructor in the parent's
 * parameter order. The root LinearLayout occupies slot 0 and is kept privately. No variables or
 * observed fields exist, so a bind pass only resets the dirty flag that invalidateAll set in the
 * constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class RoomBottomBindingImpl extends RoomBottomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets a distinct slot from 1 to 18. Two ids sharing a slot would leave one view
    // unresolved.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.roundTextView, 2);
    sViewsWithIds.put(R.id.rl_wheat, 3);
    sViewsWithIds.put(R.id.rl_wheat_background, 4);
    sViewsWithIds.put(R.id.rl_trumpet, 5);
    sViewsWithIds.put(R.id.iv_trumpet, 6);
    sViewsWithIds.put(R.id.rl_mike, 7);
    sViewsWithIds.put(R.id.iv_mike, 8);
    sViewsWithIds.put(R.id.rl_emjo, 9);
    sViewsWithIds.put(R.id.rl_message, 10);
    sViewsWithIds.put(R.id.rl_gift, 11);
    sViewsWithIds.put(R.id.rl_invite, 12);
    sViewsWithIds.put(R.id.rl_list_count, 13);
    sViewsWithIds.put(R.id.rl_reserved, 14);
    sViewsWithIds.put(R.id.rl_share, 15);
    sViewsWithIds.put(R.id.rl_more, 16);
    sViewsWithIds.put(R.id.iv_game, 17);
    sViewsWithIds.put(R.id.iv_more, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RoomBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 covers the root in slot 0 plus the 18 slots mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private RoomBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow RoomBottomBinding's parameter order, not slot order. For example,
    // ivGame is the second argument but reads bindings[17], the slot put for R.id.iv_game. A
    // mismatched index would hand one same-typed view to another field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.lang.common.view.widget.roundtextview.RoundRelativeLayout) bindings[4]
        , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[2]
        );
    // The root is not one of the mapped ids, so it comes from slot 0 and stays private to this
    // class.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the binding has no variables whose changes need separate
        // tracking.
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
      // Clearing the flags is all the pass does, and it turns hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
