/*
 * Gives typed access to the fragment_chit_chat layout: a LiveHeaderView, two RecyclerViews, a
 * ViewInviteAnchor and the RoomBottomBinding of an included room_bottom layout. The subclass
 * resolves all five from its bindings array and hands them once to the protected constructor.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_chit_chat,
 * and bind wraps a root that already exists; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import cn.telrelix.app.v2.module.live.ViewInviteAnchor;
import cn.telrelix.app.v2.view.LiveHeaderView;

/**
 * Binding for the fragment_chit_chat layout. Each field is final and is set once in the constructor.
 */
public abstract class FragmentChitChatBinding extends ViewDataBinding {
  /**
   * Custom header view taken from the layout as is.
   */
  @NonNull
  public final LiveHeaderView liveHeaderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewChat;

  /**
   * A nested binding rather than a view; its views are reached through its own fields, and its
   * root sits inside this layout.
   */
  @NonNull
  public final RoomBottomBinding roomBottom;

  @NonNull
  public final ViewInviteAnchor viewInviteAnchor;

  /**
   * Subclasses pass _localFieldCount 1, reserving local field 0 for observing roomBottom.
   */
  protected FragmentChitChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LiveHeaderView liveHeaderView,
      RecyclerView recyclerView,
      RecyclerView recyclerViewChat,
      RoomBottomBinding roomBottom,
      ViewInviteAnchor viewInviteAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveHeaderView = liveHeaderView;
    this.recyclerView = recyclerView;
    this.recyclerViewChat = recyclerViewChat;
    this.roomBottom = roomBottom;
    this.viewInviteAnchor = viewInviteAnchor;
  }

  @NonNull
  public static FragmentChitChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChitChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChitChatBinding>inflateInternal(inflater, R.layout.fragment_chit_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChitChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and no attachment, so the caller must add the root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentChitChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChitChatBinding>inflateInternal(inflater, R.layout.fragment_chit_chat, null, false, component);
  }

  public static FragmentChitChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base class finds or creates the binding for the view's fragment_chit_chat root; this
   * method only casts it.
   */
  @Deprecated
  public static FragmentChitChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChitChatBinding)bind(component, view, R.layout.fragment_chit_chat);
  }
}
