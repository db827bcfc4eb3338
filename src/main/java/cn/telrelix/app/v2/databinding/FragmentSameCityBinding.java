/*
 * Static factories for the fragment_same_city binding. inflate builds a fresh tree from
 * R.layout.fragment_same_city and binds it, and bind wraps a view that already exists. The
 * overloads without a component hand DataBindingUtil's default component to the deprecated
 * overloads, so every path reaches inflateInternal or the base bind with this layout id.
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

/**
 * Binding for the fragment_same_city layout. Each field is final and is set once in the constructor.
 */
public abstract class FragmentSameCityBinding extends ViewDataBinding {
  protected FragmentSameCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSameCityBinding>inflateInternal(inflater, R.layout.fragment_same_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root with no parent layout params,
    // which the caller must add itself.
    return ViewDataBinding.<FragmentSameCityBinding>inflateInternal(inflater, R.layout.fragment_same_city, null, false, component);
  }

  public static FragmentSameCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSameCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_same_city tree for the cast to hold.
    return (FragmentSameCityBinding)bind(component, view, R.layout.fragment_same_city);
  }
}
