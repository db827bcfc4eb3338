/*
 * Wraps the act_face_auth layout. It exposes the included header binding, an ImageView, a
 * RoundRelativeLayout and two TextViews as public final fields that are assigned once in the
 * constructor. Both inflate forms use ViewDataBinding.inflateInternal with R.layout.act_face_auth,
 * and bind attaches to a view tree that has already been inflated. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, so each public path converges on those two calls.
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

import com.lang.common.view.widget.roundtextview.RoundRelativeLayout;

public abstract class ActFaceAuthBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final RoundRelativeLayout frontLayout;

  @NonNull
  public final TextView addTopText;

  @NonNull
  public final TextView submitText;

  /**
   * Parameter order is fixed and differs from slot order in the concrete subclass. For example,
   * addImage is passed second but comes from slot 3.
   */
  protected ActFaceAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead, ImageView addImage, RoundRelativeLayout frontLayout,
      TextView addTopText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.addImage = addImage;
    this.frontLayout = frontLayout;
    this.addTopText = addTopText;
    this.submitText = submitText;
  }

  @NonNull
  public static ActFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFaceAuthBinding>inflateInternal(inflater, R.layout.act_face_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent; the caller must attach the returned root.
    return ViewDataBinding.<ActFaceAuthBinding>inflateInternal(inflater, R.layout.act_face_auth, null, false, component);
  }

  public static ActFaceAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFaceAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class select this layout's binding, which the cast then assumes.
    return (ActFaceAuthBinding)bind(component, view, R.layout.act_face_auth);
  }
}
