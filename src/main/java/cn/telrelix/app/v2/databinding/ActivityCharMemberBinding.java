/*
 * Declares the typed binding for activity_char_member. It exposes two included-layout bindings and
 * two plain views as final fields. A concrete subclass passes the views it mapped into the
 * protected constructor. All inflate and bind overloads resolve to this layout's id, and use the
 * default DataBindingComponent where none is given.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

/**
 * Binding for the activity_char_member layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityCharMemberBinding extends ViewDataBinding {
  /**
   * Binding of the included room_bg layout rather than a View, so the include's own views are
   * reached through it.
   */
  @NonNull
  public final RoomBgBinding background;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included common_head_white_bg layout.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final View view;

  /**
   * The parameters arrive in field order. The subclass picks each one from its mapped bindings
   * array by slot.
   */
  protected ActivityCharMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, RoomBgBinding background, RecyclerView recyclerView, CommonHeadWhiteBgBinding titleBar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.view = view;
  }

  @NonNull
  public static ActivityCharMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent.
    return ViewDataBinding.<ActivityCharMemberBinding>inflateInternal(inflater, R.layout.activity_char_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCharMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityCharMemberBinding>inflateInternal(inflater, R.layout.activity_char_member, null, false, component);
  }

  public static ActivityCharMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCharMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_char_member layout.
    return (ActivityCharMemberBinding)bind(component, view, R.layout.activity_char_member);
  }
}
