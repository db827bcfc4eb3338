/*
 * Concrete binding for activity_new_complement_info that resolves ten views in one pass.
 * mapBindings fills a ten-slot array using the id table built once in the static block, and the
 * constructor casts each slot to the type the superclass expects. There are no binding expressions
 * and no watched objects. After the constructor marks the binding dirty, executeBindings only
 * clears the flags.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.MyAgePickerView;

import com.lihang.ShadowLayout;

public class ActivityNewComplementInfoBindingImpl extends ActivityNewComplementInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a fixed slot of the bindings array; slot 0 belongs to the root and needs no
    // entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shadow_layout, 1);
    sViewsWithIds.put(R.id.left_image, 2);
    sViewsWithIds.put(R.id.second_shadow_layout, 3);
    sViewsWithIds.put(R.id.right_image, 4);
    sViewsWithIds.put(R.id.label_text, 5);
    sViewsWithIds.put(R.id.input_edit_text, 6);
    sViewsWithIds.put(R.id.age_picker, 7);
    sViewsWithIds.put(R.id.hint_text, 8);
    sViewsWithIds.put(R.id.confirm_button, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityNewComplementInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is one more than the highest slot in sViewsWithIds, leaving room for the root at index 0
    // and the ids at 1 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityNewComplementInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order. For example, the first
    // is confirm_button from slot 9, and the two ImageViews come from slots 2 and 4. A slot that
    // disagrees with sViewsWithIds would pass the wrong view or fail its cast.
    super(bindingComponent, root, 0
        , (Button) bindings[9]
        , (EditText) bindings[6]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (MyAgePickerView) bindings[7]
        , (ShadowLayout) bindings[1]
        , (ShadowLayout) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        );
    // The root LinearLayout gets its own field here because the superclass exposes only the views
    // that have ids.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x1 and requests a rebind.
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
    // Nothing is bound from data, so a rebind only resets the flags, after which
    // hasPendingBindings returns false.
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
