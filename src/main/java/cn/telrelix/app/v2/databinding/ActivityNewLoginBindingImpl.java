/*
 * Concrete binding for activity_new_login. It finds the logo, the login group, two
 * DrawableVerticalButton views, a TextView and the agreement CheckBox by id through the static
 * table. These views and the root fill a seven-slot array, and the constructor passes them to the
 * superclass. With no data expressions, the dirty flags go from all-ones to 0x1 when the
 * constructor invalidates, then to 0 when executeBindings runs.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.DrawableVerticalButton;

public class ActivityNewLoginBindingImpl extends ActivityNewLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 6 hold the views with ids; slot 0 is the root and has no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo, 1);
    sViewsWithIds.put(R.id.ll_login_group, 2);
    sViewsWithIds.put(R.id.bt_last_time_login, 3);
    sViewsWithIds.put(R.id.tv_location_phone_login, 4);
    sViewsWithIds.put(R.id.tv_other_login_right, 5);
    sViewsWithIds.put(R.id.cb_agreement, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityNewLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityNewLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass constructor: bt_last_time_login from slot 3 comes first and
    // cb_agreement from slot 6 fourth, so a new view must go both into the table and at the right
    // argument position.
    super(bindingComponent, root, 0
        , (DrawableVerticalButton) bindings[3]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (CheckBox) bindings[6]
        , (DrawableVerticalButton) bindings[4]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the root LinearLayout before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after every field is assigned; it sets the flags to 0x1 and requests the first
    // rebind.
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
        // Nonzero flags mean a rebind is still owed; the lock makes this see the value last
        // written by invalidateAll or executeBindings.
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
    // No expressions exist, so a rebind only resets the flags to 0.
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
