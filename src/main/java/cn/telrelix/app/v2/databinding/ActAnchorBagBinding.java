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

/**
 * Abstract binding for act_anchor_bag exposing a RecyclerView, the included header's binding and a
 * gold-beans TextView as final fields set by the constructor. Its inflate and bind factories
 * follow the same pattern as the auth binding: overloads without a component use DataBindingUtil's
 * default, and all resolve through ViewDataBinding with layout act_anchor_bag.
 */
public abstract class ActAnchorBagBinding extends ViewDataBinding {
  /**
   * Filled from id recyclerView, which is slot 3 in the Impl; the constructor takes it first even
   * though its slot is last.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the header include, not a View.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final TextView tvGoldBeans;

  protected ActAnchorBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CommonHeadWhiteBgBinding commonHead, TextView tvGoldBeans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.commonHead = commonHead;
    this.tvGoldBeans = tvGoldBeans;
  }

  @NonNull
  public static ActAnchorBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAnchorBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAnchorBagBinding>inflateInternal(inflater, R.layout.act_anchor_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ActAnchorBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAnchorBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ActAnchorBagBinding>inflateInternal(inflater, R.layout.act_anchor_bag, null, false, component);
  }

  public static ActAnchorBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAnchorBagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAnchorBagBinding)bind(component, view, R.layout.act_anchor_bag);
  }
}
