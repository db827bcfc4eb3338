package cn.telrelix.app.v2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.databinding.ActAnchorAuthBindingImpl;
import cn.telrelix.app.v2.databinding.ActAnchorBagBindingImpl;
import cn.telrelix.app.v2.databinding.ActAnchorStatisticsBindingImpl;
import cn.telrelix.app.v2.databinding.ActAudioChatRoomBindingImpl;
import cn.telrelix.app.v2.databinding.ActAuthBindingImpl;
import cn.telrelix.app.v2.databinding.ActBagBindingImpl;
import cn.telrelix.app.v2.databinding.ActChatBindingImpl;
import cn.telrelix.app.v2.databinding.ActChatRoomKtvBindingImpl;
import cn.telrelix.app.v2.databinding.ActComplaintAdviceBindingImpl;
import cn.telrelix.app.v2.databinding.ActComplaintConversationBindingImpl;
import cn.telrelix.app.v2.databinding.ActComplieInfoBindingImpl;
import cn.telrelix.app.v2.databinding.ActDiamondRechargeBindingImpl;
import cn.telrelix.app.v2.databinding.ActDynamicDetailBindingImpl;
import cn.telrelix.app.v2.databinding.ActEditWelcomeBindingImpl;
import cn.telrelix.app.v2.databinding.ActEndCallBindingImpl;
import cn.telrelix.app.v2.databinding.ActEverydayTimeBindingImpl;
import cn.telrelix.app.v2.databinding.ActFaceAuthBindingImpl;
import cn.telrelix.app.v2.databinding.ActFeedbackBindingImpl;
import cn.telrelix.app.v2.databinding.ActFiltrateSearchBindingImpl;
import cn.telrelix.app.v2.databinding.ActFollowedMeListBindingImpl;
import cn.telrelix.app.v2.databinding.ActGetTelephoneBindingImpl;
import cn.telrelix.app.v2.databinding.ActIncomeBreakdownBindingImpl;
import cn.telrelix.app.v2.databinding.ActIncomeIntegralBindingImpl;
import cn.telrelix.app.v2.databinding.ActInviteAwardBindingImpl;
import cn.telrelix.app.v2.databinding.ActInviteDetailBindingImpl;
import cn.telrelix.app.v2.databinding.ActJobSelectBindingImpl;
import cn.telrelix.app.v2.databinding.ActLiveDetailsBindingImpl;
import cn.telrelix.app.v2.databinding.ActMusicListBindingImpl;
import cn.telrelix.app.v2.databinding.ActMyAnchorWalletBindingImpl;
import cn.telrelix.app.v2.databinding.ActMyComplainBindingImpl;
import cn.telrelix.app.v2.databinding.ActMyWalletBindingImpl;
import cn.telrelix.app.v2.databinding.ActOtherPersonBindingImpl;
import cn.telrelix.app.v2.databinding.ActRecordBindingImpl;
import cn.telrelix.app.v2.databinding.ActRetrunExplainBindingImpl;
import cn.telrelix.app.v2.databinding.ActRoomManageBindingImpl;
import cn.telrelix.app.v2.databinding.ActSearchResultBindingImpl;
import cn.telrelix.app.v2.databinding.ActSelectLabelBindingImpl;
import cn.telrelix.app.v2.databinding.ActSettingBindingImpl;
import cn.telrelix.app.v2.databinding.ActShareMakeBindingImpl;
import cn.telrelix.app.v2.databinding.ActSystemMessageBindingImpl;
import cn.telrelix.app.v2.databinding.ActTransferBindingImpl;
import cn.telrelix.app.v2.databinding.ActVideoCallBindingImpl;
import cn.telrelix.app.v2.databinding.ActVipBindingImpl;
import cn.telrelix.app.v2.databinding.ActVipFiveBindingImpl;
import cn.telrelix.app.v2.databinding.ActVipReBindingImpl;
import cn.telrelix.app.v2.databinding.ActVipRecofyBindingImpl;
import cn.telrelix.app.v2.databinding.ActVipThreeBindingImpl;
import cn.telrelix.app.v2.databinding.ActWithDetailBindingImpl;
import cn.telrelix.app.v2.databinding.ActWithDrawBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityAboutBindingImpl;

