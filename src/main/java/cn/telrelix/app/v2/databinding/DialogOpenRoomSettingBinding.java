/*
 * Holds the five views of the dialog_open_room_setting layout, four TextViews and a CheckBox,
 * along with the static inflate and bind entry points that create or attach a binding for that
 * layout. Overloads without a component forward to the ones with a component and pass the default.
 * The fields are filled only through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Binding for the dialog_open_room_setting layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogOpenRoomSettingBinding extends ViewDataBinding {
  /**
   * TextView found under id tv_add, taken from slot 5.
   */
  @NonNull
  public final TextView addView;

  /**
   * CheckBox with id cb_join, taken from slot 4.
   */
  @NonNull
  public final CheckBox joinCheckBox;

  /**
   * Despite its name, this field receives the view with id tv_back, because the subclass passes
   * slot 1 here.
   */
  @NonNull
  public final TextView openRoomView;

  @NonNull
  public final TextView privateView;

  @NonNull
  public final TextView publicView;

  /**
   * Parameters follow field order, not id slot order, so a subclass must match each view to its
   * parameter by field.
   */
  protected DialogOpenRoomSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView addView,
      CheckBox joinCheckBox,
      TextView openRoomView,
      TextView privateView,
      TextView publicView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.joinCheckBox = joinCheckBox;
    this.openRoomView = openRoomView;
    this.privateView = privateView;
    this.publicView = publicView;
  }

  @NonNull
  public static DialogOpenRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_open_room_setting with root as the parent when one is given, and attaches
    // only if attachToRoot is true.
    return ViewDataBinding.<DialogOpenRoomSettingBinding>inflateInternal(inflater, R.layout.dialog_open_room_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenRoomSettingBinding>inflateInternal(inflater, R.layout.dialog_open_room_setting, null, false, component);
  }

  /**
   * Expects view to be the root of a dialog_open_room_setting tree; the cast in the deprecated
   * overload depends on this.
   */
  public static DialogOpenRoomSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenRoomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenRoomSettingBinding)bind(component, view, R.layout.dialog_open_room_setting);
  }
}
