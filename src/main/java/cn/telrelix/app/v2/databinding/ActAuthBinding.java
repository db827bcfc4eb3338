/*
 * Exposes the views of the act_auth layout as typed final fields and offers static inflate and
 * bind methods that produce an instance. Overloads without a component argument forward to their
 * deprecated twins with DataBindingUtil's default component, and those twins pass
 * R.layout.act_auth to ViewDataBinding, which creates the concrete subclass and sets every field
 * once through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundLinearLayout;
import com.lang.common.view.widget.roundtextview.RoundTextView;

public abstract class ActAuthBinding extends ViewDataBinding {
  /**
   * Binding of the included white-background header, not a plain view; the header's views are
   * reached through its own fields.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadBinding;

  @NonNull
  public final RoundLinearLayout rllImmortal;

  @NonNull
  public final RoundLinearLayout rllReal;

  @NonNull
  public final RoundTextView rtvAward;

  @NonNull
  public final RoundTextView rtvAwardPrice;

  @NonNull
  public final RoundTextView rtvImmortal;

  @NonNull
  public final RoundTextView rtvReal;

  /**
   * Parameter order must match the subclass's arguments; the four RoundTextView parameters share a
   * type, so a swap would compile and wire the wrong views.
   */
  protected ActAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHeadBinding, RoundLinearLayout rllImmortal,
      RoundLinearLayout rllReal, RoundTextView rtvAward, RoundTextView rtvAwardPrice,
      RoundTextView rtvImmortal, RoundTextView rtvReal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeadBinding = commonHeadBinding;
    this.rllImmortal = rllImmortal;
    this.rllReal = rllReal;
    this.rtvAward = rtvAward;
    this.rtvAwardPrice = rtvAwardPrice;
    this.rtvImmortal = rtvImmortal;
    this.rtvReal = rtvReal;
  }

  /**
   * When root is given and attachToRoot is false, LayoutInflater uses root only for layout
   * parameters, and the returned view stays detached.
   */
  @NonNull
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAuthBinding>inflateInternal(inflater, R.layout.act_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with a null parent and false, so the caller must
    // attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActAuthBinding>inflateInternal(inflater, R.layout.act_auth, null, false, component);
  }

  /**
   * Builds a binding over a view tree that has already been inflated from this layout.
   */
  public static ActAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class; if the view already carries a
    // binding, DataBindingUtil returns that one.
    return (ActAuthBinding)bind(component, view, R.layout.act_auth);
  }
}