// Maps layout IDs to the binding classes that inflate them.
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for a layout ID after checking the view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only layout numbers 1 through 50 are recognised here. Each case either returns a new binding
    // or throws, so no case falls through into the next. The numbers run consecutively in
    // alphabetical order of the layout name. Placing a new layout in that order shifts every later
    // number, and whatever supplies layoutId has to shift with it.
    switch(layoutId) {
      // Each case pairs one number with one exact tag string and one binding class. All three must
      // change together, or a correctly tagged view will be rejected under its own number.
      case 1: {
        // The literal sits on the left of equals, so a view with no tag yields false rather than a
        // NullPointerException and reaches the throw below with "Received: null". The match is
        // exact: the "layout/" prefix, the layout name and the "_0" suffix with nothing else. A
        // tag with a different suffix is rejected just like a wrong one.
        if ("layout/act_anchor_auth_0".equals(tag)) {
          // This method inflates nothing itself; it only hands the given component and view to the
          // binding constructor.
          return new ActAnchorAuthBindingImpl(component, view);
        }
        // A known layout number with the wrong tag is treated as a caller error and thrown, unlike
        // an unknown number, which returns null at the end. The message drops the "layout/" prefix
        // and "_0" suffix and prints the received tag as it came, which may be null or a
        // non-string object.
        throw new IllegalArgumentException("The tag for act_anchor_auth is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/act_anchor_bag_0".equals(tag)) {
          return new ActAnchorBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_anchor_bag is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/act_anchor_statistics_0".equals(tag)) {
          return new ActAnchorStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_anchor_statistics is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/act_audio_chat_room_0".equals(tag)) {
          return new ActAudioChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_audio_chat_room is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/act_auth_0".equals(tag)) {
          return new ActAuthBindingImpl(component, view);
        }
        // act_auth, act_anchor_auth (case 1) and act_face_auth (case 17) are separate layouts. A
        // tag for either of the other two arriving with number 5 ends up in this throw.
        throw new IllegalArgumentException("The tag for act_auth is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/act_bag_0".equals(tag)) {
          return new ActBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bag is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/act_chat_0".equals(tag)) {
          return new ActChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_chat is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/act_chat_room_ktv_0".equals(tag)) {
          return new ActChatRoomKtvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_chat_room_ktv is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/act_complaint_advice_0".equals(tag)) {
          return new ActComplaintAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_complaint_advice is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/act_complaint_conversation_0".equals(tag)) {
          return new ActComplaintConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_complaint_conversation is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/act_complie_info_0".equals(tag)) {
          return new ActComplieInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_complie_info is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/act_diamond_recharge_0".equals(tag)) {
          return new ActDiamondRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_diamond_recharge is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/act_dynamic_detail_0".equals(tag)) {
          return new ActDynamicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_dynamic_detail is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/act_edit_welcome_0".equals(tag)) {
          return new ActEditWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_edit_welcome is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/act_end_call_0".equals(tag)) {
          return new ActEndCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_end_call is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/act_everyday_time_0".equals(tag)) {
          return new ActEverydayTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_everyday_time is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/act_face_auth_0".equals(tag)) {
          return new ActFaceAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_face_auth is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/act_feedback_0".equals(tag)) {
          return new ActFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_feedback is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/act_filtrate_search_0".equals(tag)) {
          return new ActFiltrateSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_filtrate_search is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/act_followed_me_list_0".equals(tag)) {
          return new ActFollowedMeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_followed_me_list is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/act_get_telephone_0".equals(tag)) {
          return new ActGetTelephoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_get_telephone is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/act_income_breakdown_0".equals(tag)) {
          return new ActIncomeBreakdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_income_breakdown is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/act_income_integral_0".equals(tag)) {
          return new ActIncomeIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_income_integral is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/act_invite_award_0".equals(tag)) {
          return new ActInviteAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_invite_award is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/act_invite_detail_0".equals(tag)) {
          return new ActInviteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_invite_detail is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/act_job_select_0".equals(tag)) {
          return new ActJobSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_job_select is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/act_live_details_0".equals(tag)) {
          return new ActLiveDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_details is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/act_music_list_0".equals(tag)) {
          return new ActMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_music_list is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/act_my_anchor_wallet_0".equals(tag)) {
          return new ActMyAnchorWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_anchor_wallet is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/act_my_complain_0".equals(tag)) {
          return new ActMyComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_complain is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/act_my_wallet_0".equals(tag)) {
          return new ActMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_wallet is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/act_other_person_0".equals(tag)) {
          return new ActOtherPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_other_person is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/act_record_0".equals(tag)) {
          return new ActRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_record is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/act_retrun_explain_0".equals(tag)) {
          return new ActRetrunExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_retrun_explain is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/act_room_manage_0".equals(tag)) {
          return new ActRoomManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_room_manage is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/act_search_result_0".equals(tag)) {
          return new ActSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search_result is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/act_select_label_0".equals(tag)) {
          return new ActSelectLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_label is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/act_setting_0".equals(tag)) {
          return new ActSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/act_share_make_0".equals(tag)) {
          return new ActShareMakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_share_make is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/act_system_message_0".equals(tag)) {
          return new ActSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_system_message is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/act_transfer_0".equals(tag)) {
          return new ActTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_transfer is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/act_video_call_0".equals(tag)) {
          return new ActVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_video_call is invalid. Received: " + tag);
      }
      case 43: {
        // act_vip, act_vip_five, act_vip_re, act_vip_recofy and act_vip_three are distinct layouts
        // with distinct tags. equals compares the whole string, so a shorter name never matches as
        // a prefix of a longer one, e.g. "layout/act_vip_re_0" does not pass the check in case 46.
        if ("layout/act_vip_0".equals(tag)) {
          return new ActVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_vip is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/act_vip_five_0".equals(tag)) {
          return new ActVipFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_vip_five is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/act_vip_re_0".equals(tag)) {
          return new ActVipReBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_vip_re is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/act_vip_recofy_0".equals(tag)) {
          return new ActVipRecofyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_vip_recofy is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/act_vip_three_0".equals(tag)) {
          return new ActVipThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_vip_three is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/act_with_detail_0".equals(tag)) {
          return new ActWithDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_with_detail is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/act_with_draw_0".equals(tag)) {
          return new ActWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_with_draw is invalid. Received: " + tag);
      }
      // activity_about is the only layout here not named act_..., yet it still sorts last.
      // Comparing "act_with_draw" with "activity_about", the first difference is '_' (95) against
      // 'i' (105), so every act_ name comes before it.
      case 50: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message names the layout exactly as it is spelled, activity_about, so it reads
        // differently from the act_ messages above.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
    }
    // Reached for any layoutId outside 1 to 50, including 0 and negative values. Returning null
    // instead of throwing keeps an unknown layout apart from a known layout with a bad tag, so
    // callers must check the result for null before using it.
    return null;
  }

}
