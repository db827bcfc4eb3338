package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;

/**
 * Concrete binding for act_anchor_auth with no variables: the constructor maps the inflated tree
 * into nine slots, stores two LinearLayouts, the id'd views and two nested include bindings
 * (header in slot 2, auth title in slot 3), then calls invalidateAll. Each rebind clears its dirty
 * flags and only executes the nested bindings; lifecycle owner, invalidation and pending checks
 * are passed down to both of them the same way.
 */
public class ActAnchorAuthBindingImpl extends ActAnchorAuthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 and 1 are the LinearLayouts, 2 and 3 the included layouts, 4 to 8 the id'd
    // views; this count must match the 9 given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {2},
        new int[] {R.layout.common_head_white_bg});
    // The auth-title include is attached under the view in slot 1 rather than the root, which is
    // why slot 1 is kept as a bound LinearLayout.
    sIncludes.setIncludes(1, 
        new String[] {"common_auth_title"},
        new int[] {3},
        new int[] {R.layout.common_auth_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.et_name, 5);
    sViewsWithIds.put(R.id.tv_number, 6);
    sViewsWithIds.put(R.id.et_number, 7);
    sViewsWithIds.put(R.id.tv_authenticate, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @Nullable
  private final CommonAuthTitleBinding mboundView3;

  public ActAnchorAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActAnchorAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: only the header binding, local field id 0, is observed.
    // Slots feed the constructor in its parameter order, e.g. slot 8 becomes authenticateView.
    super(bindingComponent, root, 1
        , (CommonHeadWhiteBgBinding) bindings[2]
        , (EditText) bindings[5]
        , (EditText) bindings[7]
        , (RoundTextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    setContainedBinding(this.commonHead);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (CommonAuthTitleBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1 (0x2), which maps to no expression, so a rebind is forced while the
        // nested bindings are invalidated separately below.
        mDirtyFlags = 0x2L;
    }
    commonHead.invalidateAll();
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (commonHead.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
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
    commonHead.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommonHead((CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonHead(CommonHeadWhiteBgBinding CommonHead, int fieldId) {
    // A header change marks flag 0 only when it reports BR._all; single-property changes return
    // false.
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
      // This binding has no expressions of its own, so after clearing the flags under the lock the
      // only work is executing the two nested bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(commonHead);
    executeBindingsOn(mboundView3);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonHead
      flag 1 (0x2L): null
    flag mapping end*/
}
