package cn.telrelix.app.v2;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.databinding.DialogUserShowBindingImpl;
import cn.telrelix.app.v2.databinding.DialogVideoCommentBindingImpl;
import cn.telrelix.app.v2.databinding.DialogVipFreeChatBindingImpl;
import cn.telrelix.app.v2.databinding.DialogVipHintBindingImpl;
import cn.telrelix.app.v2.databinding.DialogWechatLoginBindingImpl;
import cn.telrelix.app.v2.databinding.DialogWinPrizeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogYoungsterBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentAlbumBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentAllMessageBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentAttentionBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentChatRoomBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentChitChatBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentCommonBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentConversationBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentDateBarBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentDynamicBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentDynamicVideoBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentDynamicsBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentEmptyBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentExchangeMessageBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentFateBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentFilterBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentFollowBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentFriendAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentFriendsBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentGiftClassBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentGreetMessageBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentHomeBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentImageBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentInfoBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentInviteDetailBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentKtvListBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentLiveMessageBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentLiveRankBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMatchBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMessageBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMineAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMonthMealBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMusicLibraryBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMusicListBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMyBagBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMyCoinBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMyGoldBeansBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentNearbyBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentNewFilterBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentNewRecommendBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentNuserBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentQualityVideoBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentRanListBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentRankBindingImpl;

