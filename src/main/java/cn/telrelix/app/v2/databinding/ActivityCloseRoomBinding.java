/*
 * Declares the typed binding for activity_close_room, exposing seven views as non-null final
 * fields: text views, an edit field, an image and a MyRatingBarView. A concrete subclass hands the
 * mapped views to the protected constructor. The static inflate overloads build the tree from this
 * layout's id, and the bind overloads wrap an existing root. The overloads without a component use
 * the default DataBindingComponent.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.MyRatingBarView;

/**
 * Binding for the activity_close_room layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityCloseRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final MyRatingBarView ratingBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvOnline;

  /**
   * The parameters follow field order, which is alphabetical rather than layout order. The
   * subclass picks each one from its bindings array by slot.
   */
  protected ActivityCloseRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, EditText etComment, ImageView ivHead, MyRatingBarView ratingBar, TextView tvDuration, TextView tvGift, TextView tvOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.etComment = etComment;
    this.ivHead = ivHead;
    this.ratingBar = ratingBar;
    this.tvDuration = tvDuration;
    this.tvGift = tvGift;
    this.tvOnline = tvOnline;
  }

  @NonNull
  public static ActivityCloseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent. With false the parent
    // only supplies layout params.
    return ViewDataBinding.<ActivityCloseRoomBinding>inflateInternal(inflater, R.layout.activity_close_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, attachToRoot false, default component from the caller.
    return ViewDataBinding.<ActivityCloseRoomBinding>inflateInternal(inflater, R.layout.activity_close_room, null, false, component);
  }

  public static ActivityCloseRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloseRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_close_room layout. The result is cast to
    // this binding type.
    return (ActivityCloseRoomBinding)bind(component, view, R.layout.activity_close_room);
  }
}
