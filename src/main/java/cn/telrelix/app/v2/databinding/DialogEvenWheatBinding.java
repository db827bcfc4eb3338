/*
 * Exposes six TextViews of the dialog_even_wheat layout as final typed fields: tvCecal, tvFour,
 * tvOne, tvThree, tvTitle and tvTwo. The protected constructor assigns them once, taking its
 * arguments in that order from the subclass. Every static inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_even_wheat. Forms
 * without a component use DataBindingUtil.getDefaultComponent().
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

import cn.telrelix.app.v2.R;

/**
 * Binding for the dialog_even_wheat layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogEvenWheatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCecal;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * All six parameters share the type TextView, so an argument out of order would compile and put
   * the wrong view in a field. The subclass must pass them exactly as declared here.
   */
  protected DialogEvenWheatBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvCecal,
      TextView tvFour,
      TextView tvOne,
      TextView tvThree,
      TextView tvTitle,
      TextView tvTwo) {
    // The superclass is set up with the root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCecal = tvCecal;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static DialogEvenWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False leaves it detached and uses root,
    // which may be null, only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEvenWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEvenWheatBinding>inflateInternal(inflater, R.layout.dialog_even_wheat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEvenWheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEvenWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached tree to place
    // itself.
    return ViewDataBinding.<DialogEvenWheatBinding>inflateInternal(inflater, R.layout.dialog_even_wheat, null, false, component);
  }

  public static DialogEvenWheatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEvenWheatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_even_wheat. The lookup uses that layout id, and the cast
    // depends on it.
    return (DialogEvenWheatBinding)bind(component, view, R.layout.dialog_even_wheat);
  }
}
