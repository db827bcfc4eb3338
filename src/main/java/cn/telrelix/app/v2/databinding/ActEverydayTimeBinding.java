/*
 * Wraps the act_everyday_time layout and exposes the included header binding, a MagicIndicator and
 * a ViewPager as public final fields. Creation goes through inflate, which builds the tree from
 * R.layout.act_everyday_time via ViewDataBinding.inflateInternal, or through bind, which adopts an
 * existing tree. The non-deprecated overloads only add DataBindingUtil.getDefaultComponent() as
 * the component and delegate to the deprecated ones. Wiring the indicator to the pager is left to
 * the caller.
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

public abstract class ActEverydayTimeBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass supplies already-located views together with the count of observable slots it
   * needs.
   */
  protected ActEverydayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActEverydayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEverydayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<ActEverydayTimeBinding>inflateInternal(inflater, R.layout.act_everyday_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActEverydayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEverydayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActEverydayTimeBinding>inflateInternal(inflater, R.layout.act_everyday_time, null, false, component);
  }

  public static ActEverydayTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEverydayTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base lookup by layout id yields a binding of this type.
    return (ActEverydayTimeBinding)bind(component, view, R.layout.act_everyday_time);
  }
}
