/*
 * Exposes the five views of the common_head_white_bg layout as final fields so callers can reach
 * them directly. The concrete subclass finds them by id and passes them to the constructor in a
 * fixed order. The inflate overloads end in inflateInternal with this layout id, and bind looks up
 * an existing view's binding. Both return this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Binding for the common_head_white_bg layout. Each field is final and is set once in the constructor.
 */
public abstract class CommonHeadWhiteBgBinding extends ViewDataBinding {
  /**
   * The TextView with id back; the subclass supplies it from bindings slot 1.
   */
  @NonNull
  public final TextView back;

  /**
   * The ImageView with id right_iv, taken from slot 4.
   */
  @NonNull
  public final ImageView rightIv;

  /**
   * The TextView with id right_text, from slot 3.
   */
  @NonNull
  public final TextView rightText;

  /**
   * The TextView with id title_text, from slot 2.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The root RelativeLayout, always slot 0 of the mapped array.
   */
  @NonNull
  public final RelativeLayout whiteBgHeadBg;

  /**
   * Arguments arrive as back, rightIv, rightText, titleText and then the root. Any reordering of
   * parameters must match the casts in the subclass constructor.
   */
  protected CommonHeadWhiteBgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, ImageView rightIv, TextView rightText, TextView titleText, RelativeLayout whiteBgHeadBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rightIv = rightIv;
    this.rightText = rightText;
    this.titleText = titleText;
    this.whiteBgHeadBg = whiteBgHeadBg;
  }

  @NonNull
  public static CommonHeadWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeadWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header into root only when attachToRoot is true.
    return ViewDataBinding.<CommonHeadWhiteBgBinding>inflateInternal(inflater, R.layout.common_head_white_bg, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHeadWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeadWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached header view.
    return ViewDataBinding.<CommonHeadWhiteBgBinding>inflateInternal(inflater, R.layout.common_head_white_bg, null, false, component);
  }

  public static CommonHeadWhiteBgBinding bind(@NonNull View view) {
    // Binds an existing header view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHeadWhiteBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a common_head_white_bg view to this type.
    return (CommonHeadWhiteBgBinding)bind(component, view, R.layout.common_head_white_bg);
  }
}
