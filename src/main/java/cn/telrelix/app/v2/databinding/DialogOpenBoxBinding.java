/*
 * Exposes the views of the dialog_open_box layout as typed fields and offers the static ways to
 * obtain them. inflate builds a new view tree from the layout resource, and bind wraps a tree that
 * already exists. Every overload ends in the base class, and the two-argument inflate paths always
 * pass a null parent and never attach. A concrete subclass finds the views and hands them to the
 * protected constructor, which is the only place the fields get their values.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;

/**
 * Binding for the dialog_open_box layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogOpenBoxBinding extends ViewDataBinding {
  /**
   * Image view with id iv_box; the subclass takes it from slot 6 of its mapped view array.
   */
  @NonNull
  public final ImageView ivBox;

  /**
   * Image view with id iv_close, taken from slot 1.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSendUser;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * First of four RoundTextView fields; this one holds the view with id rtv_day_list, from slot 4.
   */
  @NonNull
  public final RoundTextView rtvDayList;

  @NonNull
  public final RoundTextView rtvRecordWin;

  @NonNull
  public final RoundTextView rtvRules;

  @NonNull
  public final RoundTextView rtvThisAward;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSureSmash;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvThirty;

  @NonNull
  public final TextView tvUserCoin;

  /**
   * Takes the views in alphabetical field order, which differs from the slot order the subclass
   * looks them up in, so each view must be passed at the parameter matching its field.
   * _localFieldCount is the number of observable fields the base class should track.
   */
  protected DialogOpenBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivBox,
      ImageView ivClose,
      LinearLayout llSendUser,
      RecyclerView recyclerView,
      RoundTextView rtvDayList,
      RoundTextView rtvRecordWin,
      RoundTextView rtvRules,
      RoundTextView rtvThisAward,
      TextView tvCost,
      TextView tvOne,
      TextView tvOther,
      TextView tvSureSmash,
      TextView tvTen,
      TextView tvThirty,
      TextView tvUserCoin) {
    // Java requires the base constructor to run first, so the view fields are assigned only after
    // it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBox = ivBox;
    this.ivClose = ivClose;
    this.llSendUser = llSendUser;
    this.recyclerView = recyclerView;
    this.rtvDayList = rtvDayList;
    this.rtvRecordWin = rtvRecordWin;
    this.rtvRules = rtvRules;
    this.rtvThisAward = rtvThisAward;
    this.tvCost = tvCost;
    this.tvOne = tvOne;
    this.tvOther = tvOther;
    this.tvSureSmash = tvSureSmash;
    this.tvTen = tvTen;
    this.tvThirty = tvThirty;
    this.tvUserCoin = tvUserCoin;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root; with
   * false, root only supplies layout parameters for the top view.
   */
  @NonNull
  public static DialogOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base helper inflates R.layout.dialog_open_box and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<DialogOpenBoxBinding>inflateInternal(inflater, R.layout.dialog_open_box, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static DialogOpenBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenBoxBinding>inflateInternal(inflater, R.layout.dialog_open_box, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from dialog_open_box; the cast in the overload below
   * depends on the base lookup returning a binding for that layout.
   */
  public static DialogOpenBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenBoxBinding)bind(component, view, R.layout.dialog_open_box);
  }
}
