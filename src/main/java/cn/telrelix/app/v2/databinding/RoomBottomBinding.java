/*
 * Holds typed references to the views of the room_bottom layout: five ImageViews, eleven
 * RelativeLayouts, one RoundRelativeLayout and one RoundTextView. The static inflate overloads
 * route through ViewDataBinding.inflateInternal with R.layout.room_bottom, and bind wraps an
 * already inflated view the same way. The shorter overloads default the component from
 * DataBindingUtil. The protected constructor is the only writer of the fields, and the concrete
 * subclass calls it with views it has looked up by id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundRelativeLayout;
import com.lang.common.view.widget.roundtextview.RoundTextView;

/**
 * Binding for the room_bottom layout. Each field is final and is set once in the constructor.
 */
public abstract class RoomBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivMike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTrumpet;

  @NonNull
  public final RelativeLayout rlEmjo;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlListCount;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlMike;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlReserved;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTrumpet;

  @NonNull
  public final RelativeLayout rlWheat;

  /**
   * This field's type is RoundRelativeLayout, not RelativeLayout, so callers get that class's own
   * API without casting.
   */
  @NonNull
  public final RoundRelativeLayout rlWheatBackground;

  /**
   * This is the only text view exposed by the binding, and it is typed as RoundTextView.
   */
  @NonNull
  public final RoundTextView roundTextView;

  /**
   * Parameters are positional. RoomBottomBindingImpl passes views in exactly this sequence, so
   * reordering two parameters of the same type here without changing that call would silently swap
   * those views.
   */
  protected RoomBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivBack,
      ImageView ivGame,
      ImageView ivMike,
      ImageView ivMore,
      ImageView ivTrumpet,
      RelativeLayout rlEmjo,
      RelativeLayout rlGift,
      RelativeLayout rlInvite,
      RelativeLayout rlListCount,
      RelativeLayout rlMessage,
      RelativeLayout rlMike,
      RelativeLayout rlMore,
      RelativeLayout rlReserved,
      RelativeLayout rlShare,
      RelativeLayout rlTrumpet,
      RelativeLayout rlWheat,
      RoundRelativeLayout rlWheatBackground,
      RoundTextView roundTextView) {
    // The parent stores the root and the count of observed fields, and this binding type always
    // receives 0 for that count from its subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGame = ivGame;
    this.ivMike = ivMike;
    this.ivMore = ivMore;
    this.ivTrumpet = ivTrumpet;
    this.rlEmjo = rlEmjo;
    this.rlGift = rlGift;
    this.rlInvite = rlInvite;
    this.rlListCount = rlListCount;
    this.rlMessage = rlMessage;
    this.rlMike = rlMike;
    this.rlMore = rlMore;
    this.rlReserved = rlReserved;
    this.rlShare = rlShare;
    this.rlTrumpet = rlTrumpet;
    this.rlWheat = rlWheat;
    this.rlWheatBackground = rlWheatBackground;
    this.roundTextView = roundTextView;
  }

  @NonNull
  public static RoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the caller adds
    // the view itself.
    return ViewDataBinding.<RoomBottomBinding>inflateInternal(inflater, R.layout.room_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static RoomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied until the view is
    // added somewhere.
    return ViewDataBinding.<RoomBottomBinding>inflateInternal(inflater, R.layout.room_bottom, null, false, component);
  }

  public static RoomBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from room_bottom, since the layout id
    // selects the binding class.
    return (RoomBottomBinding)bind(component, view, R.layout.room_bottom);
  }
}
