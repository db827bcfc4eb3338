/*
 * Gives typed access to four views of the fragment_invite_detail layout, and static ways to reach
 * them: inflate the layout, with or without a parent, or bind to a tree already inflated from it.
 * Each path goes through ViewDataBinding. The library creates the concrete binding for this layout
 * id, and that binding passes the views it found up to the constructor, where each one is stored
 * in a public final field.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentInviteDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftTotal;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The four views arrive already found in the inflated tree. Each is stored once, so the fields
   * point at that tree for the life of the binding.
   */
  protected FragmentInviteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftTotal, LinearLayout contentLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftTotal = giftTotal;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentInviteDetailBinding>inflateInternal(inflater, R.layout.fragment_invite_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteDetailBinding>inflateInternal(inflater, R.layout.fragment_invite_detail, null, false, component);
  }

  public static FragmentInviteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_invite_detail tree, because the cast relies on the
    // library picking the binding for that layout id.
    return (FragmentInviteDetailBinding)bind(component, view, R.layout.fragment_invite_detail);
  }
}
