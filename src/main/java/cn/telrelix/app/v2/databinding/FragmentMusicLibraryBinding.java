/*
 * Gives typed access to a LinearLayout, a RecyclerView and a TextView from the
 * fragment_music_library layout. Static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or wrap an existing tree of it through bind, each keyed by
 * R.layout.fragment_music_library. Fields are set once by the protected constructor and never
 * reassigned.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class FragmentMusicLibraryBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  public final TextView textView;

  /**
   * The views arrive in the same order as the field declarations, and the subclass must supply
   * them in that order.
   */
  protected FragmentMusicLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether root becomes the parent or
   * only supplies layout params.
   */
  public static FragmentMusicLibraryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicLibraryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMusicLibraryBinding>inflateInternal(inflater, R.layout.fragment_music_library, root, attachToRoot, component);
  }

  /**
   * Passes null and false on to inflateInternal, so the result has no parent and is not attached
   * anywhere.
   */
  public static FragmentMusicLibraryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicLibraryBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentMusicLibraryBinding>inflateInternal(inflater, R.layout.fragment_music_library, null, false, component);
  }

  public static FragmentMusicLibraryBinding bindView(View view) {
    // Binds an existing view tree rather than inflating one; the two-argument inflate(View,
    // Object) it calls delegates to bind with this layout's id.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicLibraryBinding inflate(View view, Object component) {
    return (FragmentMusicLibraryBinding)bind(component, view, R.layout.fragment_music_library);
  }
}
