/*
 * Typed handle for the dialog_live_home_owner layout. It exposes fifteen views as public fields,
 * including image views, a list, a SmartRefreshLayout and several TextViews. The static inflate
 * and bind methods all reach ViewDataBinding with R.layout.dialog_live_home_owner, which creates
 * the concrete subclass. That subclass then supplies the views to the protected constructor. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * @Deprecated overloads.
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
 * Binding for the dialog_live_home_owner layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogLiveHomeOwnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llGradeBg;

  /**
   * The constructor only stores this reference and configures nothing on the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field is typed as SmartRefreshLayout from com.scwang.smartrefresh, so that library must be
   * on the classpath for this class to load.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsumptionCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvGradeStr;

  @NonNull
  public final TextView tvGuardCount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLvGradeStr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  /**
   * The fifteen views arrive in alphabetical field order, from ivBg to tvReport, not in layout
   * order, and each must already be of its declared type. Because they are stored without checks,
   * a mismatched argument order would put views in the wrong fields.
   */
  protected DialogLiveHomeOwnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivBg,
      ImageView ivClose,
      ImageView ivHead,
      LinearLayout llGradeBg,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvAddress,
      TextView tvConsumptionCount,
      TextView tvFollowCount,
      TextView tvGradeStr,
      TextView tvGuardCount,
      TextView tvId,
      TextView tvLvGradeStr,
      TextView tvName,
      TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.llGradeBg = llGradeBg;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddress = tvAddress;
    this.tvConsumptionCount = tvConsumptionCount;
    this.tvFollowCount = tvFollowCount;
    this.tvGradeStr = tvGradeStr;
    this.tvGuardCount = tvGuardCount;
    this.tvId = tvId;
    this.tvLvGradeStr = tvLvGradeStr;
    this.tvName = tvName;
    this.tvReport = tvReport;
  }

  @NonNull
  public static DialogLiveHomeOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A given parent supplies layout params, and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveHomeOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveHomeOwnerBinding>inflateInternal(inflater, R.layout.dialog_live_home_owner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveHomeOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveHomeOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached and without parent layout
    // params.
    return ViewDataBinding.<DialogLiveHomeOwnerBinding>inflateInternal(inflater, R.layout.dialog_live_home_owner, null, false, component);
  }

  public static DialogLiveHomeOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveHomeOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_live_home_owner, whose layout id selects
    // the concrete binding.
    return (DialogLiveHomeOwnerBinding)bind(component, view, R.layout.dialog_live_home_owner);
  }
}
