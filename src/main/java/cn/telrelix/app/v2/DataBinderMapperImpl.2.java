package cn.telrelix.app.v2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.databinding.ActivityAddFriendBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityAlipayWithDrawBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityAnchorAssistantBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityAnchorCloseRoomBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityAnnouncementBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityApplyChatRoomBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityAttentionBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityBindBankBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityBindPhoneBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityBindThirdPartyBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityCertificationCenterBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityChangeCoinBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityCharMemberBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityCloseRoomBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityComplementInfoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityEditUserInfoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityEnterUserNameBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityExperienceEndCallBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityGiftBoxBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityGiftIncomeBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityGreetMessageBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityGuardListBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityImageBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityInputYoungsterBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityIntegralGradeBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityJoinInUnionBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityLogoutBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityLotBarGiftBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMainAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMainBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMainCofyBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMessageDisturbBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMusicRoomManageBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMyGoldBeansWalletBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMyRoomBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewComplementInfoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewForgetPassWordBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewLoginBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewLoginTwoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewMineBagBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewModifyDataBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewOtherPersonPageBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewPhoneCodeBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewRegisterBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewShareMakeBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewUserRegisterBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityOpenYoungsterBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityPhoneBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityPhoneCodeBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityPhonePasswordBindingImpl;

/**
 * Maps internal layout ids to binding implementation classes for the Android data binding library.
 * Each id handled here is tied to exactly one layout tag and one binding class, and the root
 * view's tag must name that layout before the binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for internal layout ids 51 to 100 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch has no default branch, so unmatched ids drop out to the null return at the end.
    // Ids in this block follow the alphabetical order of the layout names, from
    // activity_add_friend at 51 to activity_phone_password at 100. When a case is added or moved,
    // its number, tag string and binding class must stay together. A case number paired with
    // another layout's tag would reject every view that uses that id.
    switch(internalId) {
      // Lowest id handled in this block. An id of 50 or below never matches a case and returns
      // null.
      case 51: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // exception below with "Received: null" instead of causing a NullPointerException. The
        // match is exact and includes the "_0" suffix, so a tag for the same layout with any other
        // suffix is rejected too.
        if ("layout/activity_add_friend_0".equals(tag)) {
          // The component and the view are passed to the constructor unchanged. The binding is
          // created only after the tag check succeeds, so a mismatch leaves no partly built
          // binding behind.
          return new ActivityAddFriendBindingImpl(component, view);
        }
        // Reached when the root view's tag names another layout or is missing. Failing here stops
        // a binding from being built against a view tree it was not written for. The message
        // carries the tag actually received, which shows which layout the view really came from.
        // Every case ends in a return or a throw, so none falls through to the next case even
        // though there are no break statements.
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_alipay_with_draw_0".equals(tag)) {
          return new ActivityAlipayWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alipay_with_draw is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_anchor_assistant_0".equals(tag)) {
          // activity_main, activity_main_anchor and activity_main_cofy share a prefix but have
          // separate ids 79, 80 and 81. Because the tag check uses exact equality, a view tagged
          // for one of them is refused by the other two cases.
          return new ActivityAnchorAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_assistant is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_anchor_close_room_0".equals(tag)) {
          return new ActivityAnchorCloseRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_close_room is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_announcement_0".equals(tag)) {
          return new ActivityAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_apply_chat_room_0".equals(tag)) {
          return new ActivityApplyChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_chat_room is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_attention_0".equals(tag)) {
          return new ActivityAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attention is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_bind_bank_0".equals(tag)) {
          return new ActivityBindBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_bank is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_bind_third_party_0".equals(tag)) {
          return new ActivityBindThirdPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_third_party is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_certification_center_0".equals(tag)) {
          return new ActivityCertificationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_center is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_change_coin_0".equals(tag)) {
          return new ActivityChangeCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_coin is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_char_member_0".equals(tag)) {
          return new ActivityCharMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_char_member is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_close_room_0".equals(tag)) {
          return new ActivityCloseRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_room is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_complement_info_0".equals(tag)) {
          return new ActivityComplementInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complement_info is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_edit_user_info_0".equals(tag)) {
          return new ActivityEditUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_enter_user_name_0".equals(tag)) {
          return new ActivityEnterUserNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_user_name is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_experience_end_call_0".equals(tag)) {
          return new ActivityExperienceEndCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_experience_end_call is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_gift_box_0".equals(tag)) {
          return new ActivityGiftBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_box is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_gift_income_0".equals(tag)) {
          return new ActivityGiftIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_income is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_greet_message_0".equals(tag)) {
          return new ActivityGreetMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_greet_message is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_guard_list_0".equals(tag)) {
          return new ActivityGuardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guard_list is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_image_0".equals(tag)) {
          return new ActivityImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_input_youngster_0".equals(tag)) {
          return new ActivityInputYoungsterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_youngster is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_integral_grade_0".equals(tag)) {
          return new ActivityIntegralGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_grade is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_join_in_union_0".equals(tag)) {
          return new ActivityJoinInUnionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_in_union is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_logout_0".equals(tag)) {
          return new ActivityLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_lot_bar_gift_0".equals(tag)) {
          return new ActivityLotBarGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lot_bar_gift is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_main_anchor_0".equals(tag)) {
          return new ActivityMainAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_anchor is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_main_cofy_0".equals(tag)) {
          return new ActivityMainCofyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_cofy is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_message_disturb_0".equals(tag)) {
          return new ActivityMessageDisturbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_disturb is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_music_room_manage_0".equals(tag)) {
          return new ActivityMusicRoomManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_room_manage is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_my_gold_beans_wallet_0".equals(tag)) {
          return new ActivityMyGoldBeansWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_gold_beans_wallet is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_my_room_0".equals(tag)) {
          return new ActivityMyRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_room is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_new_complement_info_0".equals(tag)) {
          return new ActivityNewComplementInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_complement_info is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_new_forget_pass_word_0".equals(tag)) {
          return new ActivityNewForgetPassWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_forget_pass_word is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_new_login_0".equals(tag)) {
          return new ActivityNewLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_new_login_two_0".equals(tag)) {
          return new ActivityNewLoginTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_login_two is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_new_mine_bag_0".equals(tag)) {
          return new ActivityNewMineBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_mine_bag is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_new_modify_data_0".equals(tag)) {
          return new ActivityNewModifyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_modify_data is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_new_other_person_page_0".equals(tag)) {
          return new ActivityNewOtherPersonPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_other_person_page is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_new_phone_code_0".equals(tag)) {
          return new ActivityNewPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_phone_code is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_new_register_0".equals(tag)) {
          return new ActivityNewRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_register is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_new_share_make_0".equals(tag)) {
          return new ActivityNewShareMakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_share_make is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_new_user_register_0".equals(tag)) {
          return new ActivityNewUserRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_user_register is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_open_youngster_0".equals(tag)) {
          return new ActivityOpenYoungsterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_youngster is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_phone_0".equals(tag)) {
          return new ActivityPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_phone_code_0".equals(tag)) {
          return new ActivityPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_code is invalid. Received: " + tag);
      }
      // Highest id handled in this block. An id of 101 or above never matches a case and returns
      // null.
      case 100: {
        if ("layout/activity_phone_password_0".equals(tag)) {
          return new ActivityPhonePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_password is invalid. Received: " + tag);
      }
    }
    // Ids outside 51 to 100 reach this line and get null, not an exception. A null return
    // therefore means the id is not handled in this block, not that the tag was wrong. A wrong tag
    // for any id from 51 to 100 always throws inside its case.
    return null;
  }

}
