/*
 * Exposes four views of the activity_rank_list layout to its callers: back, tvHostPlayer, tvTyrant
 * and viewPager. Instances come from the static inflate overloads or from bind on a view already
 * inflated from that layout. Each overload ends in inflateInternal or bind with
 * R.layout.activity_rank_list, using DataBindingUtil.getDefaultComponent() when no component is
 * given. The implementation hands the views to the constructor, which stores them in the final
 * fields.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;

/**
 * Binding for the activity_rank_list layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityRankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView tvHostPlayer;

  @NonNull
  public final RoundTextView tvTyrant;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass supplies these views from mapBindings slots 1 to 4, in this parameter order.
   */
  protected ActivityRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RoundTextView tvHostPlayer, RoundTextView tvTyrant, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvHostPlayer = tvHostPlayer;
    this.tvTyrant = tvTyrant;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attachToRoot decides whether the inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root stands alone.
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, null, false, component);
  }

  public static ActivityRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be an activity_rank_list root, and the base result is cast to this type.
    return (ActivityRankListBinding)bind(component, view, R.layout.activity_rank_list);
  }
}
