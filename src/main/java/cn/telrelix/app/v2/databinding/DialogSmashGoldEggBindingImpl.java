/*
 * Concrete binding for dialog_smash_gold_egg. A static table assigns each of the fifteen view ids
 * a slot, mapBindings gathers the views into a sixteen-slot array, and the constructor casts each
 * slot to the type the base class expects. Only one dirty bit is tracked. executeBindings clears
 * it without updating any view, since no variables are bound.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class DialogSmashGoldEggBindingImpl extends DialogSmashGoldEggBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 15 follow the order listed here, and slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.rtv_rules, 2);
    sViewsWithIds.put(R.id.rtv_this_award, 3);
    sViewsWithIds.put(R.id.rtv_day_list, 4);
    sViewsWithIds.put(R.id.rtv_record_win, 5);
    sViewsWithIds.put(R.id.svga_egg, 6);
    sViewsWithIds.put(R.id.tv_balance, 7);
    sViewsWithIds.put(R.id.tv_hammer_count, 8);
    sViewsWithIds.put(R.id.ll_recipient, 9);
    sViewsWithIds.put(R.id.rv_person, 10);
    sViewsWithIds.put(R.id.tv_one, 11);
    sViewsWithIds.put(R.id.tv_ten, 12);
    sViewsWithIds.put(R.id.tv_thirty, 13);
    sViewsWithIds.put(R.id.tv_other, 14);
    sViewsWithIds.put(R.id.tv_sure_smash, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogSmashGoldEggBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 16 sizes the array for slot 0 plus slots 1 to 15, so a new id at slot 16 would
    // require raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DialogSmashGoldEggBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts are ordered by the base constructor's parameters, not by slot: ivClose 1,
    // llRecipient 9, rtvDayList 4, rtvRecordWin 5, rtvRules 2, rtvThisAward 3, rvPerson 10,
    // svgaEgg 6, tvBalance 7, tvHammerCount 8, tvOne 11, tvOther 14, tvSureSmash 15, tvTen 12,
    // tvThirty 13.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[4]
        , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[5]
        , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[2]
        , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after every field is set, so the rebind it requests sees a complete object.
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
    // Nothing is observed, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
