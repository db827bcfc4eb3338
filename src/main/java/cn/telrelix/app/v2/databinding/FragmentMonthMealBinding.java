/*
 * Gives typed access to the two views of the fragment_month_meal layout, a RecyclerView and a
 * RoundTextView. Static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or wrap an existing tree of it through bind, each keyed by
 * R.layout.fragment_month_meal.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;

public abstract class FragmentMonthMealBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final RoundTextView roundTextView;

  /**
   * Stores the two views in argument order; the concrete subclass must pass them in this order.
   */
  protected FragmentMonthMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RoundTextView roundTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.roundTextView = roundTextView;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params.
   */
  public static FragmentMonthMealBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthMealBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMonthMealBinding>inflateInternal(inflater, R.layout.fragment_month_meal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  public static FragmentMonthMealBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthMealBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentMonthMealBinding>inflateInternal(inflater, R.layout.fragment_month_meal, null, false, component);
  }

  public static FragmentMonthMealBinding bindView(View view) {
    // Delegates to the inflate(View, Object) overload below. Despite its name, that overload
    // inflates nothing: it binds the given, already inflated view with the default component.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthMealBinding inflate(View view, Object component) {
    return (FragmentMonthMealBinding)bind(component, view, R.layout.fragment_month_meal);
  }
}