/**
 * This class maps a layout id together with the view's root tag to one concrete ViewDataBinding
 * class. The method below is private, so only code in this class reaches it. Its contract is to
 * return a binding, throw on a wrong tag, or return null for an id it does not cover.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles the internal layout indices 251 to 300; the tag must match the expected layout.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Every case ends in either a return or a throw, so control never falls through into the next
    // case even though there are no break statements. A new case must also end in a return or a
    // throw. Without that, a mismatched tag would silently run into the next layout's check.
    switch(layoutId) {
      // Cases run without gaps from 251 to 300, which is 300 - 251 + 1 = 50 layouts, one binding
      // class each. Their order follows the alphabetical order of the layout names, from
      // dialog_user_show to fragment_rank. Keep the number, the tag string and the constructed
      // class in one case describing the same layout. A mismatch among them builds the wrong
      // binding for a view or throws for a correct one.
      case  251:
        // The tag is compared with exact string equality, including the "layout/" prefix and the
        // "_0" suffix. "layout/dialog_user_show_1" or "dialog_user_show_0" would both fail and
        // throw. The literal is the receiver of equals, so a null tag just compares false and
        // never causes a NullPointerException here.
        if ("layout/dialog_user_show_0".equals(tag)) {
          return new DialogUserShowBindingImpl(bindingComponent, view);
        }
        // A tag that does not match, including null, ends up here. String concatenation turns a
        // null tag into the text "null", so the message reads "Received: null". The message names
        // the layout this id expects, which shows which case rejected the view.
        throw new IllegalArgumentException("The tag for dialog_user_show is invalid. Received: " + tag);
      case  252:
        if ("layout/dialog_video_comment_0".equals(tag)) {
          return new DialogVideoCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_comment is invalid. Received: " + tag);
      case  253:
        if ("layout/dialog_vip_free_chat_0".equals(tag)) {
          return new DialogVipFreeChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_free_chat is invalid. Received: " + tag);
      case  254:
        if ("layout/dialog_vip_hint_0".equals(tag)) {
          return new DialogVipHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_hint is invalid. Received: " + tag);
      case  255:
        if ("layout/dialog_wechat_login_0".equals(tag)) {
          return new DialogWechatLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wechat_login is invalid. Received: " + tag);
      case  256:
        if ("layout/dialog_win_prize_0".equals(tag)) {
          return new DialogWinPrizeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_win_prize is invalid. Received: " + tag);
      case  257:
        if ("layout/dialog_youngster_0".equals(tag)) {
          return new DialogYoungsterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_youngster is invalid. Received: " + tag);
      case  258:
        if ("layout/fragment_album_0".equals(tag)) {
          return new FragmentAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
      case  259:
        if ("layout/fragment_all_message_0".equals(tag)) {
          return new FragmentAllMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_message is invalid. Received: " + tag);
      case  260:
        if ("layout/fragment_attention_0".equals(tag)) {
          return new FragmentAttentionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention is invalid. Received: " + tag);
      case  261:
        if ("layout/fragment_chat_room_0".equals(tag)) {
          return new FragmentChatRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
      case  262:
        if ("layout/fragment_chit_chat_0".equals(tag)) {
          return new FragmentChitChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chit_chat is invalid. Received: " + tag);
      case  263:
        if ("layout/fragment_common_0".equals(tag)) {
          return new FragmentCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common is invalid. Received: " + tag);
      case  264:
        if ("layout/fragment_conversation_0".equals(tag)) {
          return new FragmentConversationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      case  265:
        if ("layout/fragment_date_bar_0".equals(tag)) {
          return new FragmentDateBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_bar is invalid. Received: " + tag);
      case  266:
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new FragmentDynamicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      case  267:
        if ("layout/fragment_dynamic_video_0".equals(tag)) {
          return new FragmentDynamicVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_video is invalid. Received: " + tag);
      case  268:
        if ("layout/fragment_dynamics_0".equals(tag)) {
          return new FragmentDynamicsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamics is invalid. Received: " + tag);
      case  269:
        if ("layout/fragment_empty_0".equals(tag)) {
          return new FragmentEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
      case  270:
        if ("layout/fragment_exchange_message_0".equals(tag)) {
          return new FragmentExchangeMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_message is invalid. Received: " + tag);
      case  271:
        if ("layout/fragment_fate_0".equals(tag)) {
          return new FragmentFateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fate is invalid. Received: " + tag);
      case  272:
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      case  273:
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      case  274:
        if ("layout/fragment_friend_anchor_0".equals(tag)) {
          return new FragmentFriendAnchorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_anchor is invalid. Received: " + tag);
      case  275:
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      case  276:
        if ("layout/fragment_gift_class_0".equals(tag)) {
          return new FragmentGiftClassBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_class is invalid. Received: " + tag);
      case  277:
        if ("layout/fragment_greet_message_0".equals(tag)) {
          return new FragmentGreetMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_greet_message is invalid. Received: " + tag);
      case  278:
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      case  279:
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      case  280:
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      case  281:
        if ("layout/fragment_invite_detail_0".equals(tag)) {
          return new FragmentInviteDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_detail is invalid. Received: " + tag);
      case  282:
        if ("layout/fragment_ktv_list_0".equals(tag)) {
          return new FragmentKtvListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ktv_list is invalid. Received: " + tag);
      case  283:
        if ("layout/fragment_live_message_0".equals(tag)) {
          return new FragmentLiveMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_message is invalid. Received: " + tag);
      case  284:
        if ("layout/fragment_live_rank_0".equals(tag)) {
          return new FragmentLiveRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_rank is invalid. Received: " + tag);
      case  285:
        if ("layout/fragment_match_0".equals(tag)) {
          return new FragmentMatchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
      case  286:
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      case  287:
        if ("layout/fragment_mine_anchor_0".equals(tag)) {
          return new FragmentMineAnchorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_anchor is invalid. Received: " + tag);
      case  288:
        if ("layout/fragment_month_meal_0".equals(tag)) {
          return new FragmentMonthMealBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month_meal is invalid. Received: " + tag);
      case  289:
        // dialog_wechat_login follows the same rule as every other case: only the exact tag
        // "layout/dialog_wechat_login_0" builds DialogWechatLoginBindingImpl, and any other tag
        // throws.
        if ("layout/fragment_music_library_0".equals(tag)) {
          return new FragmentMusicLibraryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_library is invalid. Received: " + tag);
      case  290:
        if ("layout/fragment_music_list_0".equals(tag)) {
          return new FragmentMusicListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_list is invalid. Received: " + tag);
      case  291:
        if ("layout/fragment_my_bag_0".equals(tag)) {
          // fragment_dynamic, fragment_dynamic_video (267) and fragment_dynamics (268) share a
          // prefix. Exact matching keeps them apart, so a view tagged "layout/fragment_dynamics_0"
          // under id 266 throws rather than binding as FragmentDynamicBindingImpl.
          return new FragmentMyBagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bag is invalid. Received: " + tag);
      // fragment_empty is a layout like the others. It still needs its exact tag, and an empty or
      // null tag throws here.
      case  292:
        if ("layout/fragment_my_coin_0".equals(tag)) {
          return new FragmentMyCoinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_coin is invalid. Received: " + tag);
      case  293:
        if ("layout/fragment_my_gold_beans_0".equals(tag)) {
          return new FragmentMyGoldBeansBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gold_beans is invalid. Received: " + tag);
      case  294:
        if ("layout/fragment_nearby_0".equals(tag)) {
          return new FragmentNearbyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
      case  295:
        if ("layout/fragment_new_filter_0".equals(tag)) {
          return new FragmentNewFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_filter is invalid. Received: " + tag);
      case  296:
        if ("layout/fragment_new_recommend_0".equals(tag)) {
          return new FragmentNewRecommendBindingImpl(bindingComponent, view);
        }
        // The class name FragmentMyGoldBeansBindingImpl and the tag
        // "layout/fragment_my_gold_beans_0" must change together if this layout is renamed.
        // Otherwise this case keeps throwing for every view it receives.
        throw new IllegalArgumentException("The tag for fragment_new_recommend is invalid. Received: " + tag);
      case  297:
        if ("layout/fragment_nuser_0".equals(tag)) {
          return new FragmentNuserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nuser is invalid. Received: " + tag);
      // fragment_ran_list here and fragment_rank at 300 are separate layouts whose names differ
      // only slightly. Each keeps its own id, tag and class, and the exact tag check stops one
      // from being bound as the other.
      case  298:
        if ("layout/fragment_quality_video_0".equals(tag)) {
          return new FragmentQualityVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quality_video is invalid. Received: " + tag);
      case  299:
        if ("layout/fragment_ran_list_0".equals(tag)) {
          return new FragmentRanListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ran_list is invalid. Received: " + tag);
      case  300:
        if ("layout/fragment_rank_0".equals(tag)) {
          return new FragmentRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
    }
    // Any layoutId outside 251 to 300 gets null here, not an exception. A caller can therefore
    // tell "this id is not handled by this method" (null) apart from "the id is handled but the
    // view's tag is wrong" (IllegalArgumentException). Callers must check for null before using
    // the result.
    return null;
  }

}
