/*
 * Typed handle on activity_apply_chat_room. It exposes the commitBtn TextView, an EditText, a
 * RecyclerView and the included header as a nested CommonHeadWhiteBgBinding. Instances come only
 * from the static inflate and bind methods, which resolve through ViewDataBinding with
 * R.layout.activity_apply_chat_room. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

/**
 * Binding for the activity_apply_chat_room layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityApplyChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final EditText roomNameEt;

  @NonNull
  public final RecyclerView skillRv;

  /**
   * Holds the binding of the included header rather than a view, so header views are reached
   * through titleBar. Its invalidation, lifecycle owner and execution are driven from this
   * binding's subclass.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  /**
   * Takes the header binding that mapBindings built from the include slot; like the view fields,
   * it is stored once and never replaced.
   */
  protected ActivityApplyChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commitBtn, EditText roomNameEt, RecyclerView skillRv, CommonHeadWhiteBgBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.roomNameEt = roomNameEt;
    this.skillRv = skillRv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityApplyChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyChatRoomBinding>inflateInternal(inflater, R.layout.activity_apply_chat_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyChatRoomBinding>inflateInternal(inflater, R.layout.activity_apply_chat_room, null, false, component);
  }

  public static ActivityApplyChatRoomBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyChatRoomBinding)bind(component, view, R.layout.activity_apply_chat_room);
  }
}
