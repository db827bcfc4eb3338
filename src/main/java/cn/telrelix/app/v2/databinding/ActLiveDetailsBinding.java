/*
 * Exposes eight id-carrying views of the act_live_details layout as public final fields, which the
 * constructor sets once from views that the subclass pulls out of the mapped tree. The inflate and
 * bind overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to
 * the overloads that take one. Every path therefore reaches ViewDataBinding with this layout's
 * resource id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;

/**
 * Binding for the act_live_details layout. Each field is final and is set once in the constructor.
 */
public abstract class ActLiveDetailsBinding extends ViewDataBinding {
  /**
   * These fields hold references only, and this class never reads or changes them, so callers set
   * listeners, text and images on the views themselves.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvHost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomNumber;

  /**
   * The parameter order must match the casts in the subclass constructor, which passes entries of
   * the mapped array by index; swapping two views of the same type would compile but bind the
   * wrong view.
   */
  protected ActLiveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ImageView ivAvatar, ImageView ivHeader, ImageView ivSetting, RecyclerView recyclerView, RoundTextView rtvHost, TextView tvName, TextView tvRoomNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivAvatar = ivAvatar;
    this.ivHeader = ivHeader;
    this.ivSetting = ivSetting;
    this.recyclerView = recyclerView;
    this.rtvHost = rtvHost;
    this.tvName = tvName;
    this.tvRoomNumber = tvRoomNumber;
  }

  @NonNull
  public static ActLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ActLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLiveDetailsBinding>inflateInternal(inflater, R.layout.act_live_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ActLiveDetailsBinding>inflateInternal(inflater, R.layout.act_live_details, null, false, component);
  }

  public static ActLiveDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLiveDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, so the cast holds only
    // for views inflated from this layout.
    return (ActLiveDetailsBinding)bind(component, view, R.layout.act_live_details);
  }
}
