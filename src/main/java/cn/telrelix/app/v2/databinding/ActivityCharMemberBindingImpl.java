/*
 * Concrete binding for activity_char_member that owns two included bindings, background and
 * titleBar, and forwards its lifecycle owner to both. Construction maps five slots, links both
 * children to this binding and invalidates all three. Pending state combines this binding's flags
 * with the children's. Each rebind clears the flags and then runs the children's bindings in turn.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;

public class ActivityCharMemberBindingImpl extends ActivityCharMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Both includes sit inside slot 0, the root. Their bindings go to slots 1 and 2, in the same
    // order as the layout names and ids.
    sIncludes.setIncludes(0, 
        new String[] {"room_bg", "common_head_white_bg"},
        new int[] {1, 2},
        new int[] {R.layout.room_bg, R.layout.common_head_white_bg});
    // Maps view ids to slots 3 and 4, which the constructor casts to View and RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityCharMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityCharMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields. onFieldChange treats id 0 as background and id 1 as titleBar.
    super(bindingComponent, root, 2
        , (RoomBgBinding) bindings[1]
        , (RecyclerView) bindings[4]
        , (CommonHeadWhiteBgBinding) bindings[2]
        , (View) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of each include, so a rebind an include requests goes
    // through this binding.
    setContainedBinding(this.background);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 2. The includes are invalidated directly below rather than through bits 0
        // and 1.
        mDirtyFlags = 0x4L;
    }
    background.invalidateAll();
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
    // Pending work in either include counts as pending here, since executeBindings runs theirs.
    if (background.hasPendingBindings()) {
        return true;
    }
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
    // Each include gets the same owner, so anything it observes follows the same lifecycle as this
    // binding.
    background.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBackground((RoomBgBinding) object, fieldId);
      case 1 :
        return onChangeTitleBar((CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBackground(RoomBgBinding Background, int fieldId) {
    // Only a whole-object change, BR._all, marks the include dirty. A change to a single property
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(CommonHeadWhiteBgBinding TitleBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the includes run, so a change raised during their pass sets a
      // bit again instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(background);
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): background
      flag 1 (0x2L): titleBar
      flag 2 (0x4L): null
    flag mapping end*/
}
