package cn.telrelix.app.v2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.databinding.ActivityPicturePreviewBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityQualityVideoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityQuickLoginBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityRankListBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityRateSettingBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityRelationBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityRelationHelpBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityReleaseDynamicsBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityRelieveBlacklistBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityRewardVideoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityRoomInfoEditBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySearchBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySeePersonAlbumBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySeedVedioBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySelectBirthdayBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySelectFriendBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySelectIdentityBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySelectMeetFriendBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySelectSexBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityServiceMainBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityServiceWechatBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySetYoungsterBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySetttingBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySoundVibratorBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySubmitLogoutBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySystemMessageBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityTaskBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityUploadHeaderBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityUserAlbumBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityUserDynamicBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityUserEndCallBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityUserGradeBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityUserInfoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityUserShortVideoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityVerificationCodeBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityVipWeekBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityWebBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityWelcomeBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityWithdrawCashBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityWithdrawalConditionsBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityYoungsterBindingImpl;
import cn.telrelix.app.v2.databinding.ChatRoomHeadBindingImpl;
import cn.telrelix.app.v2.databinding.ChatRoomKeyLayoutBindingImpl;
import cn.telrelix.app.v2.databinding.CommonAuthTitleBindingImpl;
import cn.telrelix.app.v2.databinding.CommonHeadAddFriendBindingImpl;
import cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBindingImpl;
import cn.telrelix.app.v2.databinding.CoolTitleBindingImpl;
import cn.telrelix.app.v2.databinding.DialogActivityRulesBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAdDrawBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAlbumPhotoBindingImpl;

