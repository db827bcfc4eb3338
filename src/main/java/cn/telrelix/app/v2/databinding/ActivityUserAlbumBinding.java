/*
 * Static entry points for the activity_user_album layout. The inflate overloads build a new view
 * tree, and the bind overloads wrap an existing one. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every path passes R.layout.activity_user_album to
 * inflateInternal or bind.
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
 * Binding for the activity_user_album layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityUserAlbumBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityUserAlbumBindingImpl passes 0.
   */
  protected ActivityUserAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal unchanged; null is allowed.
    return ViewDataBinding.<ActivityUserAlbumBinding>inflateInternal(inflater, R.layout.activity_user_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityUserAlbumBinding>inflateInternal(inflater, R.layout.activity_user_album, null, false, component);
  }

  public static ActivityUserAlbumBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_user_album layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.activity_user_album being of this type.
    return (ActivityUserAlbumBinding)bind(component, view, R.layout.activity_user_album);
  }
}
