/*
 * Concrete fragment_chit_chat binding that nests a RoomBottomBinding for the included room_bottom
 * layout. The parent observes the child as local field 0: a change to it sets flag 0 through
 * onFieldChange, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the child as well. Flag 1 is the whole-layout flag set by invalidateAll. Both flags
 * share mDirtyFlags under the instance lock.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;

public class FragmentChitChatBindingImpl extends FragmentChitChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include table covers six slots; setIncludes says the view at slot 0, the root, holds a
    // room_bottom include whose binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"room_bottom"},
        new int[] {1},
        new int[] {R.layout.room_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.live_header_view, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.view_invite_anchor, 4);
    sViewsWithIds.put(R.id.recyclerView_chat, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentChitChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 root, 1 the included binding, and 2 to 5 from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentChitChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 lets roomBottom be observed; slot 1 holds a RoomBottomBinding, not a
    // View.
    super(bindingComponent, root, 1
        , (cn.telrelix.app.v2.view.LiveHeaderView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (cn.telrelix.app.v2.databinding.RoomBottomBinding) bindings[1]
        , (cn.telrelix.app.v2.module.live.ViewInviteAnchor) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers roomBottom as local field 0, so its changes reach onFieldChange with localFieldId
    // 0.
    setContainedBinding(this.roomBottom);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1, 0x2; the roomBottom flag 0x1 is set only by onChangeRoomBottom.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full refresh reaches the included layout.
    roomBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, even when this binding's flags are 0.
    if (roomBottom.hasPendingBindings()) {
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
    // Passes the owner on so the included layout follows the same lifecycle.
    roomBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, roomBottom, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeRoomBottom((RoomBottomBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRoomBottom(RoomBottomBinding RoomBottom, int fieldId) {
    // Only a whole-object change, BR._all, sets flag 0; other field ids leave the flags alone and
    // return false.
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
    // Flags are cleared first, then the child runs any bindings it has pending.
    executeBindingsOn(roomBottom);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): roomBottom
      flag 1 (0x2L): null
    flag mapping end*/
}
