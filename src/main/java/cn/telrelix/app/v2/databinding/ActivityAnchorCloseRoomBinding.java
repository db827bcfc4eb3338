/*
 * Typed handle on the activity_anchor_close_room layout, exposing fourteen child views as public
 * final fields. They are a back TextView, an ImageView named ivAnchorHead, three summary TextViews
 * and three ranking rows, each made of a container, a head image and a name. The constructor
 * receives these views already resolved and stores each one once. Instances come from the static
 * inflate and bind methods, each of which ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_anchor_close_room.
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

import cn.telrelix.app.v2.R;

/**
 * Binding for the activity_anchor_close_room layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityAnchorCloseRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView ivAnchorHead;

  /**
   * The three ranking rows share one shape: a LinearLayout container, an ImageView and a name
   * TextView per place. They are kept as separate fields rather than an array, so code that fills
   * them must address first, second and third individually.
   */
  @NonNull
  public final ImageView ivRankFirstHead;

  @NonNull
  public final ImageView ivRankSecondHead;

  @NonNull
  public final ImageView ivRankThirdHead;

  @NonNull
  public final LinearLayout rankFirstLayout;

  @NonNull
  public final LinearLayout rankSecondLayout;

  @NonNull
  public final LinearLayout rankThirdLayout;

  /**
   * These three TextViews carry the summary values; no binding expression sets text on them, so
   * the layout's own content stays until a caller changes it.
   */
  @NonNull
  public final TextView tvGiftIncome;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final TextView tvRankFirstName;

  @NonNull
  public final TextView tvRankSecondName;

  @NonNull
  public final TextView tvRankThirdName;

  /**
   * Stores each view argument unchanged. The parameter order here fixes which bindings slot the
   * subclass must cast into which field, so reordering parameters needs the matching change at the
   * subclass's super call.
   */
  protected ActivityAnchorCloseRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, ImageView ivAnchorHead, ImageView ivRankFirstHead, ImageView ivRankSecondHead, ImageView ivRankThirdHead, LinearLayout rankFirstLayout, LinearLayout rankSecondLayout, LinearLayout rankThirdLayout, TextView tvGiftIncome, TextView tvLiveDuration, TextView tvOnlineCount, TextView tvRankFirstName, TextView tvRankSecondName, TextView tvRankThirdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivAnchorHead = ivAnchorHead;
    this.ivRankFirstHead = ivRankFirstHead;
    this.ivRankSecondHead = ivRankSecondHead;
    this.ivRankThirdHead = ivRankThirdHead;
    this.rankFirstLayout = rankFirstLayout;
    this.rankSecondLayout = rankSecondLayout;
    this.rankThirdLayout = rankThirdLayout;
    this.tvGiftIncome = tvGiftIncome;
    this.tvLiveDuration = tvLiveDuration;
    this.tvOnlineCount = tvOnlineCount;
    this.tvRankFirstName = tvRankFirstName;
    this.tvRankSecondName = tvRankSecondName;
    this.tvRankThirdName = tvRankThirdName;
  }

  @NonNull
  public static ActivityAnchorCloseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorCloseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnchorCloseRoomBinding>inflateInternal(inflater, R.layout.activity_anchor_close_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorCloseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorCloseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnchorCloseRoomBinding>inflateInternal(inflater, R.layout.activity_anchor_close_room, null, false, component);
  }

  public static ActivityAnchorCloseRoomBinding bind(@NonNull View view) {
    // Binds an already inflated view tree through the deprecated overload, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorCloseRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnchorCloseRoomBinding)bind(component, view, R.layout.activity_anchor_close_room);
  }
}
