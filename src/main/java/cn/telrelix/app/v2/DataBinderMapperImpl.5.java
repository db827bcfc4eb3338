package cn.telrelix.app.v2;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.databinding.DialogNewSignInBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNoMoneyBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNopayRoomBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNotificationPermissionBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNotificationSystemBindingImpl;
import cn.telrelix.app.v2.databinding.DialogOneGreetBindingImpl;
import cn.telrelix.app.v2.databinding.DialogOneGreetCofyBindingImpl;
import cn.telrelix.app.v2.databinding.DialogOneKeyLikeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogOpenBoxBindingImpl;
import cn.telrelix.app.v2.databinding.DialogOpenRoomSettingBindingImpl;
import cn.telrelix.app.v2.databinding.DialogOtherCallBindingImpl;
import cn.telrelix.app.v2.databinding.DialogPayBindingImpl;
import cn.telrelix.app.v2.databinding.DialogPayTopLimitBindingImpl;
import cn.telrelix.app.v2.databinding.DialogPayVipBindingImpl;
import cn.telrelix.app.v2.databinding.DialogPhotoTipsBindingImpl;
import cn.telrelix.app.v2.databinding.DialogProtocolBindingImpl;
import cn.telrelix.app.v2.databinding.DialogPushMessageBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRechargePayBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRecordWinningBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRelationBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRemindBindingImpl;
import cn.telrelix.app.v2.databinding.DialogReplyMessageBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRequestWechatBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRewardBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRewardBoyBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRoomPasswordBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRoomSwitchBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSearchUserBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSeeNoticeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSelectAgreeWechatBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSelectMaiBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSelectOldBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSelectOneKeyLikeMessageBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSelectReportBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSelectTopicBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSendEmjoBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSendGiftBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSettingContentBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSignInBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSignInCompleteBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSingleButtonBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSinglePromptBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSmashGoldEggBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSplashBindingImpl;
import cn.telrelix.app.v2.databinding.DialogTaskNoticeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogTimeCountdownBindingImpl;
import cn.telrelix.app.v2.databinding.DialogUnlockBindingImpl;
import cn.telrelix.app.v2.databinding.DialogUpdataBindingImpl;
import cn.telrelix.app.v2.databinding.DialogUpdateHeaderBindingImpl;
import cn.telrelix.app.v2.databinding.DialogUserQuitAppBindingImpl;

