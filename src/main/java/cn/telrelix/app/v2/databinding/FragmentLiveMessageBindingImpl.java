/*
 * Concrete binding for a layout with a header, a chat list inside a refresh layout, and a footer
 * holding an input row, send view and emoticon picker, with no variables or expressions. A static
 * table assigns twelve view ids to slots, and the constructor maps the view tree into a
 * thirteen-slot array. The id-mapped views go to the FragmentLiveMessageBinding constructor, while
 * the root LinearLayout from slot 0 is kept here. Construction then tags the root and requests a
 * rebind; executeBindings only clears the dirty flag, and the instance lock guards every read or
 * write of it.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class FragmentLiveMessageBindingImpl extends FragmentLiveMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Twelve ids map to slots 1 through 12, leaving slot 0 for the root; an id absent from the
    // inflated tree leaves its slot null.
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.recycler_head, 3);
    sViewsWithIds.put(R.id.smartRefreshLayout, 4);
    sViewsWithIds.put(R.id.recycler_chat, 5);
    sViewsWithIds.put(R.id.footer_layout, 6);
    sViewsWithIds.put(R.id.input_layout, 7);
    sViewsWithIds.put(R.id.iv_image, 8);
    sViewsWithIds.put(R.id.et_input, 9);
    sViewsWithIds.put(R.id.iv_more, 10);
    sViewsWithIds.put(R.id.send_button, 11);
    sViewsWithIds.put(R.id.emoticon_picker_view, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentLiveMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots cover the root and the twelve ids; for example the view with R.id.et_input is
    // read back as the EditText in bindings[9].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentLiveMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the parent constructor's parameter order, which differs from slot order:
    // the emoticon picker from slot 12 comes first, and the send view from slot 11 comes last.
    super(bindingComponent, root, 0
        , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[12]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[11]
        );
    // The root is not among the views given to the parent, so it is kept privately from slot 0 and
    // its mapping tag is cleared.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The new binding starts dirty; the requested rebind clears the flag without writing to any
    // view.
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
}
