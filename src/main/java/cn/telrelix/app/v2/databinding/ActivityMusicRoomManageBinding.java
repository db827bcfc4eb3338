/*
 * Declares the typed binding for the activity_music_room_manage layout and exposes two of its
 * parts to callers: the binding of an included header layout and a TextView. inflate creates a new
 * tree from the layout, and bind wraps one that already exists. The plain overloads forward
 * DataBindingUtil's default component to the deprecated ones, which pass the layout id to
 * ViewDataBinding. The concrete subclass supplies both fields through the constructor.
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
 * Binding for the activity_music_room_manage layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityMusicRoomManageBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included common_head_white_bg layout rather than a plain view, so the
   * header's own views are reached through this object.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadBinding;

  /**
   * The view whose id is confirm_view in this layout.
   */
  @NonNull
  public final TextView confirmView;

  /**
   * Receives the header binding and the TextView already resolved by the subclass; nothing is
   * looked up here.
   */
  protected ActivityMusicRoomManageBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadWhiteBgBinding commonHeadBinding, TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeadBinding = commonHeadBinding;
    this.confirmView = confirmView;
  }

  @NonNull
  public static ActivityMusicRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityMusicRoomManageBinding>inflateInternal(inflater, R.layout.activity_music_room_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicRoomManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree through the two-argument overload, so the caller must add getRoot()
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicRoomManageBinding>inflateInternal(inflater, R.layout.activity_music_room_manage, null, false, component);
  }

  public static ActivityMusicRoomManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicRoomManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding create the matching binding for an existing view, and the
    // result is cast to this type.
    return (ActivityMusicRoomManageBinding)bind(component, view, R.layout.activity_music_room_manage);
  }
}
