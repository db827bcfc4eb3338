/*
 * Connects the activity_upload_header layout to its views: the root LinearLayout, an included
 * common_head_white_bg header, a RelativeLayout, an ImageView and a Button. The layout binds no
 * variables, so the only dirty state is one bit mask guarded by this object's lock. Flag 0 is set
 * when the header reports a whole-object change, and flag 1 is set by invalidateAll.
 * executeBindings clears the mask and passes the work on to the header binding.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;

public class ActivityUploadHeaderBindingImpl extends ActivityUploadHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots. Slot 0 is the root, and its include of common_head_white_bg fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 hold the views found by id: header_layout, image_view and action_button.
    sViewsWithIds.put(R.id.header_layout, 2);
    sViewsWithIds.put(R.id.image_view, 3);
    sViewsWithIds.put(R.id.action_button, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityUploadHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityUploadHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field (id 0, the header) is observed. The views are passed as slots 4, 1, 3 and 2
    // to match the superclass constructor's parameter order, so a new field must keep that order.
    super(bindingComponent, root, 1
        , (Button) bindings[4]
        , (CommonHeadWhiteBgBinding) bindings[1]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the header so its changes come back through onFieldChange as local field 0.
    setContainedBinding(this.commonHeadWhiteBg);
    setRootTag(root);
    // Replaces the all-ones starting mask with flag 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 1 is set here; the header is invalidated directly on the next line.
        mDirtyFlags = 0x2L;
    }
    commonHeadWhiteBg.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The header's pending work also counts, so waiting on this binding waits for both.
    if (commonHeadWhiteBg.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included header gets the same lifecycle owner as this binding.
    commonHeadWhiteBg.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other id returns false, meaning nothing needs rebinding.
    switch (localFieldId) {
      case 0 :
        return onChangeCommonHeadWhiteBg((CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonHeadWhiteBg(CommonHeadWhiteBgBinding CommonHeadWhiteBg, int fieldId) {
    // Only BR._all sets flag 0; changes to single header properties stay with the header binding.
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
      // Clearing under the lock before the work lets a change made during the pass set a bit again
      // and bring another pass.
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings inside this pass, so the parent and the header update
    // together.
    executeBindingsOn(commonHeadWhiteBg);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonHeadWhiteBg
      flag 1 (0x2L): null
    flag mapping end*/
}
