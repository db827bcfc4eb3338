/*
 * Exposes the views of the act_audio_chat_room layout as typed final fields, including three
 * bindings of included sub-layouts for the room background, the wheat place area and the bottom
 * bar. Static inflate and bind methods create an instance. Each overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component, and that twin
 * passes R.layout.act_audio_chat_room to ViewDataBinding, which builds the concrete subclass and
 * fills every field once through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.live.ChatRoomHeadView;
import cn.telrelix.app.v2.module.message.gift.view.GiftKeyBoardViewCopy;
import cn.telrelix.app.v2.module.message.giftsmall.RewardLayout;
import cn.telrelix.app.v2.view.BarrageView;
import cn.telrelix.app.v2.view.LiveHeaderView;

import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public abstract class ActAudioChatRoomBinding extends ViewDataBinding {
  /**
   * Fields are grouped in the order the constructor takes them, not in layout order; the subclass
   * supplies each one from a numbered slot.
   */
  @NonNull
  public final Banner bannerEgg;

  @NonNull
  public final BarrageView barrageView;

  /**
   * Binding of an included layout rather than a view; the same holds for roomBottomBinding and
   * roomWheatPlaceBinding.
   */
  @NonNull
  public final RoomBgBinding roomBgBinding;

  /**
   * Outermost view of the layout; the subclass fills it from slot 0, the root of the mapped tree.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Declared as RewardLayout; the subclass fills it from the view with id gift_content.
   */
  @NonNull
  public final RewardLayout rewardLayout;

  @NonNull
  public final GiftKeyBoardViewCopy giftKeyboardView;

  @NonNull
  public final ImageView ivRedPack;

  @NonNull
  public final ImageView ivUserNewBag;

  @NonNull
  public final LiveHeaderView liveHeaderView;

  @NonNull
  public final RecyclerView recyclerViewChat;

  @NonNull
  public final RelativeLayout rlEnterRoom;

  @NonNull
  public final RoomBottomBinding roomBottomBinding;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final View view;

  @NonNull
  public final View viewChatBg;

  /**
   * Filled from the view with id view_head, while liveHeaderView above is filled from
   * live_head_view; the two names refer to different views.
   */
  @NonNull
  public final ChatRoomHeadView liveHeadView;

  @NonNull
  public final RoomWheatPlaceBinding roomWheatPlaceBinding;

  @NonNull
  public final View keyboardSpace;

  /**
   * Parameter order must match the argument order in the subclass; swapping two arguments of the
   * same type, such as the three plain View ones, would still compile but wire the wrong views.
   */
  protected ActAudioChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerEgg, BarrageView barrageView, RoomBgBinding roomBgBinding,
      ConstraintLayout rootLayout, RewardLayout rewardLayout,
      GiftKeyBoardViewCopy giftKeyboardView, ImageView ivRedPack, ImageView ivUserNewBag,
      LiveHeaderView liveHeaderView, RecyclerView recyclerViewChat, RelativeLayout rlEnterRoom,
      RoomBottomBinding roomBottomBinding, SVGAImageView svgaImageView, View view, View viewChatBg,
      ChatRoomHeadView liveHeadView, RoomWheatPlaceBinding roomWheatPlaceBinding,
      View keyboardSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerEgg = bannerEgg;
    this.barrageView = barrageView;
    this.roomBgBinding = roomBgBinding;
    this.rootLayout = rootLayout;
    this.rewardLayout = rewardLayout;
    this.giftKeyboardView = giftKeyboardView;
    this.ivRedPack = ivRedPack;
    this.ivUserNewBag = ivUserNewBag;
    this.liveHeaderView = liveHeaderView;
    this.recyclerViewChat = recyclerViewChat;
    this.rlEnterRoom = rlEnterRoom;
    this.roomBottomBinding = roomBottomBinding;
    this.svgaImageView = svgaImageView;
    this.view = view;
    this.viewChatBg = viewChatBg;
    this.liveHeadView = liveHeadView;
    this.roomWheatPlaceBinding = roomWheatPlaceBinding;
    this.keyboardSpace = keyboardSpace;
  }

  /**
   * When root is given and attachToRoot is false, LayoutInflater uses root only for layout
   * parameters, and the returned view stays detached.
   */
  @NonNull
  public static ActAudioChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActAudioChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the supplied component as given; the non-deprecated overload above always supplies
    // DataBindingUtil's default.
    return ViewDataBinding.<ActAudioChatRoomBinding>inflateInternal(inflater, R.layout.act_audio_chat_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActAudioChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with a null parent and false, so the root view has
    // no parent layout parameters and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActAudioChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAudioChatRoomBinding>inflateInternal(inflater, R.layout.act_audio_chat_room, null, false, component);
  }

  /**
   * Builds a binding over a view tree that has already been inflated from this layout.
   */
  public static ActAudioChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActAudioChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class; if the view already carries a
    // binding, DataBindingUtil returns that one.
    return (ActAudioChatRoomBinding)bind(component, view, R.layout.act_audio_chat_room);
  }
}
