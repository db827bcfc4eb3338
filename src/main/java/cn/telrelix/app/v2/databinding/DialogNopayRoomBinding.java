/*
 * Gives callers the btnEnterRoom button of the dialog_nopay_room layout and the static ways to get
 * a binding: inflate the layout, optionally into a parent, or bind an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component, and every path ends in
 * ViewDataBinding with R.layout.dialog_nopay_room.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Binding for the dialog_nopay_room layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogNopayRoomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnterRoom;

  /**
   * Only the concrete subclass calls this, passing the button already cast from its bindings
   * array.
   */
  protected DialogNopayRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      Button btnEnterRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnterRoom = btnEnterRoom;
  }

  @NonNull
  public static DialogNopayRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNopayRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNopayRoomBinding>inflateInternal(inflater, R.layout.dialog_nopay_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNopayRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNopayRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<DialogNopayRoomBinding>inflateInternal(inflater, R.layout.dialog_nopay_room, null, false, component);
  }

  public static DialogNopayRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNopayRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the shared bind lookup for this layout id.
    return (DialogNopayRoomBinding)bind(component, view, R.layout.dialog_nopay_room);
  }
}
