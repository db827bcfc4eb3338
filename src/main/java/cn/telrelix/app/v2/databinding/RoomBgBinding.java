/*
 * Exposes the background ImageView of the room_bg layout and the static entry points that produce
 * a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.room_bg, and the shorter ones fill in DataBindingUtil's default component. bind wraps a
 * view that is already inflated. The concrete subclass supplies the ImageView through the
 * protected constructor, so the field is set once and never changes.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Binding for the room_bg layout. Each field is final and is set once in the constructor.
 */
public abstract class RoomBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  protected RoomBgBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
  }

  @NonNull
  public static RoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that don't set a DataBindingComponent get
    // the app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<RoomBgBinding>inflateInternal(inflater, R.layout.room_bg, root, attachToRoot, component);
  }

  @NonNull
  public static RoomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the root of room_bg are not applied when it is
    // inflated.
    return ViewDataBinding.<RoomBgBinding>inflateInternal(inflater, R.layout.room_bg, null, false, component);
  }

  public static RoomBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast holds only if the
    // view came from room_bg.
    return (RoomBgBinding)bind(component, view, R.layout.room_bg);
  }
}
