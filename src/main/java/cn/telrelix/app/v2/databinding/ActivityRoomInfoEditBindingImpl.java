/*
 * Wires the view tree behind ActivityRoomInfoEditBinding. A static table tells mapBindings which
 * array slot each view and the included header take, and the constructor hands those slots to the
 * superclass fields. The header's own binding is nested. Invalidation, the pending check, the
 * lifecycle owner and execution are therefore forwarded to it after this binding handles its two
 * dirty flags, each under this object's lock.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.view.AutoFlowLayout;

public class ActivityRoomInfoEditBindingImpl extends ActivityRoomInfoEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are eight slots: 0 is the root, 1 is the included header binding, and 2 to 7 are the
    // id-mapped views. The include is declared on slot 0, the root, and its tag name and layout
    // place the header binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 2);
    sViewsWithIds.put(R.id.tv_room_id, 3);
    sViewsWithIds.put(R.id.et_name, 4);
    sViewsWithIds.put(R.id.et_announcement, 5);
    sViewsWithIds.put(R.id.flow_layout, 6);
    sViewsWithIds.put(R.id.commit_btn, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityRoomInfoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityRoomInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves local field 0 for the header, which matches the case in
    // onFieldChange. Each cast follows the slot numbers from the static block; for example, slot 7
    // (commit_btn) becomes commitText.
    super(bindingComponent, root, 1
        , (TextView) bindings[7]
        , (CommonHeadWhiteBgBinding) bindings[1]
        , (EditText) bindings[5]
        , (EditText) bindings[4]
        , (AutoFlowLayout) bindings[6]
        , (View) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the header's container, so the header's rebind requests go through this
    // binding.
    setContainedBinding(this.commonHeadBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the full-rebind flag; flag 0 stays reserved for header changes.
        mDirtyFlags = 0x2L;
    }
    commonHeadBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commonHeadBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommonHeadBinding((CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonHeadBinding(CommonHeadWhiteBgBinding CommonHeadBinding, int fieldId) {
    // BR._all means the whole header changed; setting flag 0 and returning true asks for this
    // binding to rebind.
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
      // The flags are cleared before the header executes, so a change arriving meanwhile sets
      // fresh bits and triggers another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(commonHeadBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonHeadBinding
      flag 1 (0x2L): null
    flag mapping end*/
}
