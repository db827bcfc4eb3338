package cn.telrelix.app.v2;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.databinding.DialogAnchorDemandGiftBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAnchorEvaluationBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAnchorLikeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAnchorQuitAppBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAnchorSelectLabelBindingImpl;
import cn.telrelix.app.v2.databinding.DialogApplyAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.DialogApplyLiveBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAutomaticSayHelloBindingImpl;
import cn.telrelix.app.v2.databinding.DialogBagBindingImpl;
import cn.telrelix.app.v2.databinding.DialogBalanceLackBindingImpl;
import cn.telrelix.app.v2.databinding.DialogBigTurntableBindingImpl;
import cn.telrelix.app.v2.databinding.DialogButtomSingleBindingImpl;
import cn.telrelix.app.v2.databinding.DialogBuyHammerBindingImpl;
import cn.telrelix.app.v2.databinding.DialogCallQualityAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.DialogChangeGoldBeansBindingImpl;
import cn.telrelix.app.v2.databinding.DialogChatRoomGiftBindingImpl;
import cn.telrelix.app.v2.databinding.DialogCommentBindingImpl;
import cn.telrelix.app.v2.databinding.DialogCommonBottomBindingImpl;
import cn.telrelix.app.v2.databinding.DialogCompileNoticeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogConversationMatchBindingImpl;
import cn.telrelix.app.v2.databinding.DialogCurrentJackPotBindingImpl;
import cn.telrelix.app.v2.databinding.DialogCustomerServiceBindingImpl;
import cn.telrelix.app.v2.databinding.DialogDeleteMessageBindingImpl;
import cn.telrelix.app.v2.databinding.DialogDemandGiftBindingImpl;
import cn.telrelix.app.v2.databinding.DialogDrawBindingImpl;
import cn.telrelix.app.v2.databinding.DialogEvenWheatBindingImpl;
import cn.telrelix.app.v2.databinding.DialogFirstPaySuccessBindingImpl;
import cn.telrelix.app.v2.databinding.DialogFragmentMessageBindingImpl;
import cn.telrelix.app.v2.databinding.DialogFreeCallRechargeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogGroupingBindingImpl;
import cn.telrelix.app.v2.databinding.DialogGuardBindingImpl;
import cn.telrelix.app.v2.databinding.DialogImlockRemindBindingImpl;
import cn.telrelix.app.v2.databinding.DialogInputWechatBindingImpl;
import cn.telrelix.app.v2.databinding.DialogIntimacyLessBindingImpl;
import cn.telrelix.app.v2.databinding.DialogJoinMemberSuccessBindingImpl;
import cn.telrelix.app.v2.databinding.DialogLiveCloseBindingImpl;
import cn.telrelix.app.v2.databinding.DialogLiveHomeOwnerBindingImpl;
import cn.telrelix.app.v2.databinding.DialogLiveListBindingImpl;
import cn.telrelix.app.v2.databinding.DialogLivePersonBindingImpl;
import cn.telrelix.app.v2.databinding.DialogLiveShareBindingImpl;
import cn.telrelix.app.v2.databinding.DialogLoginInHitiBindingImpl;
import cn.telrelix.app.v2.databinding.DialogLookOtherWechatBindingImpl;
import cn.telrelix.app.v2.databinding.DialogLotterySuccessBindingImpl;
import cn.telrelix.app.v2.databinding.DialogMatchRechargeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogMatchingDialogBindingImpl;
import cn.telrelix.app.v2.databinding.DialogMessageCardBindingImpl;
import cn.telrelix.app.v2.databinding.DialogMessageOperatingBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNewAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNewGiftBagBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNewRevisionSigninBindingImpl;

