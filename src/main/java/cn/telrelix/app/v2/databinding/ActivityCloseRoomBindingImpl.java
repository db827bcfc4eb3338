/*
 * Concrete binding for activity_close_room with no variables. It maps the root LinearLayout and
 * seven id-bearing views into an eight-slot array and passes those views up to the typed fields.
 * The constructor then tags the root and invalidates. The rebind only clears the dirty flags,
 * because nothing is bound to an expression.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.MyRatingBarView;

public class ActivityCloseRoomBindingImpl extends ActivityCloseRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to a slot. Slot 0 is the root, so the seven ids take slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.tv_duration, 2);
    sViewsWithIds.put(R.id.tv_online, 3);
    sViewsWithIds.put(R.id.tv_gift, 4);
    sViewsWithIds.put(R.id.rating_bar, 5);
    sViewsWithIds.put(R.id.et_comment, 6);
    sViewsWithIds.put(R.id.btn_close, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCloseRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityCloseRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the superclass parameter order. For example, btnClose is the first
    // argument but reads slot 7, while ivHead reads slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (EditText) bindings[6]
        , (ImageView) bindings[1]
        , (MyRatingBarView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. Setting it makes hasPendingBindings true until the rebind runs.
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
    // No observables are registered, so no change notification applies.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, clearing the flags is the whole rebind.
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
