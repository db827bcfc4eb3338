/*
 * Creates the dialog_big_turntable binding: mapBindings walks the inflated tree into a nine-slot
 * array, with slot 0 for the LinearLayout root and slots 1 to 8 for the id-tagged views listed in
 * sViewsWithIds. The private constructor casts each slot to its view type and hands them to the
 * base in field order, then tags the root and requests a first pass. The layout declares no
 * variables, so that pass, like every later one, only clears mDirtyFlags.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.bigturntable.LuckyMonkeyPanelView;

public class DialogBigTurntableBindingImpl extends DialogBigTurntableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id's value is its array slot; for example, bt_start maps to 5, so bindings[5] is the
    // start button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_balance, 2);
    sViewsWithIds.put(R.id.lucky_panel_view, 3);
    sViewsWithIds.put(R.id.tv_play_content, 4);
    sViewsWithIds.put(R.id.bt_start, 5);
    sViewsWithIds.put(R.id.tv_recharge, 6);
    sViewsWithIds.put(R.id.layout_recipient, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogBigTurntableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine is the root plus the eight mapped ids, so the highest slot, 8, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogBigTurntableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order, so slot 5 goes first as btStart and slot 8 goes
    // fifth as recyclerView.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[7]
        , (LuckyMonkeyPanelView) bindings[3]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
