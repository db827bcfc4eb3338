/*
 * Declares the typed view fields of the dialog_live_list layout and the static factories that
 * produce a binding for it. A factory either inflates the layout or binds a view already inflated
 * from it. The convenience overloads pass DataBindingUtil's default component to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding's inflateInternal or bind, and the
 * concrete subclass fills the two fields.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the dialog_live_list layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogLiveListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  protected DialogLiveListBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      MagicIndicator magicIndicator,
      ViewPager viewPager) {
    // Only the local field count goes to the superclass; the two view references are then assigned
    // once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the returned root is
    // not added to it.
    return ViewDataBinding.<DialogLiveListBinding>inflateInternal(inflater, R.layout.dialog_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate a detached view that gets no layout parameters from a
    // container.
    return ViewDataBinding.<DialogLiveListBinding>inflateInternal(inflater, R.layout.dialog_live_list, null, false, component);
  }

  public static DialogLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view instead of inflating a new one.
    return (DialogLiveListBinding)bind(component, view, R.layout.dialog_live_list);
  }
}
