/*
 * Provides typed access to the dialog_anchor_evaluation layout, exposing its RecyclerView,
 * EditText and two TextViews as public fields fixed at construction. Static inflate and bind
 * overloads give the default DataBindingComponent to the deprecated variants, which pass the
 * layout resource to the base class helpers; DialogAnchorEvaluationBindingImpl then builds the
 * instance and supplies the four views. Callers set up list adapters and text themselves through
 * these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

/**
 * Binding for the dialog_anchor_evaluation layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogAnchorEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView evaluationRv;

  @NonNull
  public final TextView evaluationTv;

  @NonNull
  public final EditText hitiTv;

  @NonNull
  public final TextView sayHelloSendTv;

  /**
   * The views arrive already cast; DialogAnchorEvaluationBindingImpl takes each from the slot its
   * ID was mapped to, so a new view field needs a new parameter here and a new slot there.
   */
  protected DialogAnchorEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView evaluationRv, TextView evaluationTv, EditText hitiTv, TextView sayHelloSendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluationRv = evaluationRv;
    this.evaluationTv = evaluationTv;
    this.hitiTv = hitiTv;
    this.sayHelloSendTv = sayHelloSendTv;
  }

  @NonNull
  public static DialogAnchorEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_anchor_evaluation into the given parent; with attachToRoot false the parent
    // only supplies layout parameters.
    return ViewDataBinding.<DialogAnchorEvaluationBinding>inflateInternal(inflater, R.layout.dialog_anchor_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnchorEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<DialogAnchorEvaluationBinding>inflateInternal(inflater, R.layout.dialog_anchor_evaluation, null, false, component);
  }

  public static DialogAnchorEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnchorEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper's ViewDataBinding result is cast to this layout's binding type.
    return (DialogAnchorEvaluationBinding)bind(component, view, R.layout.dialog_anchor_evaluation);
  }
}
