/*
 * Exposes four views of the fragment_message layout through public final fields set once by the
 * constructor: a MagicIndicator, a TextView, a plain View and a ViewPager. The static inflate and
 * bind methods either add the default binding component and delegate, or pass
 * R.layout.fragment_message straight to ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The field named view is typed as a bare View, so only View methods are available on it without
   * a cast.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TextView tvEmpty, View view, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tvEmpty = tvEmpty;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps root only as the source of layout parameters, and the caller then
    // adds the returned root view.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's XML layout attributes produce no layout parameters until
    // a container supplies them.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_message tree, because the library picks
    // the binding by that layout id.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
