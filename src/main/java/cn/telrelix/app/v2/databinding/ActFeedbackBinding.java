/*
 * Wraps the act_feedback layout. It exposes the included header binding, an EditText and two
 * TextViews as public final fields that are set once in the constructor. inflate creates the tree
 * from R.layout.act_feedback through ViewDataBinding.inflateInternal, and bind adopts a tree that
 * already exists. The overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and forward to their deprecated forms, which do the actual work.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView feedbackHintText;

  @NonNull
  public final TextView submitText;

  /**
   * The concrete subclass passes views in this parameter order. Two arguments share the TextView
   * type, so a swap would compile but bind the wrong view.
   */
  protected ActFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead, EditText editText, TextView feedbackHintText,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.editText = editText;
    this.feedbackHintText = feedbackHintText;
    this.submitText = submitText;
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and leaves root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the tree to root and only borrowing root's layout
    // parameters.
    return ViewDataBinding.<ActFeedbackBinding>inflateInternal(inflater, R.layout.act_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActFeedbackBinding>inflateInternal(inflater, R.layout.act_feedback, null, false, component);
  }

  public static ActFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup for R.layout.act_feedback returning this binding type.
    return (ActFeedbackBinding)bind(component, view, R.layout.act_feedback);
  }
}
