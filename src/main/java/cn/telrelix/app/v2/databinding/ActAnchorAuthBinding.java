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

import com.lang.common.view.widget.roundtextview.RoundTextView;

/**
 * Abstract binding for the act_anchor_auth layout: it holds the included header's own binding, two
 * EditTexts, their TextView labels and a RoundTextView as final fields set once by the
 * constructor. The static inflate and bind factories pass the layout id to ViewDataBinding, the
 * overloads without a component use DataBindingUtil's default component, and
 * ActAnchorAuthBindingImpl supplies the field values.
 */
public abstract class ActAnchorAuthBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header, not a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHead;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  /**
   * Filled from the view with id tv_authenticate (slot 8 in the Impl), so the field name and
   * layout id differ.
   */
  @NonNull
  public final RoundTextView authenticateView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the Impl passes 1 for the
   * header binding.
   */
  protected ActAnchorAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead, EditText etName, EditText etNumber,
      RoundTextView authenticateView, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.etName = etName;
    this.etNumber = etNumber;
    this.authenticateView = authenticateView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ActAnchorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAnchorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAnchorAuthBinding>inflateInternal(inflater, R.layout.act_anchor_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActAnchorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAnchorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root view is not attached and the caller
    // must add it.
    return ViewDataBinding.<ActAnchorAuthBinding>inflateInternal(inflater, R.layout.act_anchor_auth, null, false, component);
  }

  public static ActAnchorAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAnchorAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAnchorAuthBinding)bind(component, view, R.layout.act_anchor_auth);
  }
}
