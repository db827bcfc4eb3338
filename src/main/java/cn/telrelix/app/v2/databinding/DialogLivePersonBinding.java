/*
 * Holds typed references to the twenty id-bearing views of the dialog_live_person layout. Static
 * factories either inflate that layout or attach a binding to a view already inflated from it.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with the layout id, and the
 * non-deprecated overloads supply DataBindingUtil's default component. The fields are filled once
 * by the constructor, which DialogLivePersonBindingImpl calls after mapping views to slots.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the dialog_live_person layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogLivePersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  /**
   * Distinct from ivHead: the subclass takes this one from slot 1, while ivHead comes from slot 3.
   */
  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvGuard;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLvGradeStr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  /**
   * The four tvSet fields are declared alphabetically, so tvSetFour precedes tvSetOne, and the
   * constructor parameters follow the same order.
   */
  @NonNull
  public final TextView tvSetFour;

  @NonNull
  public final TextView tvSetOne;

  @NonNull
  public final TextView tvSetThree;

  @NonNull
  public final TextView tvSetTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters must stay in this exact order because DialogLivePersonBindingImpl passes its cast
   * slots by position. Swapping two TextView parameters would still compile but would wire the
   * wrong views.
   */
  protected DialogLivePersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivClose,
      ImageView ivHead,
      ImageView ivHeadBg,
      LinearLayout llGradeBg,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvAddress,
      TextView tvConsumption,
      TextView tvFollowCount,
      TextView tvGradeStr,
      TextView tvGuard,
      TextView tvId,
      TextView tvLvGradeStr,
      TextView tvName,
      TextView tvReport,
      TextView tvSetFour,
      TextView tvSetOne,
      TextView tvSetThree,
      TextView tvSetTwo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.llGradeBg = llGradeBg;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddress = tvAddress;
    this.tvConsumption = tvConsumption;
    this.tvFollowCount = tvFollowCount;
    this.tvGradeStr = tvGradeStr;
    this.tvGuard = tvGuard;
    this.tvId = tvId;
    this.tvLvGradeStr = tvLvGradeStr;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvSetFour = tvSetFour;
    this.tvSetOne = tvSetOne;
    this.tvSetThree = tvSetThree;
    this.tvSetTwo = tvSetTwo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLivePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is added to it.
    return ViewDataBinding.<DialogLivePersonBinding>inflateInternal(inflater, R.layout.dialog_live_person, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLivePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLivePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogLivePersonBinding>inflateInternal(inflater, R.layout.dialog_live_person, null, false, component);
  }

  public static DialogLivePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLivePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view already exists, such as one inflated elsewhere from dialog_live_person;
    // no new view is created.
    return (DialogLivePersonBinding)bind(component, view, R.layout.dialog_live_person);
  }
}
