/*
 * Exposes the views of the act_bag layout, a list, a header binding and a count label, as typed
 * final fields, together with static inflate and bind methods. Overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated twins, and those twins
 * pass R.layout.act_bag to ViewDataBinding, which builds the concrete subclass and sets each field
 * once through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class ActBagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included white-background header, not a plain view.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadBinding;

  @NonNull
  public final TextView tvCount;

  /**
   * Takes the list first and the header second; any subclass must pass its views in this order.
   */
  protected ActBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CommonHeadWhiteBgBinding commonHeadBinding, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.commonHeadBinding = commonHeadBinding;
    this.tvCount = tvCount;
  }

  /**
   * When root is given and attachToRoot is false, LayoutInflater uses root only for layout
   * parameters, and the view stays detached.
   */
  @NonNull
  public static ActBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBagBinding>inflateInternal(inflater, R.layout.act_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ActBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with a null parent and false, so the caller must
    // attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActBagBinding>inflateInternal(inflater, R.layout.act_bag, null, false, component);
  }

  public static ActBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class; if the view already carries a
    // binding, DataBindingUtil returns that one.
    return (ActBagBinding)bind(component, view, R.layout.act_bag);
  }
}
