/*
 * Builds the binding for common_head_white_bg. A static table maps four view ids to array slots,
 * and mapBindings fills a five-slot array from the root and those ids. The private constructor
 * hands each slot to the base class as the matching field, clears the root's tag, records the
 * binding and marks it dirty. No variables or expressions exist, so rebinding only clears the
 * flags.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class CommonHeadWhiteBgBindingImpl extends CommonHeadWhiteBgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is reserved for the root, so the id'd views take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.right_text, 3);
    sViewsWithIds.put(R.id.right_iv, 4);
  }
  // views

  public CommonHeadWhiteBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots hold the root plus the four id'd children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CommonHeadWhiteBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast follows the table, so the view with id right_iv, put in slot 4, becomes rightIv.
    // Slot 0 becomes whiteBgHeadBg.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[0]
        );
    // Only the root's tag is cleared, since the children were found by id.
    this.whiteBgHeadBg.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with 0x1 and schedules a rebind.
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
    // Any id is reported as set, and nothing is stored.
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
      // Marks the binding clean, because no view properties are bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
