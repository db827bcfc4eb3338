/*
 * Exposes the fifteen views with ids in the dialog_smash_gold_egg layout: the ImageView ivClose,
 * the LinearLayout llRecipient, four RoundTextViews, the RecyclerView rvPerson, the SVGAImageView
 * svgaEgg and seven TextViews. The concrete subclass collects these views by slot from its
 * bindings array and passes them to the constructor, which keeps each one for the life of the
 * binding. All inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.dialog_smash_gold_egg. The overloads that are not deprecated only add DataBindingUtil's
 * default component.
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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for the dialog_smash_gold_egg layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogSmashGoldEggBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRecipient;

  @NonNull
  public final RoundTextView rtvDayList;

  @NonNull
  public final RoundTextView rtvRecordWin;

  @NonNull
  public final RoundTextView rtvRules;

  @NonNull
  public final RoundTextView rtvThisAward;

  /**
   * rvPerson is exposed as a plain RecyclerView; this binding sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvPerson;

  /**
   * This binding only stores svgaEgg; any playback is left to callers.
   */
  @NonNull
  public final SVGAImageView svgaEgg;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvHammerCount;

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

  /**
   * The fifteen views arrive in field-name order, which differs from layout order. For example,
   * rtvDayList is the third argument but slot 4, and rtvRules is the fifth argument but slot 2.
   * The subclass must keep the two orders matched.
   */
  protected DialogSmashGoldEggBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivClose,
      LinearLayout llRecipient,
      RoundTextView rtvDayList,
      RoundTextView rtvRecordWin,
      RoundTextView rtvRules,
      RoundTextView rtvThisAward,
      RecyclerView rvPerson,
      SVGAImageView svgaEgg,
      TextView tvBalance,
      TextView tvHammerCount,
      TextView tvOne,
      TextView tvOther,
      TextView tvSureSmash,
      TextView tvTen,
      TextView tvThirty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llRecipient = llRecipient;
    this.rtvDayList = rtvDayList;
    this.rtvRecordWin = rtvRecordWin;
    this.rtvRules = rtvRules;
    this.rtvThisAward = rtvThisAward;
    this.rvPerson = rvPerson;
    this.svgaEgg = svgaEgg;
    this.tvBalance = tvBalance;
    this.tvHammerCount = tvHammerCount;
    this.tvOne = tvOne;
    this.tvOther = tvOther;
    this.tvSureSmash = tvSureSmash;
    this.tvTen = tvTen;
    this.tvThirty = tvThirty;
  }

  @NonNull
  public static DialogSmashGoldEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmashGoldEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmashGoldEggBinding>inflateInternal(inflater, R.layout.dialog_smash_gold_egg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmashGoldEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmashGoldEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<DialogSmashGoldEggBinding>inflateInternal(inflater, R.layout.dialog_smash_gold_egg, null, false, component);
  }

  public static DialogSmashGoldEggBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmashGoldEggBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found for this layout id.
    return (DialogSmashGoldEggBinding)bind(component, view, R.layout.dialog_smash_gold_egg);
  }
}
