/*
 * Binds the activity_welcome layout and exposes five views directly: two ImageViews, the root
 * RelativeLayout, a LinearLayout and a TextView. The subclass fills these final fields once
 * through the protected constructor, after which callers read them without any lookup. Instances
 * come from the inflate overloads, which go to inflateInternal with R.layout.activity_welcome, or
 * from bind on an already inflated view, with the default component filled in when it is omitted.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Binding for the activity_welcome layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Holds the layout's root view. The subclass passes bindings[0] here and later clears its tag.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSplash;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass supplies the views in parameter order ivBackground, ivLogo, layoutRoot,
   * layoutSplash, tvName. Each is stored once and never reassigned, which is why the fields are
   * final.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBackground, ImageView ivLogo, RelativeLayout layoutRoot, LinearLayout layoutSplash, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.layoutRoot = layoutRoot;
    this.layoutSplash = layoutSplash;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, which uses a null root and
    // attachToRoot false.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for R.layout.activity_welcome to this type.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
