/*
 * Binding type for activity_select_meet_friend. It exposes the next-button TextView, the
 * RecyclerView and the included title bar's own binding as final fields. The protected constructor
 * receives these objects after the implementation has resolved them from its slot array. The
 * static inflate and bind overloads supply a default component when none is given and route every
 * call through inflateInternal or ViewDataBinding.bind with R.layout.activity_select_meet_friend.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

/**
 * Binding for the activity_select_meet_friend layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivitySelectMeetFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView btNext;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * titleBar is the binding of the included common_head_white_bg layout, not a View, so the
   * header's views are reached through that binding.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  /**
   * The implementation passes a local field count of 1, which the contained title bar binding
   * occupies.
   */
  protected ActivitySelectMeetFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btNext, RecyclerView recyclerView, CommonHeadWhiteBgBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySelectMeetFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMeetFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated tree.
    return ViewDataBinding.<ActivitySelectMeetFriendBinding>inflateInternal(inflater, R.layout.activity_select_meet_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMeetFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMeetFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMeetFriendBinding>inflateInternal(inflater, R.layout.activity_select_meet_friend, null, false, component);
  }

  public static ActivitySelectMeetFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMeetFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectMeetFriendBinding)bind(component, view, R.layout.activity_select_meet_friend);
  }
}
