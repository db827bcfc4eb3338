/*
 * Holds view references for a layout whose root is a ConstraintLayout, with an included
 * common_head_white_bg header and five views that have ids. It declares no variables, so its only
 * binding work is passing rebinds on to the header binding. Dirty bit 0 records header changes and
 * bit 1 marks a full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the header so the two bind together.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActComplaintConversationBindingImpl extends ActComplaintConversationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: index 0 is the root, 1 is the header include, and 2 to 6 are the views listed
    // in sViewsWithIds. The include under root index 0 is inflated from common_head_white_bg into
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    // Maps view ids to slots in the bindings array. The constructor casts each slot to a fixed
    // view type, so these indices and those casts must stay in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smartRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.iv_image, 4);
    sViewsWithIds.put(R.id.content_edit, 5);
    sViewsWithIds.put(R.id.round_text_view, 6);
  }
  // views

  public ActComplaintConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated root and fills the 7-entry array using sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActComplaintConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the count of observed local fields: the header binding, watched as field 0.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (CommonHeadWhiteBgBinding) bindings[1]
        , (EditText) bindings[5]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        , (RoundTextView) bindings[6]
        );
    this.constraintLayout.setTag(null);
    // Registers the header as a child binding so its rebinds run along with this one's.
    setContainedBinding(this.commonHeadWhiteBg);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1 (0x2). The header is invalidated separately on the next line.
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
    // A rebind pending in the header counts as pending here as well.
    if (commonHeadWhiteBg.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables exist, so every id is reported as set and then ignored.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commonHeadWhiteBg.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommonHeadWhiteBg((CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonHeadWhiteBg(CommonHeadWhiteBgBinding CommonHeadWhiteBg, int fieldId) {
    // Only a change to the whole header object sets bit 0. Any other field id is ignored and
    // returns false.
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
      // Clears every bit before binding. Nothing here reads the bits; the header is bound in the
      // next step.
      mDirtyFlags = 0;
    }
    executeBindingsOn(commonHeadWhiteBg);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonHeadWhiteBg
      flag 1 (0x2L): null
    flag mapping end*/
}
