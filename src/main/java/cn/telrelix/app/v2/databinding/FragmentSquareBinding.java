/*
 * Offers static factories for a binding of the fragment_square layout and exposes its ImageView,
 * MagicIndicator, plain View and ViewPager as public fields. The constructor only receives those
 * views, which the concrete binding has already found by id. The inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads. Those hand R.layout.fragment_square to ViewDataBinding, which builds the matching
 * binding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the fragment_square layout. Each field is final and is set once in the constructor.
 */
public abstract class FragmentSquareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view argument goes straight into the field of the same name with no null check, so a
   * subclass must pass views found in this layout.
   */
  protected FragmentSquareBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivCreate,
      MagicIndicator magicIndicator,
      View view,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreate = ivCreate;
    this.magicIndicator = magicIndicator;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back detached and without
   * layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_square instead of creating one.
   */
  public static FragmentSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSquareBinding)bind(component, view, R.layout.fragment_square);
  }
}
