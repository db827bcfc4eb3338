/*
 * Gives typed access to a RecyclerView and a TextView from the fragment_music_list layout. Static
 * factories either inflate that layout through ViewDataBinding.inflateInternal or wrap an already
 * inflated tree through bind, each keyed by R.layout.fragment_music_list.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class FragmentMusicListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView textView;

  /**
   * Keeps the two views in the order given; the subclass's super call must match this order.
   */
  protected FragmentMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only shapes the layout params and
   * the caller adds the returned view itself.
   */
  public static FragmentMusicListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMusicListBinding>inflateInternal(inflater, R.layout.fragment_music_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so nothing is attached until the caller does it.
   */
  public static FragmentMusicListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentMusicListBinding>inflateInternal(inflater, R.layout.fragment_music_list, null, false, component);
  }

  public static FragmentMusicListBinding bindView(View view) {
    // Despite the inflate name of the overload it calls, this only wraps the given view, which
    // should come from fragment_music_list.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicListBinding inflate(View view, Object component) {
    return (FragmentMusicListBinding)bind(component, view, R.layout.fragment_music_list);
  }
}