/**
 * Maps an internal layout id and the root view's tag to the matching generated binding class for
 * the dialog layouts numbered 151 to 200. The mapping holds no state, so one instance can serve
 * any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids run without gaps from 151 to 200, in alphabetical order of layout name
   * (dialog_anchor_demand_gift first, dialog_new_revision_signin last). Inserting a layout in the
   * middle while keeping that order shifts every later value by one. Every case label and whatever
   * supplies internalId must then agree on the new numbers. Each value must also stay unique
   * within the class, or the switch no longer compiles.
   */
  private static final int LAYOUT_DIALOGANCHORDEMANDGIFT = 151;

  private static final int LAYOUT_DIALOGANCHOREVALUATION = 152;

  private static final int LAYOUT_DIALOGANCHORLIKE = 153;

  private static final int LAYOUT_DIALOGANCHORQUITAPP = 154;

  private static final int LAYOUT_DIALOGANCHORSELECTLABEL = 155;

  private static final int LAYOUT_DIALOGAPPLYANCHOR = 156;

  private static final int LAYOUT_DIALOGAPPLYLIVE = 157;

  private static final int LAYOUT_DIALOGAUTOMATICSAYHELLO = 158;

  private static final int LAYOUT_DIALOGBAG = 159;

  private static final int LAYOUT_DIALOGBALANCELACK = 160;

  private static final int LAYOUT_DIALOGBIGTURNTABLE = 161;

  private static final int LAYOUT_DIALOGBUTTOMSINGLE = 162;

  private static final int LAYOUT_DIALOGBUYHAMMER = 163;

  private static final int LAYOUT_DIALOGCALLQUALITYANCHOR = 164;

  private static final int LAYOUT_DIALOGCHANGEGOLDBEANS = 165;

  private static final int LAYOUT_DIALOGCHATROOMGIFT = 166;

  private static final int LAYOUT_DIALOGCOMMENT = 167;

  private static final int LAYOUT_DIALOGCOMMONBOTTOM = 168;

  private static final int LAYOUT_DIALOGCOMPILENOTICE = 169;

  private static final int LAYOUT_DIALOGCONVERSATIONMATCH = 170;

  private static final int LAYOUT_DIALOGCURRENTJACKPOT = 171;

  private static final int LAYOUT_DIALOGCUSTOMERSERVICE = 172;

  private static final int LAYOUT_DIALOGDELETEMESSAGE = 173;

  private static final int LAYOUT_DIALOGDEMANDGIFT = 174;

  private static final int LAYOUT_DIALOGDRAW = 175;

  private static final int LAYOUT_DIALOGEVENWHEAT = 176;

  private static final int LAYOUT_DIALOGFIRSTPAYSUCCESS = 177;

  private static final int LAYOUT_DIALOGFRAGMENTMESSAGE = 178;

  private static final int LAYOUT_DIALOGFREECALLRECHARGE = 179;

  private static final int LAYOUT_DIALOGGROUPING = 180;

  private static final int LAYOUT_DIALOGGUARD = 181;

  private static final int LAYOUT_DIALOGIMLOCKREMIND = 182;

  private static final int LAYOUT_DIALOGINPUTWECHAT = 183;

  private static final int LAYOUT_DIALOGINTIMACYLESS = 184;

  private static final int LAYOUT_DIALOGJOINMEMBERSUCCESS = 185;

  private static final int LAYOUT_DIALOGLIVECLOSE = 186;

  private static final int LAYOUT_DIALOGLIVEHOMEOWNER = 187;

  private static final int LAYOUT_DIALOGLIVELIST = 188;

  private static final int LAYOUT_DIALOGLIVEPERSON = 189;

  private static final int LAYOUT_DIALOGLIVESHARE = 190;

  private static final int LAYOUT_DIALOGLOGININHITI = 191;

  private static final int LAYOUT_DIALOGLOOKOTHERWECHAT = 192;

  private static final int LAYOUT_DIALOGLOTTERYSUCCESS = 193;

  private static final int LAYOUT_DIALOGMATCHRECHARGE = 194;

  private static final int LAYOUT_DIALOGMATCHINGDIALOG = 195;

  private static final int LAYOUT_DIALOGMESSAGECARD = 196;

  private static final int LAYOUT_DIALOGMESSAGEOPERATING = 197;

  private static final int LAYOUT_DIALOGNEWANCHOR = 198;

  private static final int LAYOUT_DIALOGNEWGIFTBAG = 199;

  private static final int LAYOUT_DIALOGNEWREVISIONSIGNIN = 200;

  // Creates the binding for internal layout ids 151..200 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch holds one block per id and no default branch. Any value outside the listed
    // constants skips straight to the final return.
    switch(internalId) {
      // Each case ties three things to one layout: the id constant, the tag literal and the
      // binding class. Renaming or removing a layout means changing all three together. A case
      // whose tag literal names a different layout than its class would reject every view handed
      // to it.
      case  LAYOUT_DIALOGANCHORDEMANDGIFT: {
        // The root view carries a tag naming the layout file it was inflated from, and only the
        // default-folder variant with suffix "_0" is accepted here. A tag naming another folder or
        // another layout fails the check. Calling equals on the literal keeps a null tag from
        // throwing a NullPointerException: it compares false and reaches the throw below, where
        // the message reads "Received: null".
        if ("layout/dialog_anchor_demand_gift_0".equals(tag)) {
          // A new binding object is created on every call, with the component and view passed
          // straight through. Nothing is cached here, so two calls with the same view give two
          // separate bindings.
          return new DialogAnchorDemandGiftBindingImpl(component, view);
        }
        // A mismatched tag throws rather than returning null. Otherwise a binding class meant for
        // one layout could be built over a view hierarchy inflated from a different layout, or the
        // mismatch could be mistaken for an unknown id. The message includes the received tag, so
        // the actual source layout shows up in the stack trace.
        throw new IllegalArgumentException("The tag for dialog_anchor_demand_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANCHOREVALUATION: {
        if ("layout/dialog_anchor_evaluation_0".equals(tag)) {
          return new DialogAnchorEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANCHORLIKE: {
        if ("layout/dialog_anchor_like_0".equals(tag)) {
          return new DialogAnchorLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_like is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANCHORQUITAPP: {
        if ("layout/dialog_anchor_quit_app_0".equals(tag)) {
          return new DialogAnchorQuitAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_quit_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANCHORSELECTLABEL: {
        if ("layout/dialog_anchor_select_label_0".equals(tag)) {
          return new DialogAnchorSelectLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_select_label is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPLYANCHOR: {
        if ("layout/dialog_apply_anchor_0".equals(tag)) {
          return new DialogApplyAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPLYLIVE: {
        if ("layout/dialog_apply_live_0".equals(tag)) {
          return new DialogApplyLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_live is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTOMATICSAYHELLO: {
        if ("layout/dialog_automatic_say_hello_0".equals(tag)) {
          return new DialogAutomaticSayHelloBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_automatic_say_hello is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBAG: {
        if ("layout/dialog_bag_0".equals(tag)) {
          return new DialogBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBALANCELACK: {
        if ("layout/dialog_balance_lack_0".equals(tag)) {
          return new DialogBalanceLackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_balance_lack is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIGTURNTABLE: {
        if ("layout/dialog_big_turntable_0".equals(tag)) {
          return new DialogBigTurntableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_big_turntable is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUTTOMSINGLE: {
        if ("layout/dialog_buttom_single_0".equals(tag)) {
          return new DialogButtomSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buttom_single is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYHAMMER: {
        if ("layout/dialog_buy_hammer_0".equals(tag)) {
          return new DialogBuyHammerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_hammer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALLQUALITYANCHOR: {
        if ("layout/dialog_call_quality_anchor_0".equals(tag)) {
          return new DialogCallQualityAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_quality_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEGOLDBEANS: {
        if ("layout/dialog_change_gold_beans_0".equals(tag)) {
          return new DialogChangeGoldBeansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_gold_beans is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMGIFT: {
        if ("layout/dialog_chat_room_gift_0".equals(tag)) {
          return new DialogChatRoomGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENT: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONBOTTOM: {
        if ("layout/dialog_common_bottom_0".equals(tag)) {
          return new DialogCommonBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMPILENOTICE: {
        if ("layout/dialog_compile_notice_0".equals(tag)) {
          return new DialogCompileNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_compile_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONVERSATIONMATCH: {
        if ("layout/dialog_conversation_match_0".equals(tag)) {
          return new DialogConversationMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_conversation_match is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCURRENTJACKPOT: {
        if ("layout/dialog_current_jack_pot_0".equals(tag)) {
          return new DialogCurrentJackPotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_current_jack_pot is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMERSERVICE: {
        if ("layout/dialog_customer_service_0".equals(tag)) {
          return new DialogCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEMESSAGE: {
        if ("layout/dialog_delete_message_0".equals(tag)) {
          return new DialogDeleteMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEMANDGIFT: {
        if ("layout/dialog_demand_gift_0".equals(tag)) {
          return new DialogDemandGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_demand_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRAW: {
        if ("layout/dialog_draw_0".equals(tag)) {
          return new DialogDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEVENWHEAT: {
        if ("layout/dialog_even_wheat_0".equals(tag)) {
          return new DialogEvenWheatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_even_wheat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTPAYSUCCESS: {
        if ("layout/dialog_first_pay_success_0".equals(tag)) {
          return new DialogFirstPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTMESSAGE: {
        if ("layout/dialog_fragment_message_0".equals(tag)) {
          return new DialogFragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFREECALLRECHARGE: {
        if ("layout/dialog_free_call_recharge_0".equals(tag)) {
          return new DialogFreeCallRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_free_call_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPING: {
        if ("layout/dialog_grouping_0".equals(tag)) {
          return new DialogGroupingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_grouping is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGUARD: {
        if ("layout/dialog_guard_0".equals(tag)) {
          return new DialogGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guard is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMLOCKREMIND: {
        if ("layout/dialog_imlock_remind_0".equals(tag)) {
          return new DialogImlockRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_imlock_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTWECHAT: {
        if ("layout/dialog_input_wechat_0".equals(tag)) {
          return new DialogInputWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTIMACYLESS: {
        if ("layout/dialog_intimacy_less_0".equals(tag)) {
          return new DialogIntimacyLessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intimacy_less is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOINMEMBERSUCCESS: {
        if ("layout/dialog_join_member_success_0".equals(tag)) {
          return new DialogJoinMemberSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_member_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVECLOSE: {
        if ("layout/dialog_live_close_0".equals(tag)) {
          return new DialogLiveCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_close is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEHOMEOWNER: {
        if ("layout/dialog_live_home_owner_0".equals(tag)) {
          return new DialogLiveHomeOwnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_home_owner is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVELIST: {
        if ("layout/dialog_live_list_0".equals(tag)) {
          return new DialogLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEPERSON: {
        if ("layout/dialog_live_person_0".equals(tag)) {
          return new DialogLivePersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_person is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVESHARE: {
        if ("layout/dialog_live_share_0".equals(tag)) {
          return new DialogLiveShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGININHITI: {
        if ("layout/dialog_login_in_hiti_0".equals(tag)) {
          return new DialogLoginInHitiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_in_hiti is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOOKOTHERWECHAT: {
        if ("layout/dialog_look_other_wechat_0".equals(tag)) {
          return new DialogLookOtherWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_look_other_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOTTERYSUCCESS: {
        if ("layout/dialog_lottery_success_0".equals(tag)) {
          return new DialogLotterySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMATCHRECHARGE: {
        if ("layout/dialog_match_recharge_0".equals(tag)) {
          return new DialogMatchRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_match_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMATCHINGDIALOG: {
        if ("layout/dialog_matching_dialog_0".equals(tag)) {
          return new DialogMatchingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_matching_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGECARD: {
        if ("layout/dialog_message_card_0".equals(tag)) {
          return new DialogMessageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGEOPERATING: {
        if ("layout/dialog_message_operating_0".equals(tag)) {
          return new DialogMessageOperatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_operating is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWANCHOR: {
        if ("layout/dialog_new_anchor_0".equals(tag)) {
          return new DialogNewAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWGIFTBAG: {
        if ("layout/dialog_new_gift_bag_0".equals(tag)) {
          return new DialogNewGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_gift_bag is invalid. Received: " + tag);
      }
      // This is the highest id handled by this method. A layout given id 201 or above needs its
      // own dispatch elsewhere; adding a case here alone does not make it reachable.
      case  LAYOUT_DIALOGNEWREVISIONSIGNIN: {
        if ("layout/dialog_new_revision_signin_0".equals(tag)) {
          return new DialogNewRevisionSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_revision_signin is invalid. Received: " + tag);
      }
    }
    // Null is returned only when internalId matches none of the cases, meaning the id lies outside
    // 151..200. A known id with a wrong tag never reaches this line, because it throws instead.
    // That keeps "not handled here" apart from "view and id disagree".
    return null;
  }

}
