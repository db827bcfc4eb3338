/*
 * Concrete binding for activity_apply_chat_room, which nests the common_head_white_bg layout as
 * its own binding in titleBar. Two dirty bits are kept under synchronized(this): 0x1 marks a
 * change reported by titleBar, and 0x2 marks a full invalidation. Invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to the child, so the header refreshes
 * together with this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;

public class ActivityApplyChatRoomBindingImpl extends ActivityApplyChatRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include entry says the view tagged common_head_white_bg under the root (index 0) is
    // bound at slot 1 with that layout. The three ids below fill slots 2 to 4, matching the size 5
    // given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.room_name_et, 2);
    sViewsWithIds.put(R.id.skill_rv, 3);
    sViewsWithIds.put(R.id.commit_btn, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityApplyChatRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityApplyChatRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer index 0 for titleBar, which onFieldChange routes
    // to onChangeTitleBar.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (EditText) bindings[2]
        , (RecyclerView) bindings[3]
        , (CommonHeadWhiteBgBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the header binding to this one as its container, so the header's rebind requests are
    // routed through this binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Pending work in the header counts as pending here, even when this binding's own flags are
    // clear.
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
    // Only a whole-object change (BR._all) from the header sets bit 0x1; any other field id
    // returns false and marks nothing.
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
    // The flags are cleared first, then the header runs its own pending bindings in the same pass,
    // since this layout has no expressions of its own.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
