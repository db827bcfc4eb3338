/*
 * Exposes the single RecyclerView of the room_wheat_place layout and the static ways to create the
 * binding. inflate has four overloads: two take a parent and an attach choice, and two take
 * neither. Each one ends in ViewDataBinding.inflateInternal with R.layout.room_wheat_place. The
 * overloads that take no component pass DataBindingUtil's default. bind(View) wraps a view that
 * was inflated elsewhere.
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
 * Binding for the room_wheat_place layout. Each field is final and is set once in the constructor.
 */
public abstract class RoomWheatPlaceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected RoomWheatPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The reference is set once here by the subclass, so the RecyclerView itself, not the field,
    // is what callers configure.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RoomWheatPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomWheatPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root before the binding is returned.
    return ViewDataBinding.<RoomWheatPlaceBinding>inflateInternal(inflater, R.layout.room_wheat_place, root, attachToRoot, component);
  }

  @NonNull
  public static RoomWheatPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomWheatPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false produces a detached view whose root layout_ attributes are not
    // applied.
    return ViewDataBinding.<RoomWheatPlaceBinding>inflateInternal(inflater, R.layout.room_wheat_place, null, false, component);
  }

  public static RoomWheatPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomWheatPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding class registered for room_wheat_place, and the cast relies on
    // the view coming from that layout.
    return (RoomWheatPlaceBinding)bind(component, view, R.layout.room_wheat_place);
  }
}
