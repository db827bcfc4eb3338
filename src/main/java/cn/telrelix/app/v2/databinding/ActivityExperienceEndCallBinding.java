/*
 * Exposes three views of R.layout.activity_experience_end_call (btnFinish, ivClose and tvContent)
 * and the ways to create the binding for that layout. The non-deprecated inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent() and call the deprecated ones. Those hand the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass then supplies
 * the three views to this class's constructor.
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

import cn.telrelix.app.v2.R;

/**
 * Binding for the activity_experience_end_call layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityExperienceEndCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  /**
   * Takes the views in the order button, image, text. ActivityExperienceEndCallBindingImpl fills
   * them from binding slots 3, 1 and 2, so this parameter order must stay in step with that call.
   */
  protected ActivityExperienceEndCallBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnFinish, ImageView ivClose, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityExperienceEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExperienceEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. If root is null, nothing is
    // attached.
    return ViewDataBinding.<ActivityExperienceEndCallBinding>inflateInternal(inflater, R.layout.activity_experience_end_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExperienceEndCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExperienceEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityExperienceEndCallBinding>inflateInternal(inflater, R.layout.activity_experience_end_call, null, false, component);
  }

  public static ActivityExperienceEndCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExperienceEndCallBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for this layout id on the given view, and the cast
    // narrows it to this type.
    return (ActivityExperienceEndCallBinding)bind(component, view, R.layout.activity_experience_end_call);
  }
}
