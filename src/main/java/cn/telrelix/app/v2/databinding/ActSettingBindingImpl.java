/*
 * Binds a layout holding a root LinearLayout, an included header binding, six RelativeLayout rows
 * each paired with a CheckBox, thirteen CustomInfoEditTextView fields and a TextView. The
 * constructor maps 28 slots, registers the header as observed field 0, and marks both itself and
 * the header dirty. Header changes reach onFieldChange and raise bit 0x1. Each binding pass clears
 * the flags and then runs the header's own pending bindings.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

public class ActSettingBindingImpl extends ActSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table is sized for all 28 slots. setIncludes(0, ...) records that the view in slot 0
    // includes common_head_white_bg, and that its binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    // Maps each view id to its slot. Slots 2 through 27 come from this table, leaving slot 0 for
    // the root and slot 1 for the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.setting_layout1, 2);
    sViewsWithIds.put(R.id.check_box1, 3);
    sViewsWithIds.put(R.id.setting_layout2, 4);
    sViewsWithIds.put(R.id.check_box2, 5);
    sViewsWithIds.put(R.id.setting_layout3, 6);
    sViewsWithIds.put(R.id.check_box3, 7);
    sViewsWithIds.put(R.id.setting_layout4, 8);
    sViewsWithIds.put(R.id.check_box4, 9);
    sViewsWithIds.put(R.id.setting_layout5, 10);
    sViewsWithIds.put(R.id.check_box5, 11);
    sViewsWithIds.put(R.id.setting_layout6, 12);
    sViewsWithIds.put(R.id.check_box6, 13);
    sViewsWithIds.put(R.id.setting_info_view1, 14);
    sViewsWithIds.put(R.id.setting_info_view2, 15);
    sViewsWithIds.put(R.id.setting_info_view3, 16);
    sViewsWithIds.put(R.id.setting_info_view4, 17);
    sViewsWithIds.put(R.id.setting_info_view5, 18);
    sViewsWithIds.put(R.id.setting_info_view6, 19);
    sViewsWithIds.put(R.id.setting_info_view7, 20);
    sViewsWithIds.put(R.id.setting_info_view8, 21);
    sViewsWithIds.put(R.id.setting_info_view9, 22);
    sViewsWithIds.put(R.id.setting_info_view10, 23);
    sViewsWithIds.put(R.id.setting_info_view11, 24);
    sViewsWithIds.put(R.id.setting_info_view12, 25);
    sViewsWithIds.put(R.id.setting_info_view13, 26);
    sViewsWithIds.put(R.id.setting_text_view, 27);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 28 must cover the highest slot used by both tables. A smaller value would leave
    // indexes such as 27 outside the array that mapBindings returns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields, which the header binding uses. Each argument must
    // sit at the superclass parameter position for its view. For example, bindings[27] is the view
    // registered under R.id.setting_text_view and is cast to TextView.
    super(bindingComponent, root, 1
        , (CheckBox) bindings[3]
        , (CheckBox) bindings[5]
        , (CheckBox) bindings[7]
        , (CheckBox) bindings[9]
        , (CheckBox) bindings[11]
        , (CommonHeadWhiteBgBinding) bindings[1]
        , (CheckBox) bindings[13]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[12]
        , (CustomInfoEditTextView) bindings[14]
        , (CustomInfoEditTextView) bindings[15]
        , (CustomInfoEditTextView) bindings[16]
        , (CustomInfoEditTextView) bindings[17]
        , (CustomInfoEditTextView) bindings[18]
        , (CustomInfoEditTextView) bindings[19]
        , (TextView) bindings[27]
        , (CustomInfoEditTextView) bindings[20]
        , (CustomInfoEditTextView) bindings[21]
        , (CustomInfoEditTextView) bindings[22]
        , (CustomInfoEditTextView) bindings[23]
        , (CustomInfoEditTextView) bindings[24]
        , (CustomInfoEditTextView) bindings[25]
        , (CustomInfoEditTextView) bindings[26]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the header as a child binding, so its changes arrive at onFieldChange with local field
    // id 0.
    setContainedBinding(this.commonHeadBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 requests a full rebind; bit 0x1 is kept for header changes.
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated too, so the next pass and hasPendingBindings both cover it.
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
    // Pending work in the header counts as pending here, even when this binding's own flags are 0.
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
    // Passes the owner down, so the header observes the same lifecycle.
    commonHeadBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the header, is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeCommonHeadBinding((CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonHeadBinding(CommonHeadWhiteBgBinding CommonHeadBinding, int fieldId) {
    // Only a whole-object change marks this binding dirty. For example, fieldId BR._all takes
    // mDirtyFlags from 0 to 0x1 and returns true, while a specific field id returns false and
    // leaves the flags unchanged.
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
      // Flags are cleared before the header runs. A header change raised during that run therefore
      // sets a new bit and is not wiped out.
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings in the same pass.
    executeBindingsOn(commonHeadBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonHeadBinding
      flag 1 (0x2L): null
    flag mapping end*/
}