/**
 * Maps a dialog layout's numeric id, together with the tag on its root view, to the binding class
 * for that layout. Each id is paired with exactly one layout name and one binding class. If a
 * layout is renamed or renumbered, the case label, the tag literal and the constructed class must
 * all change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 201..250 after checking the view's layout tag.
  private final ViewDataBinding createDialogBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases follow the alphabetical order of the layout names, from dialog_new_sign_in at 201
    // to dialog_user_quit_app at 250. A layout inserted in the middle of that order shifts every
    // later pairing, so the labels and tag strings have to be updated as one set.
    switch (localizedLayoutId) {
      case 201:
        // The tag must be exactly "layout/<name>_0". A null tag fails this test, as does a tag for
        // another layout or the same name with a different suffix. The literal is the receiver of
        // equals, so a null tag is rejected here rather than raising a NullPointerException.
        // Because the check runs before the constructor, a binding class is never built over a
        // view tree from a different layout.
        if (!"layout/dialog_new_sign_in_0".equals(tag)) {
          // Throwing here, rather than returning null, keeps a view with the wrong tag distinct
          // from an id this method does not handle. The message includes the received tag, which
          // reads "null" when no tag was set.
          throw new IllegalArgumentException("The tag for dialog_new_sign_in is invalid. Received: " + tag);
        }
        // This line is reached only after the tag matched, so the view is known to carry the
        // dialog_new_sign_in tag.
        return new DialogNewSignInBindingImpl(component, view);
      case 202:
        if (!"layout/dialog_no_money_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_no_money is invalid. Received: " + tag);
        }
        return new DialogNoMoneyBindingImpl(component, view);
      case 203:
        if (!"layout/dialog_nopay_room_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_nopay_room is invalid. Received: " + tag);
        }
        return new DialogNopayRoomBindingImpl(component, view);
      case 204:
        if (!"layout/dialog_notification_permission_0".equals(tag)) {
          // The rule is the same as in every other case; the message is simply wrapped onto two
          // lines.
          throw new IllegalArgumentException("The tag for dialog_notification_permission is invalid. Received: "
              + tag);
        }
        return new DialogNotificationPermissionBindingImpl(component, view);
      case 205:
        if (!"layout/dialog_notification_system_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_notification_system is invalid. Received: "
              + tag);
        }
        return new DialogNotificationSystemBindingImpl(component, view);
      case 206:
        if (!"layout/dialog_one_greet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_one_greet is invalid. Received: " + tag);
        }
        return new DialogOneGreetBindingImpl(component, view);
      case 207:
        if (!"layout/dialog_one_greet_cofy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_one_greet_cofy is invalid. Received: " + tag);
        }
        return new DialogOneGreetCofyBindingImpl(component, view);
      case 208:
        if (!"layout/dialog_one_key_like_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_one_key_like is invalid. Received: " + tag);
        }
        return new DialogOneKeyLikeBindingImpl(component, view);
      case 209:
        if (!"layout/dialog_open_box_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_open_box is invalid. Received: " + tag);
        }
        return new DialogOpenBoxBindingImpl(component, view);
      case 210:
        if (!"layout/dialog_open_room_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_open_room_setting is invalid. Received: " + tag);
        }
        return new DialogOpenRoomSettingBindingImpl(component, view);
      case 211:
        if (!"layout/dialog_other_call_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_other_call is invalid. Received: " + tag);
        }
        return new DialogOtherCallBindingImpl(component, view);
      case 212:
        if (!"layout/dialog_pay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
        return new DialogPayBindingImpl(component, view);
      case 213:
        if (!"layout/dialog_pay_top_limit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pay_top_limit is invalid. Received: " + tag);
        }
        return new DialogPayTopLimitBindingImpl(component, view);
      case 214:
        if (!"layout/dialog_pay_vip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pay_vip is invalid. Received: " + tag);
        }
        return new DialogPayVipBindingImpl(component, view);
      case 215:
        if (!"layout/dialog_photo_tips_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_photo_tips is invalid. Received: " + tag);
        }
        return new DialogPhotoTipsBindingImpl(component, view);
      case 216:
        if (!"layout/dialog_protocol_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        return new DialogProtocolBindingImpl(component, view);
      case 217:
        if (!"layout/dialog_push_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_push_message is invalid. Received: " + tag);
        }
        return new DialogPushMessageBindingImpl(component, view);
      case 218:
        if (!"layout/dialog_recharge_pay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_recharge_pay is invalid. Received: " + tag);
        }
        return new DialogRechargePayBindingImpl(component, view);
      case 219:
        if (!"layout/dialog_record_winning_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_record_winning is invalid. Received: " + tag);
        }
        return new DialogRecordWinningBindingImpl(component, view);
      case 220:
        if (!"layout/dialog_relation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_relation is invalid. Received: " + tag);
        }
        return new DialogRelationBindingImpl(component, view);
      case 221:
        if (!"layout/dialog_remind_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_remind is invalid. Received: " + tag);
        }
        return new DialogRemindBindingImpl(component, view);
      case 222:
        if (!"layout/dialog_reply_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_reply_message is invalid. Received: " + tag);
        }
        return new DialogReplyMessageBindingImpl(component, view);
      case 223:
        if (!"layout/dialog_request_wechat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_request_wechat is invalid. Received: " + tag);
        }
        return new DialogRequestWechatBindingImpl(component, view);
      case 224:
        if (!"layout/dialog_reward_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        return new DialogRewardBindingImpl(component, view);
      case 225:
        if (!"layout/dialog_reward_boy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_reward_boy is invalid. Received: " + tag);
        }
        return new DialogRewardBoyBindingImpl(component, view);
      case 226:
        if (!"layout/dialog_room_password_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_password is invalid. Received: " + tag);
        }
        return new DialogRoomPasswordBindingImpl(component, view);
      case 227:
        if (!"layout/dialog_room_switch_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_room_switch is invalid. Received: " + tag);
        }
        return new DialogRoomSwitchBindingImpl(component, view);
      case 228:
        if (!"layout/dialog_search_user_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_search_user is invalid. Received: " + tag);
        }
        return new DialogSearchUserBindingImpl(component, view);
      case 229:
        if (!"layout/dialog_see_notice_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_see_notice is invalid. Received: " + tag);
        }
        return new DialogSeeNoticeBindingImpl(component, view);
      case 230:
        if (!"layout/dialog_select_agree_wechat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_select_agree_wechat is invalid. Received: "
              + tag);
        }
        return new DialogSelectAgreeWechatBindingImpl(component, view);
      case 231:
        if (!"layout/dialog_select_mai_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_select_mai is invalid. Received: " + tag);
        }
        return new DialogSelectMaiBindingImpl(component, view);
      case 232:
        if (!"layout/dialog_select_old_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_select_old is invalid. Received: " + tag);
        }
        return new DialogSelectOldBindingImpl(component, view);
      case 233:
        if (!"layout/dialog_select_one_key_like_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_select_one_key_like_message is invalid. Received: "
              + tag);
        }
        return new DialogSelectOneKeyLikeMessageBindingImpl(component, view);
      case 234:
        if (!"layout/dialog_select_report_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_select_report is invalid. Received: " + tag);
        }
        return new DialogSelectReportBindingImpl(component, view);
      case 235:
        if (!"layout/dialog_select_topic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_select_topic is invalid. Received: " + tag);
        }
        return new DialogSelectTopicBindingImpl(component, view);
      case 236:
        if (!"layout/dialog_send_emjo_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_send_emjo is invalid. Received: " + tag);
        }
        return new DialogSendEmjoBindingImpl(component, view);
      case 237:
        if (!"layout/dialog_send_gift_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_send_gift is invalid. Received: " + tag);
        }
        return new DialogSendGiftBindingImpl(component, view);
      case 238:
        if (!"layout/dialog_setting_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_setting_content is invalid. Received: " + tag);
        }
        return new DialogSettingContentBindingImpl(component, view);
      case 239:
        if (!"layout/dialog_sign_in_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
        }
        return new DialogSignInBindingImpl(component, view);
      case 240:
        if (!"layout/dialog_sign_in_complete_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sign_in_complete is invalid. Received: " + tag);
        }
        return new DialogSignInCompleteBindingImpl(component, view);
      case 241:
        if (!"layout/dialog_single_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_single_button is invalid. Received: " + tag);
        }
        return new DialogSingleButtonBindingImpl(component, view);
      case 242:
        if (!"layout/dialog_single_prompt_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_single_prompt is invalid. Received: " + tag);
        }
        return new DialogSinglePromptBindingImpl(component, view);
      case 243:
        if (!"layout/dialog_smash_gold_egg_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_smash_gold_egg is invalid. Received: " + tag);
        }
        return new DialogSmashGoldEggBindingImpl(component, view);
      case 244:
        if (!"layout/dialog_splash_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
        }
        return new DialogSplashBindingImpl(component, view);
      case 245:
        if (!"layout/dialog_task_notice_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_task_notice is invalid. Received: " + tag);
        }
        return new DialogTaskNoticeBindingImpl(component, view);
      case 246:
        if (!"layout/dialog_time_countdown_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_time_countdown is invalid. Received: " + tag);
        }
        return new DialogTimeCountdownBindingImpl(component, view);
      case 247:
        if (!"layout/dialog_unlock_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_unlock is invalid. Received: " + tag);
        }
        return new DialogUnlockBindingImpl(component, view);
      case 248:
        // The spelling "updata" must match the layout name exactly as it is. Changing the literal
        // alone would make every correctly tagged view fail this check.
        if (!"layout/dialog_updata_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_updata is invalid. Received: " + tag);
        }
        return new DialogUpdataBindingImpl(component, view);
      case 249:
        if (!"layout/dialog_update_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_update_header is invalid. Received: " + tag);
        }
        return new DialogUpdateHeaderBindingImpl(component, view);
      // This is the last id in this method's block. A case added past 250 would also make the
      // method's stated range out of date.
      case 250:
        if (!"layout/dialog_user_quit_app_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_user_quit_app is invalid. Received: " + tag);
        }
        return new DialogUserQuitAppBindingImpl(component, view);
      // Any id outside 201..250, including zero or negative values, returns null without looking
      // at the tag. Callers must read null as "not handled here" and must not use the result
      // without checking it.
      default:
        return null;
    }
  }
}