/**
 * Maps layout ids to their binding classes. Each case below checks the root view's tag and then
 * builds exactly one binding type, so a layout id, its tag string and its binding class must
 * always change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for layout ids 101 to 150, after checking that the root view's tag
   * matches the expected layout tag.
   */
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent, View v,
      int layoutId, Object tag) {
    // The ids run consecutively from 101 to 150, and the layout names follow them in alphabetical
    // order, from activity_picture_preview to dialog_album_photo. An id outside this range matches
    // no case and reaches the null return at the end, so it never causes an exception.
    switch(layoutId) {
      // Every case ends in a return or a throw, so none falls through into the next case even
      // though no case has a break. Any new case must keep that shape.
      case  101: {
        // The string literal is the receiver of equals, so a null tag gives false and reaches the
        // throw below instead of a NullPointerException. The match is exact. The "layout/" prefix,
        // the layout name and the "_0" suffix must all be present, and a tag naming any other
        // layout is rejected.
        if ("layout/activity_picture_preview_0".equals(tag)) {
          return new ActivityPicturePreviewBindingImpl(bindingComponent, v);
        }
        // String concatenation prints a null tag as "null", so this message is still built when
        // the root view carried no tag. Throwing here means a view whose tag names a different
        // layout is never handed to this binding's constructor.
        throw new IllegalArgumentException("The tag for activity_picture_preview is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_quality_video_0".equals(tag)) {
          return new ActivityQualityVideoBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_quality_video is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_quick_login_0".equals(tag)) {
          return new ActivityQuickLoginBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_quick_login is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_rank_list_0".equals(tag)) {
          return new ActivityRankListBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_rate_setting_0".equals(tag)) {
          return new ActivityRateSettingBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_rate_setting is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_relation_0".equals(tag)) {
          return new ActivityRelationBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_relation is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_relation_help_0".equals(tag)) {
          return new ActivityRelationHelpBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_relation_help is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_release_dynamics_0".equals(tag)) {
          return new ActivityReleaseDynamicsBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_release_dynamics is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_relieve_blacklist_0".equals(tag)) {
          return new ActivityRelieveBlacklistBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_relieve_blacklist is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_reward_video_0".equals(tag)) {
          return new ActivityRewardVideoBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_reward_video is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_room_info_edit_0".equals(tag)) {
          return new ActivityRoomInfoEditBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_room_info_edit is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_see_person_album_0".equals(tag)) {
          return new ActivitySeePersonAlbumBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_see_person_album is invalid. Received: " + tag);
      }
      case  114: {
        // The tag, the class name and the message all spell the layout as activity_seed_vedio. The
        // tag check only passes if the string here matches the spelling the root view carries,
        // character for character.
        if ("layout/activity_seed_vedio_0".equals(tag)) {
          return new ActivitySeedVedioBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_seed_vedio is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_select_birthday_0".equals(tag)) {
          return new ActivitySelectBirthdayBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_select_birthday is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_select_friend_0".equals(tag)) {
          return new ActivitySelectFriendBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_select_friend is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_select_identity_0".equals(tag)) {
          return new ActivitySelectIdentityBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_select_identity is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_select_meet_friend_0".equals(tag)) {
          return new ActivitySelectMeetFriendBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_select_meet_friend is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_select_sex_0".equals(tag)) {
          return new ActivitySelectSexBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_select_sex is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_service_main_0".equals(tag)) {
          return new ActivityServiceMainBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_service_main is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_service_wechat_0".equals(tag)) {
          return new ActivityServiceWechatBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_service_wechat is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_set_youngster_0".equals(tag)) {
          return new ActivitySetYoungsterBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_set_youngster is invalid. Received: " + tag);
      }
      case  123: {
        // The tag, the class name and the message all spell the layout as activity_settting, with
        // three t's. Changing the spelling in only one of these places makes every tag check for
        // this id fail.
        if ("layout/activity_settting_0".equals(tag)) {
          return new ActivitySetttingBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_settting is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_sound_vibrator_0".equals(tag)) {
          return new ActivitySoundVibratorBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_sound_vibrator is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_submit_logout_0".equals(tag)) {
          return new ActivitySubmitLogoutBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_submit_logout is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_system_message_0".equals(tag)) {
          return new ActivitySystemMessageBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_upload_header_0".equals(tag)) {
          return new ActivityUploadHeaderBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_upload_header is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_user_album_0".equals(tag)) {
          return new ActivityUserAlbumBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_user_album is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_user_dynamic_0".equals(tag)) {
          return new ActivityUserDynamicBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_user_dynamic is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_user_end_call_0".equals(tag)) {
          return new ActivityUserEndCallBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_user_end_call is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_user_grade_0".equals(tag)) {
          return new ActivityUserGradeBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_user_grade is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_user_short_video_0".equals(tag)) {
          return new ActivityUserShortVideoBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_user_short_video is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_verification_code_0".equals(tag)) {
          return new ActivityVerificationCodeBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_vip_week_0".equals(tag)) {
          return new ActivityVipWeekBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_vip_week is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_withdraw_cash_0".equals(tag)) {
          return new ActivityWithdrawCashBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_cash is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_withdrawal_conditions_0".equals(tag)) {
          return new ActivityWithdrawalConditionsBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_conditions is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_youngster_0".equals(tag)) {
          return new ActivityYoungsterBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_youngster is invalid. Received: " + tag);
      }
      case  142: {
        // This is the first layout in this block without the activity_ prefix. The same tag rule
        // applies, with the bare layout name between "layout/" and "_0".
        if ("layout/chat_room_head_0".equals(tag)) {
          return new ChatRoomHeadBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for chat_room_head is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/chat_room_key_layout_0".equals(tag)) {
          return new ChatRoomKeyLayoutBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for chat_room_key_layout is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/common_auth_title_0".equals(tag)) {
          // This is the only case that wraps the root in a one-element View array. Here the
          // binding is built from an array of root views, and this array holds only v. The tag
          // check still looks only at the single tag passed in, not at each element.
          return new CommonAuthTitleBindingImpl(bindingComponent, new View[]{v});
        }
        throw new IllegalArgumentException("The tag for common_auth_title is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/common_head_add_friend_0".equals(tag)) {
          return new CommonHeadAddFriendBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for common_head_add_friend is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/common_head_white_bg_0".equals(tag)) {
          return new CommonHeadWhiteBgBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for common_head_white_bg is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/cool_title_0".equals(tag)) {
          return new CoolTitleBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for cool_title is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/dialog_activity_rules_0".equals(tag)) {
          return new DialogActivityRulesBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_rules is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/dialog_ad_draw_0".equals(tag)) {
          return new DialogAdDrawBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_draw is invalid. Received: " + tag);
      }
      // This is the last case in the block, so 150 is the upper bound named in the method comment.
      // An id added past it has to be reflected in that range as well.
      case  150: {
        if ("layout/dialog_album_photo_0".equals(tag)) {
          return new DialogAlbumPhotoBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_album_photo is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 101 to 150. A matched id always either returns a
    // binding or throws, so a null result means this method does not handle the id. It never means
    // the tag was wrong.
    return null;
  }

}
