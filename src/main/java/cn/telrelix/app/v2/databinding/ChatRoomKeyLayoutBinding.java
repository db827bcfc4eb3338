/*
 * Gives typed access to the chat_room_key_layout layout. The inflate overloads either add the
 * default component or call inflateInternal with this layout id. bind looks up the binding for an
 * existing view with the same id. Each result is cast to this type. The constructor just forwards
 * its arguments, so the concrete subclass decides the root and field count.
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
 * Binding for the chat_room_key_layout layout. Each field is final and is set once in the constructor.
 */
public abstract class ChatRoomKeyLayoutBinding extends ViewDataBinding {
  protected ChatRoomKeyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatRoomKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the deprecated four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_room_key_layout under the given parent, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ChatRoomKeyLayoutBinding>inflateInternal(inflater, R.layout.chat_room_key_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRoomKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and reaches the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view hierarchy is detached.
    return ViewDataBinding.<ChatRoomKeyLayoutBinding>inflateInternal(inflater, R.layout.chat_room_key_layout, null, false, component);
  }

  public static ChatRoomKeyLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomKeyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view from chat_room_key_layout to this type.
    return (ChatRoomKeyLayoutBinding)bind(component, view, R.layout.chat_room_key_layout);
  }
}
