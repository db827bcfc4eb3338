/*
 * Declares the activity_room_info_edit binding with typed handles to two text inputs, two text
 * views, a flow layout, a status bar view and a nested header binding, all final and non-null. A
 * subclass constructor passes each handle in from the mapped view array, so the handles are fixed
 * once the binding exists. The static inflate and bind overloads create or attach the binding.
 * Those without a component use DataBindingUtil's default component and delegate to deprecated
 * versions that pass the layout id to ViewDataBinding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.view.AutoFlowLayout;

/**
 * Binding for the activity_room_info_edit layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityRoomInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitText;

  /**
   * This handle is a nested binding for the included header layout rather than a plain View; the
   * subclass registers it as a contained binding, so its rebinding follows this one.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadBinding;

  @NonNull
  public final EditText announcementInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final AutoFlowLayout flowLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView roomIdText;

  /**
   * _localFieldCount is the number of observed local fields; the subclass passes 1, reserved for
   * the header binding.
   */
  protected ActivityRoomInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commitText, CommonHeadWhiteBgBinding commonHeadBinding, EditText announcementInput, EditText nameInput, AutoFlowLayout flowLayout, View statusBarView, TextView roomIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitText = commitText;
    this.commonHeadBinding = commonHeadBinding;
    this.announcementInput = announcementInput;
    this.nameInput = nameInput;
    this.flowLayout = flowLayout;
    this.statusBarView = statusBarView;
    this.roomIdText = roomIdText;
  }

  @NonNull
  public static ActivityRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomInfoEditBinding>inflateInternal(inflater, R.layout.activity_room_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters are applied and the root is not attached, so
    // the caller adds it.
    return ViewDataBinding.<ActivityRoomInfoEditBinding>inflateInternal(inflater, R.layout.activity_room_info_edit, null, false, component);
  }

  public static ActivityRoomInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomInfoEditBinding)bind(component, view, R.layout.activity_room_info_edit);
  }
}
