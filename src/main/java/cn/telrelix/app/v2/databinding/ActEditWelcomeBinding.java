/*
 * Wraps the act_edit_welcome layout and exposes its included header binding, an EditText and a
 * TextView as public final fields that are set once in the constructor. The inflate overloads
 * build the view tree through ViewDataBinding.inflateInternal, and bind attaches to a view tree
 * that already exists. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, so every creation
 * path ends in a call keyed by R.layout.act_edit_welcome.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActEditWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textCount;

  /**
   * The concrete subclass calls this with views it has already located. _localFieldCount tells the
   * base class how many observable slots to reserve.
   */
  protected ActEditWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead, EditText editText, TextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.editText = editText;
    this.textCount = textCount;
  }

  @NonNull
  public static ActEditWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActEditWelcomeBinding>inflateInternal(inflater, R.layout.act_edit_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActEditWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ActEditWelcomeBinding>inflateInternal(inflater, R.layout.act_edit_welcome, null, false, component);
  }

  public static ActEditWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEditWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can choose the binding for this layout; the cast
    // relies on that lookup returning this type.
    return (ActEditWelcomeBinding)bind(component, view, R.layout.act_edit_welcome);
  }
}
