/*
 * Exposes the fragment_chat_room layout as typed fields for a TextView, a MagicIndicator, a
 * LinearLayout, a plain View and a ViewPager. The concrete subclass resolves these from its
 * bindings array and passes them once through the protected constructor. Callers obtain an
 * instance through inflate, which reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_chat_room, or through bind for a root that already exists; the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the fragment_chat_room layout. Each field is final and is set once in the constructor.
 */
public abstract class FragmentChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMyRoom;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout topGroup;

  /**
   * Typed only as View, so callers needing a specific widget must cast it themselves.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views in the order btnMyRoom, magicIndicator, topGroup, view, viewPager, which
   * differs from their array slots 4, 3, 2, 1, 5 in the subclass.
   */
  protected FragmentChatRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView btnMyRoom,
      MagicIndicator magicIndicator,
      LinearLayout topGroup,
      View view,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyRoom = btnMyRoom;
    this.magicIndicator = magicIndicator;
    this.topGroup = topGroup;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, R.layout.fragment_chat_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false returns a detached root; the caller adds it to its
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, R.layout.fragment_chat_room, null, false, component);
  }

  public static FragmentChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a root inflated from fragment_chat_room; the base class locates or builds the binding
   * and this method only narrows its type.
   */
  @Deprecated
  public static FragmentChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatRoomBinding)bind(component, view, R.layout.fragment_chat_room);
  }
}
