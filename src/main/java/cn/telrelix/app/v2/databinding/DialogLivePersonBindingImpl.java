/*
 * Maps the id-bearing views of dialog_live_person into DialogLivePersonBinding and keeps a rebind
 * cycle that applies no expressions. mapBindings walks the root with the id table and returns a
 * 21-slot array. The private constructor casts those slots into the superclass fields in that
 * class's parameter order. A dirty flag guarded by the instance lock tracks whether a rebind is
 * pending between invalidateAll and executeBindings.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class DialogLivePersonBindingImpl extends DialogLivePersonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is reserved for the root LinearLayout, so the twenty ids take slots 1 to 20 and
   * mapBindings is asked for 21. Adding an id means using slot 21 and raising that count.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head_bg, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.iv_head, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_id, 5);
    sViewsWithIds.put(R.id.ll_grade_bg, 6);
    sViewsWithIds.put(R.id.tv_grade_str, 7);
    sViewsWithIds.put(R.id.tv_lv_grade_str, 8);
    sViewsWithIds.put(R.id.tv_address, 9);
    sViewsWithIds.put(R.id.tv_report, 10);
    sViewsWithIds.put(R.id.tv_title, 11);
    sViewsWithIds.put(R.id.tv_follow_count, 12);
    sViewsWithIds.put(R.id.tv_guard, 13);
    sViewsWithIds.put(R.id.tv_consumption, 14);
    sViewsWithIds.put(R.id.tv_set_one, 15);
    sViewsWithIds.put(R.id.tv_set_two, 16);
    sViewsWithIds.put(R.id.tv_set_three, 17);
    sViewsWithIds.put(R.id.tv_set_four, 18);
    sViewsWithIds.put(R.id.smartRefreshLayout, 19);
    sViewsWithIds.put(R.id.recyclerView, 20);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogLivePersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private DialogLivePersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's alphabetical parameter order, so the sequence jumps.
    // ivClose is slot 2, ivHead slot 3 and ivHeadBg slot 1, and tvSetFour at slot 18 comes before
    // tvSetOne at slot 15. A new field must be inserted at the matching position both here and in
    // the superclass.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag before requestRebind lets hasPendingBindings report true until
        // executeBindings runs.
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
    synchronized(this) {
      // With no variables and no observed fields, clearing the flag under the lock is all a rebind
      // does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
