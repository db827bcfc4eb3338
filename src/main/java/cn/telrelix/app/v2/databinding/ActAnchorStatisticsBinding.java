/*
 * Exposes the views of the act_anchor_statistics layout as typed final fields and offers static
 * entry points that either inflate that layout or attach to a view that is already inflated. Each
 * inflate or bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin hands the layout id to ViewDataBinding, which
 * builds the concrete subclass and fills the fields through the protected constructor. The fields
 * are set once there and never change afterwards.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActAnchorStatisticsBinding extends ViewDataBinding {
  /**
   * Binding of the included white-background header layout, not a plain view; the header's own
   * views are reached through its fields.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadBinding;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvTimeEnd;

  @NonNull
  public final RoundTextView rtvTimeStart;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Called only by the concrete subclass, which must pass the views in exactly this parameter
   * order; _localFieldCount tells ViewDataBinding how many observed slots to reserve.
   */
  protected ActAnchorStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHeadBinding, LinearLayout llSelectTime,
      RecyclerView recyclerView, RoundTextView rtvTimeEnd, RoundTextView rtvTimeStart,
      SmartRefreshLayout smartRefreshLayout, TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeadBinding = commonHeadBinding;
    this.llSelectTime = llSelectTime;
    this.recyclerView = recyclerView;
    this.rtvTimeEnd = rtvTimeEnd;
    this.rtvTimeStart = rtvTimeStart;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTotalCount = tvTotalCount;
  }

  /**
   * When root is given and attachToRoot is false, LayoutInflater uses root only to build layout
   * parameters, and the returned view stays detached.
   */
  @NonNull
  public static ActAnchorStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActAnchorStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAnchorStatisticsBinding>inflateInternal(inflater, R.layout.act_anchor_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActAnchorStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument deprecated overload, which inflates with no parent, so the
    // root view carries no parent layout parameters and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActAnchorStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAnchorStatisticsBinding>inflateInternal(inflater, R.layout.act_anchor_statistics, null, false, component);
  }

  /**
   * Builds a binding over a view tree that has already been inflated from this layout, rather than
   * inflating a new one.
   */
  public static ActAnchorStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActAnchorStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding class; if the view already carries
    // a binding, DataBindingUtil returns that one instead of creating a second.
    return (ActAnchorStatisticsBinding)bind(component, view, R.layout.act_anchor_statistics);
  }
}
