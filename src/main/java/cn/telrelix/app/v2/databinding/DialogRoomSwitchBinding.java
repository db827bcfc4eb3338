/*
 * Gives typed entry points for the dialog_room_switch layout and exposes three of its views: the
 * ImageView back, the RecyclerView recyclerView and the TextView titleText. Inflation goes through
 * the library's inflateInternal with R.layout.dialog_room_switch, and binding wraps an existing
 * root. The shorter overloads add the default component from DataBindingUtil.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

/**
 * Binding for the dialog_room_switch layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogRoomSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  protected DialogRoomSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView back,
      RecyclerView recyclerView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    // DialogRoomSwitchBindingImpl supplies titleText from the view with id title_text; back and
    // recyclerView come from the ids of the same names.
    this.titleText = titleText;
  }

  @NonNull
  public static DialogRoomSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the tree is added to root; otherwise it comes
    // back detached.
    return ViewDataBinding.<DialogRoomSwitchBinding>inflateInternal(inflater, R.layout.dialog_room_switch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomSwitchBinding>inflateInternal(inflater, R.layout.dialog_room_switch, null, false, component);
  }

  public static DialogRoomSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a dialog_room_switch tree; any other view fails this cast.
    return (DialogRoomSwitchBinding)bind(component, view, R.layout.dialog_room_switch);
  }
}
