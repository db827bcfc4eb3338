/*
 * Turns an Android layout resource id plus an already inflated, tagged root view into the
 * generated binding object for that layout, and maps layout tag strings back to resource ids. The
 * single-view getDataBinder converts the resource id to a localized id from 1 to 337 through
 * INTERNAL_LAYOUT_ID_LOOKUP and rejects a root view without a tag. It then calls one of seven
 * factory methods, each covering a block of fifty localized ids. Each factory compares the tag
 * with the one exact string its layout expects, builds the matching BindingImpl on a match and
 * throws IllegalArgumentException otherwise. getLayoutId goes the other way through the tag table
 * in InnerLayoutIdLookup, and convertBrIdToString reads a one-entry id-to-name table. All three
 * tables are static and filled once; a localized id must agree across the lookup table, the case
 * labels and the LAYOUT_ constants, or a valid view is rejected or not found.
 */
package cn.telrelix.app.v2;

import android.view.View;
import android.util.SparseIntArray;
import android.util.SparseArray;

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
import cn.telrelix.app.v2.databinding.FragmentSameCityBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSayHelloTextBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSayHelloVideoBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSayHelloVoiceBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSearchFilterBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSelectTopicBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSendGiftBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentShareIncomeDetailsBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentShareIncomeRankBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentShareRecordBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSquareBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentTaskBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentTodayAllBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentUserBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentVideoChatBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentWaitOrderBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentWaterfallBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentWithdrawDetailBindingImpl;
import cn.telrelix.app.v2.databinding.IncludRegisterInfoBindingImpl;
import cn.telrelix.app.v2.databinding.IncludeShareImageBindingImpl;
import cn.telrelix.app.v2.databinding.ItemAd168BindingImpl;
import cn.telrelix.app.v2.databinding.ItemDynamicBindingImpl;
import cn.telrelix.app.v2.databinding.ItemMineContentBindingImpl;
import cn.telrelix.app.v2.databinding.ItemMovieViewBindingImpl;
import cn.telrelix.app.v2.databinding.ItemSameOptimizationBindingImpl;
import cn.telrelix.app.v2.databinding.LayoutNewOtherHeadViewBindingImpl;
import cn.telrelix.app.v2.databinding.LayoutRecyclerviewBindingImpl;
import cn.telrelix.app.v2.databinding.OtherHeadViewBindingImpl;
import cn.telrelix.app.v2.databinding.RoomBgBindingImpl;
import cn.telrelix.app.v2.databinding.RoomBottomBindingImpl;
import cn.telrelix.app.v2.databinding.RoomWheatPlaceBindingImpl;
import cn.telrelix.app.v2.databinding.ViewFriendHeadBindingImpl;
import cn.telrelix.app.v2.databinding.ViewInviteAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.ViewKtvPlayBindingImpl;
import cn.telrelix.app.v2.databinding.ViewListBindingImpl;
import cn.telrelix.app.v2.databinding.ViewOtherHeadBindingImpl;
import cn.telrelix.app.v2.databinding.ViewSelectLabelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Maps layout IDs to the binding classes that inflate them.
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for a layout ID after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only getDataBinder calls this method, for localized ids 1 to 50, where (id - 1) / 50 is 0.
    // Every case follows one pattern: an exact tag match builds the binding and anything else
    // throws. So this method returns null only for an id it does not list, and getDataBinder never
    // sends it one.
    switch(layoutId) {
      // Localized id 1 is the value the static block stores for R.layout.act_anchor_auth. The
      // braces around each case body only scope the block; every path inside returns or throws, so
      // control never falls into the next label.
      case 1: {
        // equals is called on the string literal, so a tag that is not a String, or is a String
        // naming any other layout, makes the test false. This method never sees a null tag,
        // because getDataBinder has already thrown for one.
        if ("layout/act_anchor_auth_0".equals(tag)) {
          // The binding is built from the component and root view passed in; nothing is cached, so
          // each call returns a new binding object.
          return new ActAnchorAuthBindingImpl(component, view);
        }
        // A wrong tag throws instead of returning null, so the caller can tell a mismatched view
        // (exception) from an unlisted layout (null). The message embeds the tag received: a view
        // inflated from act_auth but passed with act_anchor_auth's id reports 'Received:
        // layout/act_auth_0'.
        throw new IllegalArgumentException("The tag for act_anchor_auth is invalid. Received: " + tag);
      }
      case 2: {
        // 'layout/act_anchor_bag_0' and 'layout/act_bag_0' (id 6) both end in bag, but equals
        // compares the whole string, so neither case accepts the other's view.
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
        // act_audio_chat_room is 4 and act_auth is 5 because 'act_aud' sorts before 'act_aut'. The
        // case label must equal the value stored for the same R.layout field, whatever the order.
        if ("layout/act_audio_chat_room_0".equals(tag)) {
          return new ActAudioChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_audio_chat_room is invalid. Received: " + tag);
      }
      case 5: {
        // act_auth is the shortest tag in this group; a view from act_face_auth (17) carries
        // 'layout/act_face_auth_0', which fails here, since equals checks the full string and not
        // a suffix.
        if ("layout/act_auth_0".equals(tag)) {
          return new ActAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_auth is invalid. Received: " + tag);
      }
      case 6: {
        // act_bag at 6 is unrelated to dialog_bag at 159 and act_anchor_bag at 2; each has its own
        // tag, case and binding class.
        if ("layout/act_bag_0".equals(tag)) {
          return new ActBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bag is invalid. Received: " + tag);
      }
      case 7: {
        // A view tagged 'layout/act_chat_room_ktv_0' (id 8) fails this check even though its
        // layout name starts with act_chat, because the tag must match exactly.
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
        // act_complaint_advice (9) and act_complaint_conversation (10) share the prefix
        // 'layout/act_complaint_' and differ only in the rest of the string, which is enough for
        // the equality test to tell them apart.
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
        // The layout name in the tag, the R.layout field in the static block and the binding class
        // all use the spelling act_complie_info. Renaming the layout means changing the tag here,
        // the put in INTERNAL_LAYOUT_ID_LOOKUP and the key in InnerLayoutIdLookup together.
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
        // Id 13 is the localized id; the R.layout.act_dynamic_detail resource id that the caller
        // passes is a different number, turned into 13 by the static table before this switch
        // runs.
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
        // act_end_call (15) sits beside activity_experience_end_call (68) and
        // activity_user_end_call (131); all three end in end_call, but each case accepts only its
        // own full tag.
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
        // With the right id but a wrong tag, for example a view from act_feedback, this case
        // throws rather than falling to the next one; the id alone never decides the binding.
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
        // Every case in this group builds the binding with the two-argument constructor taking a
        // single root view; the array form is used only for common_auth_title at 144.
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
        // act_income_breakdown (22) and act_income_integral (23) differ only after 'act_income_';
        // the exact comparison keeps their views apart.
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
        // act_invite_award (24) and act_invite_detail (25) both start with 'layout/act_invite_'.
        // fragment_invite_detail (281) is another layout again, handled in group 6 despite sharing
        // invite_detail.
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
        // A tag that matches apart from the trailing '_0', such as 'layout/act_job_select_1',
        // fails here, because the literal includes '_0'.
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
        // act_my_anchor_wallet (29) and act_my_wallet (31) are separate cases; act_my_complain
        // (30) falls between them in sorted order.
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
        // act_other_person (32) and activity_new_other_person_page (92) are different layouts in
        // different groups; a view from one passed with the other's id throws.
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
        // act_search_result (36) here, activity_search (112) in group 2; both mention search, and
        // each checks its own tag.
        if ("layout/act_search_result_0".equals(tag)) {
          return new ActSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search_result is invalid. Received: " + tag);
      }
      case 37: {
        // act_select_label (37) is distinct from dialog_anchor_select_label (155) and
        // view_select_label (337); three tags, three cases in three different groups.
        if ("layout/act_select_label_0".equals(tag)) {
          return new ActSelectLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_label is invalid. Received: " + tag);
      }
      case 38: {
        // act_setting (38) and activity_settting (123) are separate layouts with different tags;
        // the names are compared exactly as written.
        if ("layout/act_setting_0".equals(tag)) {
          return new ActSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
      }
      case 39: {
        // act_share_make (39) and activity_new_share_make (95) both build share-make bindings but
        // from different layouts, so each expects its own tag.
        if ("layout/act_share_make_0".equals(tag)) {
          return new ActShareMakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_share_make is invalid. Received: " + tag);
      }
      case 40: {
        // act_system_message (40) and activity_system_message (126) share the words
        // system_message; the prefix 'act_' against 'activity_' in the tag is what separates them.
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
        // act_vip (43) is the shortest of five vip layouts in ids 43 to 47; 'layout/act_vip_0'
        // matches only a view of act_vip itself, not act_vip_five or act_vip_three.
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
        // 'layout/act_vip_re_0' is not a prefix of 'layout/act_vip_recofy_0' because of the '_0'
        // ending, and equals compares whole strings anyway, so ids 45 and 46 never accept each
        // other's views.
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
        // act_with_detail (48), act_with_draw (49) and activity_alipay_with_draw (52) share with_;
        // the last one falls in group 1.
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
      // Id 50 is the last of group 0, since (50 - 1) / 50 = 0. The next layout,
      // activity_add_friend at 51, gives 50 / 50 = 1 and so is handled in
      // internalGetViewDataBinding1.
      case 50: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
    }
    // Reached only for an id not listed above; getDataBinder passes this null on to its caller,
    // the same result as for a layout id missing from the lookup table.
    return null;
  }


  // Builds the binding for internal layout ids 51 to 100 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // This group receives ids 51 to 100, since (51 - 1) / 50 and (100 - 1) / 50 are both 1. The
    // parameter is named internalId but holds the same localized id the other groups call
    // layoutId.
    switch(internalId) {
      // Case labels here are plain literals rather than named constants; 51 must equal the value
      // the static block stores for R.layout.activity_add_friend.
      case 51: {
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new ActivityAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      case 52: {
        // activity_alipay_with_draw (52) and act_with_draw (49) are separate layouts in different
        // groups; the group is picked from the number, and the tag must then match exactly.
        if ("layout/activity_alipay_with_draw_0".equals(tag)) {
          return new ActivityAlipayWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alipay_with_draw is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_anchor_assistant_0".equals(tag)) {
          return new ActivityAnchorAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_assistant is invalid. Received: " + tag);
      }
      case 54: {
        // activity_anchor_close_room (54) and activity_close_room (64) both end in close_room;
        // each case accepts only its own full tag.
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
        // activity_apply_chat_room (56), act_audio_chat_room (4) and act_chat_room_ktv (8) all
        // contain chat_room and are told apart only by the whole tag string.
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
        // activity_bind_phone (59) is a different layout from activity_phone (98); both tags end
        // in phone_0, but neither is accepted in place of the other.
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
        // activity_complement_info (65), activity_new_complement_info (86) and act_complie_info
        // (11) are three layouts; each tag and binding class is checked and built on its own.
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
        // activity_gift_box (69) and activity_gift_income (70) differ after 'activity_gift_'; the
        // exact test keeps a gift_income view from building a gift_box binding.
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
        // activity_greet_message (71) and fragment_greet_message (277) share a suffix; the
        // 'activity_' against 'fragment_' part of the tag keeps them apart.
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
        // activity_image (73) and fragment_image (279) are handled in groups 1 and 5; a view from
        // the fragment layout passed with the activity id throws here.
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
        // activity_logout (77) and activity_submit_logout (125) both end in logout_0, so a suffix
        // test would confuse them; equals does not.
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
        // activity_main (79), activity_main_anchor (80) and activity_main_cofy (81) share a
        // prefix; 'layout/activity_main_0' matches only the first, because of the '_0' directly
        // after main.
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
        // activity_my_gold_beans_wallet (84) and fragment_my_gold_beans (293) are different
        // layouts; the id picks the case, and the tag must be this layout's own.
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
        // activity_new_login (88) and activity_new_login_two (89) differ only by the _two part;
        // each case accepts just its own tag.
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
        // activity_new_other_person_page (92) and act_other_person (32) produce different binding
        // classes; passing either view with the other's id throws.
        if ("layout/activity_new_other_person_page_0".equals(tag)) {
          return new ActivityNewOtherPersonPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_other_person_page is invalid. Received: " + tag);
      }
      case 93: {
        // activity_new_phone_code (93) and activity_phone_code (99) share phone_code; the new_
        // part of the tag decides which case accepts a view.
        if ("layout/activity_new_phone_code_0".equals(tag)) {
          return new ActivityNewPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_phone_code is invalid. Received: " + tag);
      }
      case 94: {
        // activity_new_register (94) and activity_new_user_register (96) differ by user_; a view
        // of one cannot build the other's binding.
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
        // activity_open_youngster (97) is one of several youngster layouts: input (74), set (122),
        // activity_youngster (141) and dialog_youngster (257) are all separate cases.
        if ("layout/activity_open_youngster_0".equals(tag)) {
          return new ActivityOpenYoungsterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_youngster is invalid. Received: " + tag);
      }
      case 98: {
        // activity_phone (98), activity_phone_code (99) and activity_phone_password (100) share
        // 'layout/activity_phone'; the literal's '_0' right after phone makes this case accept
        // only the first.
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
      // Id 100 ends group 1, since (100 - 1) / 50 = 1; id 101 gives 100 / 50 = 2 and goes to
      // internalGetViewDataBinding2.
      case 100: {
        if ("layout/activity_phone_password_0".equals(tag)) {
          return new ActivityPhonePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_password is invalid. Received: " + tag);
      }
    }
    // Same fallback as group 0: an unlisted id yields null rather than an exception, but
    // getDataBinder only sends 51 to 100 here, all of which are listed.
    return null;
  }


  /**
   * Builds the binding for layout ids 101 to 150, after checking that the root view's tag
   * matches the expected layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View v,
      int layoutId, Object tag) {
    // This group covers ids 101 to 150. The view is named v and the component bindingComponent
    // here; both are passed to the constructors unchanged.
    switch(layoutId) {
      case  101: {
        if ("layout/activity_picture_preview_0".equals(tag)) {
          return new ActivityPicturePreviewBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_picture_preview is invalid. Received: " + tag);
      }
      case  102: {
        // activity_quality_video (102) and fragment_quality_video (298) both end in quality_video
        // and are handled in groups 2 and 5; each checks its own tag.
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
        // activity_rank_list (104) is distinct from fragment_ran_list (299) and fragment_rank
        // (300); the names are compared exactly as written, so none stands in for another.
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
        // activity_relation (106), activity_relation_help (107) and dialog_relation (220) all
        // contain relation; 'layout/activity_relation_0' matches only the first.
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
        // Each case constructs one binding class named after its layout; a binding class used in
        // two cases would let two different tags build the same type, and no case here does that.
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
        // activity_search (112) and act_search_result (36) are separate; a view tagged for the
        // result layout fails here with its tag in the message.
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
        if ("layout/activity_seed_vedio_0".equals(tag)) {
          return new ActivitySeedVedioBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_seed_vedio is invalid. Received: " + tag);
      }
      case  115: {
        // activity_select_birthday (115) starts five select_ layouts, up to activity_select_sex at
        // 119; each is told apart only after 'layout/activity_select_'.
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
        // activity_select_meet_friend (118) and activity_select_friend (116) both end in friend_0;
        // the exact test keeps them apart, where a suffix test would not.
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
        // activity_service_main (120) and activity_service_wechat (121) differ after
        // 'activity_service_'; each accepts only its own tag.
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
        // activity_system_message at 126 is the counterpart of act_system_message at 40; a view of
        // either, passed with the other's id, throws.
        if ("layout/activity_system_message_0".equals(tag)) {
          return new ActivitySystemMessageBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      case  127: {
        // activity_task (127) and fragment_task (312) share the word task and are handled in
        // groups 2 and 6.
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
        // activity_user_end_call (131) is one of three end_call layouts, with act_end_call (15)
        // and activity_experience_end_call (68).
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
        // activity_user_info (133) and fragment_info (280) both end in info_0; a suffix match
        // would confuse them, but equals compares whole strings.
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
        // activity_welcome (138) and act_edit_welcome (14) both end in welcome_0 and are handled
        // in different groups, each by exact tag.
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  139: {
        // activity_withdraw_cash (139) and activity_withdrawal_conditions (140) differ after
        // 'activity_withdraw'; only the full tag decides.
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
        // chat_room_head (142) and chat_room_key_layout (143) are the first layouts in the file
        // whose tags do not start with act_ or activity_; the switch treats them like any other
        // id.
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
          // common_auth_title is the only layout here built from a View array; the single root
          // view is wrapped in a one-element array, because this binding's constructor takes views
          // as an array. The View[] overload of getDataBinder handles the same layout with the
          // caller's array.
          return new CommonAuthTitleBindingImpl(bindingComponent, new View[]{v});
        }
        throw new IllegalArgumentException("The tag for common_auth_title is invalid. Received: " + tag);
      }
      case  145: {
        // common_head_add_friend (145) and common_head_white_bg (146) share 'layout/common_head_';
        // each case accepts only its own tag.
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
        // cool_title (147) uses the single-view constructor, unlike common_auth_title just above
        // it.
        if ("layout/cool_title_0".equals(tag)) {
          return new CoolTitleBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for cool_title is invalid. Received: " + tag);
      }
      case  148: {
        // dialog_activity_rules (148) contains the word activity, but its tag starts with
        // 'layout/dialog_', so it cannot be confused with any activity_ layout.
        if ("layout/dialog_activity_rules_0".equals(tag)) {
          return new DialogActivityRulesBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_rules is invalid. Received: " + tag);
      }
      case  149: {
        // dialog_ad_draw (149) and dialog_draw (175) both end in draw_0; the exact comparison
        // keeps their bindings apart.
        if ("layout/dialog_ad_draw_0".equals(tag)) {
          return new DialogAdDrawBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_draw is invalid. Received: " + tag);
      }
      // Id 150 closes group 2; dialog_anchor_demand_gift at 151 gives 150 / 50 = 3 and is handled
      // in internalGetViewDataBinding3.
      case  150: {
        if ("layout/dialog_album_photo_0".equals(tag)) {
          return new DialogAlbumPhotoBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for dialog_album_photo is invalid. Received: " + tag);
      }
    }
    // Fallback for an unlisted id, never reached through getDataBinder because ids 101 to 150 all
    // have cases.
    return null;
  }

  /**
   * Named constants for ids 151 to 200, used as case labels in internalGetViewDataBinding3; being
   * compile-time constants they can stand as switch labels. Each must equal the value the static
   * block stores for its layout, here 151 for R.layout.dialog_anchor_demand_gift.
   */
  private static final int LAYOUT_DIALOGANCHORDEMANDGIFT = 151;

  /**
   * The code needs each localized id to be unique and to fall in the group whose method lists it;
   * if this were changed to 301 without moving its case, getDataBinder would send it to group 6,
   * find no case there and return null.
   */
  private static final int LAYOUT_DIALOGANCHOREVALUATION = 152;

  private static final int LAYOUT_DIALOGANCHORLIKE = 153;

  private static final int LAYOUT_DIALOGANCHORQUITAPP = 154;

  private static final int LAYOUT_DIALOGANCHORSELECTLABEL = 155;

  private static final int LAYOUT_DIALOGAPPLYANCHOR = 156;

  private static final int LAYOUT_DIALOGAPPLYLIVE = 157;

  private static final int LAYOUT_DIALOGAUTOMATICSAYHELLO = 158;

  /**
   * 159 is dialog_bag's localized id, unrelated to act_bag (6) and act_anchor_bag (2), which have
   * their own values.
   */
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

  /**
   * LAYOUT_DIALOGDRAW (175) and the literal 149 for dialog_ad_draw in group 2 name different
   * layouts with different tags.
   */
  private static final int LAYOUT_DIALOGDRAW = 175;

  private static final int LAYOUT_DIALOGEVENWHEAT = 176;

  private static final int LAYOUT_DIALOGFIRSTPAYSUCCESS = 177;

  private static final int LAYOUT_DIALOGFRAGMENTMESSAGE = 178;

  private static final int LAYOUT_DIALOGFREECALLRECHARGE = 179;

  /**
   * Values run one apart from 151 to 200 here; every one of them lies between 151 and 200, so (id
   * - 1) / 50 gives 3 and routes it to the right method.
   */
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

  /**
   * The constant name is the layout name dialog_login_in_hiti with underscores removed and
   * upper-cased, as for every other LAYOUT_ constant here.
   */
  private static final int LAYOUT_DIALOGLOGININHITI = 191;

  private static final int LAYOUT_DIALOGLOOKOTHERWECHAT = 192;

  private static final int LAYOUT_DIALOGLOTTERYSUCCESS = 193;

  private static final int LAYOUT_DIALOGMATCHRECHARGE = 194;

  private static final int LAYOUT_DIALOGMATCHINGDIALOG = 195;

  private static final int LAYOUT_DIALOGMESSAGECARD = 196;

  private static final int LAYOUT_DIALOGMESSAGEOPERATING = 197;

  private static final int LAYOUT_DIALOGNEWANCHOR = 198;

  private static final int LAYOUT_DIALOGNEWGIFTBAG = 199;

  /**
   * 200 is the last constant for group 3, since (200 - 1) / 50 = 3; ids 201 to 250 in group 4 are
   * written as plain literals instead.
   */
  private static final int LAYOUT_DIALOGNEWREVISIONSIGNIN = 200;

  // Creates the binding for internal layout ids 151..200 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels are the LAYOUT_ constants above; since they hold 151 to 200, every case here is
    // reached only when (id - 1) / 50 is 3.
    switch(internalId) {
      case  LAYOUT_DIALOGANCHORDEMANDGIFT: {
        // Same rule as the literal-labelled groups: the name in the case label only gives the
        // number, and the tag still has to match exactly.
        if ("layout/dialog_anchor_demand_gift_0".equals(tag)) {
          return new DialogAnchorDemandGiftBindingImpl(component, view);
        }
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
        // dialog_anchor_select_label (155), act_select_label (37) and view_select_label (337) are
        // three layouts in three groups, told apart by their tags.
        if ("layout/dialog_anchor_select_label_0".equals(tag)) {
          return new DialogAnchorSelectLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_select_label is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPLYANCHOR: {
        // dialog_apply_anchor (156) and dialog_apply_live (157) share 'layout/dialog_apply_'; each
        // accepts only its own tag.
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
        // 'layout/dialog_bag_0' differs from 'layout/act_bag_0' only in its prefix, which is
        // enough for the equality test.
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
        // dialog_buttom_single (162) and dialog_single_button (241) are separate layouts; the tag
        // is compared exactly as spelled in each.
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
        // dialog_chat_room_gift (166) and dialog_send_gift (237) both end in gift_0; each case
        // accepts only its own full tag.
        if ("layout/dialog_chat_room_gift_0".equals(tag)) {
          return new DialogChatRoomGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENT: {
        // dialog_comment (167) and dialog_video_comment (252) both end in comment_0 and are
        // handled in groups 3 and 5.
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
        // dialog_demand_gift (174) and dialog_anchor_demand_gift (151) share demand_gift; passing
        // one's view with the other's id throws.
        if ("layout/dialog_demand_gift_0".equals(tag)) {
          return new DialogDemandGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_demand_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRAW: {
        // dialog_draw at 175 against dialog_ad_draw at 149: different groups and different tags.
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
        // dialog_fragment_message has a tag starting 'layout/dialog_', so it is not confused with
        // the fragment_ layouts such as fragment_message (286).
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
        // dialog_live_close (186) through dialog_live_share (190) are five live_ layouts side by
        // side; each case is told apart only after 'layout/dialog_live_'.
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
        // dialog_matching_dialog (195) and dialog_match_recharge (194) begin alike; the tag after
        // 'layout/dialog_match' decides.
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
        // dialog_new_anchor (198) is distinct from dialog_apply_anchor (156); the exact test keeps
        // them apart.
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
      // LAYOUT_DIALOGNEWREVISIONSIGNIN (200) is the last case here; dialog_new_sign_in at 201 is
      // handled by internalGetViewDataBinding4.
      case  LAYOUT_DIALOGNEWREVISIONSIGNIN: {
        if ("layout/dialog_new_revision_signin_0".equals(tag)) {
          return new DialogNewRevisionSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_revision_signin is invalid. Received: " + tag);
      }
    }
    // Fallback for an unlisted id; getDataBinder sends only 151 to 200 here, all of which match a
    // constant above.
    return null;
  }


  // Creates the binding for layout ids 201..250 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Group 4, for ids 201 to 250, writes the same logic another way: the tag test is negated, the
    // throw comes first and the return follows. So no case falls into the next even without
    // braces, and default returns null for unlisted ids.
    switch (localizedLayoutId) {
      case 201:
        // A tag naming another layout makes equals false, the negation true, and lands in the
        // throw.
        if (!"layout/dialog_new_sign_in_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_new_sign_in is invalid. Received: " + tag);
        }
        // Reached only after the tag matched, so the binding is always built on a view tagged for
        // dialog_new_sign_in.
        return new DialogNewSignInBindingImpl(component, view);
      case 202:
        if (!"layout/dialog_no_money_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_no_money is invalid. Received: " + tag);
        }
        return new DialogNoMoneyBindingImpl(component, view);
      case 203:
        // dialog_nopay_room (203) and dialog_no_money (202) both begin 'layout/dialog_no'; each
        // passes only its own full tag.
        if (!"layout/dialog_nopay_room_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_nopay_room is invalid. Received: " + tag);
        }
        return new DialogNopayRoomBindingImpl(component, view);
      case 204:
        // The message is split across two source lines by string concatenation only; the text has
        // the same shape as the one-line messages elsewhere.
        if (!"layout/dialog_notification_permission_0".equals(tag)) {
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
        // dialog_one_greet (206) and dialog_one_greet_cofy (207) share a prefix; the '_0' right
        // after greet in the literal excludes the _cofy layout.
        if (!"layout/dialog_one_greet_cofy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_one_greet_cofy is invalid. Received: " + tag);
        }
        return new DialogOneGreetCofyBindingImpl(component, view);
      case 208:
        // dialog_one_key_like (208) and dialog_select_one_key_like_message (233) are different
        // layouts, so each id has its own case and tag.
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
        // dialog_open_room_setting (210) and dialog_open_box (209) share 'layout/dialog_open_' and
        // split after it.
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
        // dialog_pay (212), dialog_pay_top_limit (213) and dialog_pay_vip (214) share
        // 'layout/dialog_pay'; 'layout/dialog_pay_0' matches only the first, because '_0' follows
        // pay directly.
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
        // dialog_recharge_pay (218) also ends in pay_0 but is its own layout; only its exact tag
        // passes.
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
        // dialog_reward (224) and dialog_reward_boy (225) differ only by _boy; each accepts just
        // its own tag.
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
        // dialog_room_password (226) and dialog_room_switch (227) share 'layout/dialog_room_' and
        // differ after it.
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
        // dialog_select_agree_wechat (230) begins the dialog_select_ run that ends at
        // dialog_select_topic (235); each case is told apart only after that prefix.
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
        // dialog_select_topic (235) and fragment_select_topic (306) both end in select_topic_0 and
        // are handled in groups 4 and 6.
        if (!"layout/dialog_select_topic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_select_topic is invalid. Received: " + tag);
        }
        return new DialogSelectTopicBindingImpl(component, view);
      case 236:
        // The tag 'layout/dialog_send_emjo_0' is compared exactly as spelled; a differently
        // spelled tag would not match.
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
        // dialog_sign_in (239), dialog_sign_in_complete (240), dialog_new_sign_in (201) and
        // dialog_new_revision_signin (200) are four separate layouts; 'layout/dialog_sign_in_0'
        // accepts only the first.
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
        // dialog_single_button (241) and dialog_single_prompt (242) share 'layout/dialog_single_';
        // each passes only its own tag.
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
        // dialog_updata (248) and dialog_update_header (249) are different layouts; the tags are
        // compared as written.
        if (!"layout/dialog_updata_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_updata is invalid. Received: " + tag);
        }
        return new DialogUpdataBindingImpl(component, view);
      case 249:
        if (!"layout/dialog_update_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_update_header is invalid. Received: " + tag);
        }
        return new DialogUpdateHeaderBindingImpl(component, view);
      // Id 250 closes group 4, since (250 - 1) / 50 = 4; 251 gives 5 and goes to
      // internalGetViewDataBinding5.
      case 250:
        if (!"layout/dialog_user_quit_app_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_user_quit_app is invalid. Received: " + tag);
        }
        return new DialogUserQuitAppBindingImpl(component, view);
      // Catches every other id, though getDataBinder only sends 201 to 250 here and each of those
      // has a case.
      default:
        return null;
    }
  }


  // Handles the internal layout indices 251 to 300; the tag must match the expected layout.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Group 5 receives ids 251 to 300. Cases have no braces and no break, but each one returns or
    // throws, so no path falls through into the next label.
    switch(layoutId) {
      case  251:
        // dialog_user_show (251) opens this group; dialog_user_quit_app (250), just before it, is
        // handled in group 4.
        if ("layout/dialog_user_show_0".equals(tag)) {
          return new DialogUserShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_show is invalid. Received: " + tag);
      case  252:
        // dialog_video_comment (252) and dialog_comment (167) both end in comment_0; equals keeps
        // them apart.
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
        // dialog_youngster (257) is the last dialog_ layout; it shares the word youngster with
        // activity layouts 74, 97, 122 and 141 but has its own tag.
        if ("layout/dialog_youngster_0".equals(tag)) {
          return new DialogYoungsterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_youngster is invalid. Received: " + tag);
      case  258:
        // The dialog_ ids end at 257 and the fragment_ ids begin at 258 in the middle of this
        // group; the split into groups of fifty goes by number only, not by layout kind.
        if ("layout/fragment_album_0".equals(tag)) {
          return new FragmentAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
      case  259:
        // fragment_all_message (259), fragment_message (286) and fragment_live_message (283) all
        // end in message_0; each case requires its full tag.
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
        // fragment_chat_room (261) and dialog_chat_room_gift (166) both contain chat_room; the
        // 'fragment_' against 'dialog_' prefix separates them.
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
        // fragment_dynamic (266), fragment_dynamic_video (267) and fragment_dynamics (268) share
        // 'layout/fragment_dynamic'; 'layout/fragment_dynamic_0' matches only the first.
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
        // fragment_filter (272), fragment_new_filter (295) and fragment_search_filter (305) all
        // end in filter_0 and are told apart by their full tags.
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
        // fragment_friend_anchor (274) and fragment_friends (275) share 'layout/fragment_friend';
        // the next character decides which case accepts a view.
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
        // fragment_home (278) is one example of the full path: R.layout.fragment_home maps to 278,
        // (278 - 1) / 50 = 5 selects this method, and only 'layout/fragment_home_0' passes here.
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
        // fragment_live_rank (284) is distinct from fragment_rank (300) and
        // fragment_share_income_rank (309); each accepts only its own tag.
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
        // fragment_music_library (289) and fragment_music_list (290) share
        // 'layout/fragment_music_'; act_music_list (28) is a third layout in group 0.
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
          return new FragmentMyBagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bag is invalid. Received: " + tag);
      case  292:
        // fragment_my_bag (291), fragment_my_coin (292) and fragment_my_gold_beans (293) share
        // 'layout/fragment_my_' and split after it.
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
        throw new IllegalArgumentException("The tag for fragment_new_recommend is invalid. Received: " + tag);
      case  297:
        // fragment_nuser (297) is compared exactly as spelled, like every other tag.
        if ("layout/fragment_nuser_0".equals(tag)) {
          return new FragmentNuserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nuser is invalid. Received: " + tag);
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
      // Id 300 is the last in group 5; fragment_same_city at 301 begins group 6, since (301 - 1) /
      // 50 = 6.
      case  300:
        if ("layout/fragment_rank_0".equals(tag)) {
          return new FragmentRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
    }
    // Fallback for an unlisted id; every id from 251 to 300 has a case, so getDataBinder never
    // gets null from this method.
    return null;
  }

  /**
   * Used only by the View[] overload of getDataBinder. 144 is also the value the static block
   * stores for R.layout.common_auth_title and the literal case 144 in internalGetViewDataBinding2,
   * so the two paths stay in step only while all three agree.
   */
  private static final int LAYOUT_COMMONAUTHTITLE = 144;

  /**
   * Constants for group 6, ids 301 to 337, used as the case labels of internalGetViewDataBinding6;
   * each must equal the value the static block stores for the same layout.
   */
  private static final int LAYOUT_FRAGMENTSAMECITY = 301;

  private static final int LAYOUT_FRAGMENTSAYHELLOTEXT = 302;

  private static final int LAYOUT_FRAGMENTSAYHELLOVIDEO = 303;

  private static final int LAYOUT_FRAGMENTSAYHELLOVOICE = 304;

  private static final int LAYOUT_FRAGMENTSEARCHFILTER = 305;

  private static final int LAYOUT_FRAGMENTSELECTTOPIC = 306;

  private static final int LAYOUT_FRAGMENTSENDGIFT = 307;

  private static final int LAYOUT_FRAGMENTSHAREINCOMEDETAILS = 308;

  private static final int LAYOUT_FRAGMENTSHAREINCOMERANK = 309;

  private static final int LAYOUT_FRAGMENTSHARERECORD = 310;

  private static final int LAYOUT_FRAGMENTSQUARE = 311;

  private static final int LAYOUT_FRAGMENTTASK = 312;

  private static final int LAYOUT_FRAGMENTTODAYALL = 313;

  private static final int LAYOUT_FRAGMENTUSER = 314;

  private static final int LAYOUT_FRAGMENTVIDEOCHAT = 315;

  private static final int LAYOUT_FRAGMENTWAITORDER = 316;

  private static final int LAYOUT_FRAGMENTWATERFALL = 317;

  private static final int LAYOUT_FRAGMENTWITHDRAWDETAIL = 318;

  /**
   * includ_register_info (319) and include_share_image (320) are spelled differently; each
   * constant and tag follows its own layout name.
   */
  private static final int LAYOUT_INCLUDREGISTERINFO = 319;

  private static final int LAYOUT_INCLUDESHAREIMAGE = 320;

  private static final int LAYOUT_ITEMAD168 = 321;

  private static final int LAYOUT_ITEMDYNAMIC = 322;

  private static final int LAYOUT_ITEMMINECONTENT = 323;

  private static final int LAYOUT_ITEMMOVIEVIEW = 324;

  private static final int LAYOUT_ITEMSAMEOPTIMIZATION = 325;

  /**
   * LAYOUT_LAYOUTNEWOTHERHEADVIEW (326), LAYOUT_OTHERHEADVIEW (328) and LAYOUT_VIEWOTHERHEAD (336)
   * name three different layouts with different tags.
   */
  private static final int LAYOUT_LAYOUTNEWOTHERHEADVIEW = 326;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 327;

  private static final int LAYOUT_OTHERHEADVIEW = 328;

  private static final int LAYOUT_ROOMBG = 329;

  private static final int LAYOUT_ROOMBOTTOM = 330;

  private static final int LAYOUT_ROOMWHEATPLACE = 331;

  private static final int LAYOUT_VIEWFRIENDHEAD = 332;

  private static final int LAYOUT_VIEWINVITEANCHOR = 333;

  private static final int LAYOUT_VIEWKTVPLAY = 334;

  private static final int LAYOUT_VIEWLIST = 335;

  private static final int LAYOUT_VIEWOTHERHEAD = 336;

  /**
   * 337 is the highest localized id and equals the number of layouts, so the last group holds 37
   * entries. Ids up to 350 still give (id - 1) / 50 = 6 and would fit group 6 without a new
   * dispatch case.
   */
  private static final int LAYOUT_VIEWSELECTLABEL = 337;

  /**
   * Maps each R.layout resource id to its localized id. SparseIntArray.get returns 0 for a missing
   * key, so localized ids start at 1 and getDataBinder reads 0 as a layout it does not handle. The
   * capacity 337 equals the number of puts below, so they fit without growing the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(337);

  static {
    // Each layout id maps to its localized id: its 1-based place in the alphabetical list of
    // layout names, the same order as the tag table in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_anchor_auth, 1);
    // SparseIntArray keeps keys sorted and finds them by binary search, so the order of these put
    // calls does not change lookup results; a second put for the same resource id would replace
    // the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_anchor_bag, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_anchor_statistics, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_audio_chat_room, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_auth, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bag, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chat, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chat_room_ktv, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_complaint_advice, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_complaint_conversation, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_complie_info, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_diamond_recharge, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_dynamic_detail, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_edit_welcome, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_end_call, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_everyday_time, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_face_auth, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_feedback, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_filtrate_search, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_followed_me_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_get_telephone, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_income_breakdown, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_income_integral, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_invite_award, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_invite_detail, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_job_select, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_live_details, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_music_list, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_anchor_wallet, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_complain, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_wallet, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_other_person, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_record, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_retrun_explain, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_room_manage, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_result, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_select_label, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_share_make, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_system_message, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_transfer, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_video_call, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vip, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vip_five, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vip_re, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vip_recofy, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vip_three, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_with_detail, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_with_draw, 49);
    // activity_about gets 50, the last value of group 0, so its case sits in
    // internalGetViewDataBinding0 with the act_ layouts rather than with the other activity_
    // layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, 50);
    // From 51 to 100 the values are literal case labels in internalGetViewDataBinding1, so
    // changing one here means changing its case label too.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alipay_with_draw, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_assistant, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_close_room, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_chat_room, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attention, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_bank, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_third_party, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_center, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_coin, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_char_member, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_room, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complement_info, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_user_name, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_experience_end_call, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_box, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_income, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_greet_message, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guard_list, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_youngster, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_grade, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_in_union, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lot_bar_gift, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_anchor, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_cofy, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_disturb, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_room_manage, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_gold_beans_wallet, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_room, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_complement_info, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_forget_pass_word, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_login, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_login_two, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_mine_bag, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_modify_data, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_other_person_page, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_phone_code, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_register, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_share_make, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_register, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_youngster, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_code, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_password, 100);
    // Values 101 to 150 are literal case labels in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_preview, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quality_video, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_login, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_list, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_setting, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation_help, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_dynamics, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relieve_blacklist, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_video, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_info_edit, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_person_album, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seed_vedio, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_birthday, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_friend, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_identity, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_meet_friend, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_sex, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_main, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_wechat, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_youngster, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settting, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound_vibrator, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_logout, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_header, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_album, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_dynamic, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_end_call, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_grade, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_short_video, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_week, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_cash, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_conditions, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youngster, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_head, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_key_layout, 143);
    // common_auth_title gets 144, matching both LAYOUT_COMMONAUTHTITLE and the literal case 144 in
    // internalGetViewDataBinding2; all three must change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_auth_title, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_head_add_friend, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_head_white_bg, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cool_title, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_rules, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_draw, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_album_photo, 150);
    // From 151 to 200 these values must equal the LAYOUT_ constants used as case labels in
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anchor_demand_gift, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anchor_evaluation, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anchor_like, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anchor_quit_app, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anchor_select_label, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_anchor, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_live, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_automatic_say_hello, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bag, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_balance_lack, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_big_turntable, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buttom_single, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_hammer, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_quality_anchor, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_gold_beans, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_gift, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_bottom, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_compile_notice, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conversation_match, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_current_jack_pot, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customer_service, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_message, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_demand_gift, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_draw, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_even_wheat, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_pay_success, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_message, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_call_recharge, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grouping, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guard, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_imlock_remind, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_wechat, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intimacy_less, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_join_member_success, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_close, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_home_owner, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_list, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_person, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_share, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_in_hiti, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_look_other_wechat, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_success, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_match_recharge, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_matching_dialog, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_card, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_operating, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_anchor, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_gift_bag, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_revision_signin, 200);
    // Values 201 to 250 are literal case labels in internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_sign_in, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_money, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nopay_room, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_permission, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_system, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_greet, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_greet_cofy, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_key_like, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_box, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_room_setting, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_other_call, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_top_limit, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_vip, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_tips, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_push_message, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_pay, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_winning, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_relation, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remind, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reply_message, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_wechat, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_boy, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_password, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_switch, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_user, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_see_notice, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_agree_wechat, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_mai, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_old, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_one_key_like_message, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_report, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_topic, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_emjo, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_gift, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_content, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_complete, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_button, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_prompt, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smash_gold_egg, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_notice, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_countdown, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_updata, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_header, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_quit_app, 250);
    // Values 251 to 300 are literal case labels in internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_show, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_comment, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_free_chat, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_hint, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wechat_login, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_win_prize, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_youngster, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_message, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chit_chat, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_bar, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_video, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamics, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_message, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fate, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_anchor, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_class, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_greet_message, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_detail, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktv_list, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_message, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_rank, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_anchor, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_meal, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_library, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_list, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bag, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coin, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_gold_beans, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_filter, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_recommend, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nuser, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quality_video, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ran_list, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, 300);
    // From 301 the values must again equal LAYOUT_ constants, the ones used by
    // internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_same_city, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_say_hello_text, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_say_hello_video, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_say_hello_voice, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_filter, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_topic, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_gift, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_income_details, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_income_rank, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_record, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_all, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_chat, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_order, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waterfall, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_detail, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.includ_register_info, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_share_image, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_168, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_content, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_view, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_same_optimization, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_other_head_view, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyclerview, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_head_view, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_bg, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_bottom, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_wheat_place, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_friend_head, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_invite_anchor, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ktv_play, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_other_head, 336);
    // 337 is the last entry; localized ids must stay at or below 350 for the dispatch in
    // getDataBinder to reach group 6, since 351 would give (351 - 1) / 50 = 7, which has no case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_label, 337);
  }

  /**
   * Builds the binding for localized ids 301 to 337, the last group, after checking the root
   * view's tag; it returns null for an unlisted id and throws IllegalArgumentException when the
   * tag names any layout other than the one the id stands for.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Labels are the LAYOUT_ constants declared above; the highest, LAYOUT_VIEWSELECTLABEL, is
    // 337, so this group has 37 cases rather than fifty.
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTSAMECITY: {
        if ("layout/fragment_same_city_0".equals(tag)) {
          return new FragmentSameCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_same_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAYHELLOTEXT: {
        // fragment_say_hello_text (302), _video (303) and _voice (304) share
        // 'layout/fragment_say_hello_'; each passes only its own tag.
        if ("layout/fragment_say_hello_text_0".equals(tag)) {
          return new FragmentSayHelloTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_say_hello_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAYHELLOVIDEO: {
        if ("layout/fragment_say_hello_video_0".equals(tag)) {
          return new FragmentSayHelloVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_say_hello_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAYHELLOVOICE: {
        if ("layout/fragment_say_hello_voice_0".equals(tag)) {
          return new FragmentSayHelloVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_say_hello_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFILTER: {
        if ("layout/fragment_search_filter_0".equals(tag)) {
          return new FragmentSearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTOPIC: {
        if ("layout/fragment_select_topic_0".equals(tag)) {
          return new FragmentSelectTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDGIFT: {
        if ("layout/fragment_send_gift_0".equals(tag)) {
          return new FragmentSendGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREINCOMEDETAILS: {
        // fragment_share_income_details (308) and fragment_share_income_rank (309) differ only
        // after 'share_income_'; the exact test separates them.
        if ("layout/fragment_share_income_details_0".equals(tag)) {
          return new FragmentShareIncomeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_income_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREINCOMERANK: {
        if ("layout/fragment_share_income_rank_0".equals(tag)) {
          return new FragmentShareIncomeRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_income_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARERECORD: {
        if ("layout/fragment_share_record_0".equals(tag)) {
          return new FragmentShareRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSQUARE: {
        if ("layout/fragment_square_0".equals(tag)) {
          return new FragmentSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASK: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYALL: {
        if ("layout/fragment_today_all_0".equals(tag)) {
          return new FragmentTodayAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCHAT: {
        if ("layout/fragment_video_chat_0".equals(tag)) {
          return new FragmentVideoChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAITORDER: {
        if ("layout/fragment_wait_order_0".equals(tag)) {
          return new FragmentWaitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATERFALL: {
        if ("layout/fragment_waterfall_0".equals(tag)) {
          return new FragmentWaterfallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waterfall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWDETAIL: {
        if ("layout/fragment_withdraw_detail_0".equals(tag)) {
          return new FragmentWithdrawDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDREGISTERINFO: {
        if ("layout/includ_register_info_0".equals(tag)) {
          return new IncludRegisterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for includ_register_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESHAREIMAGE: {
        if ("layout/include_share_image_0".equals(tag)) {
          return new IncludeShareImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_share_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAD168: {
        // item_ad_168 is compared with the literal as written, digits included; the number in the
        // name is part of the tag, not the localized id, which is 321.
        if ("layout/item_ad_168_0".equals(tag)) {
          return new ItemAd168BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_168 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMIC: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECONTENT: {
        if ("layout/item_mine_content_0".equals(tag)) {
          return new ItemMineContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIEVIEW: {
        if ("layout/item_movie_view_0".equals(tag)) {
          return new ItemMovieViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAMEOPTIMIZATION: {
        if ("layout/item_same_optimization_0".equals(tag)) {
          return new ItemSameOptimizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_same_optimization is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWOTHERHEADVIEW: {
        // layout_new_other_head_view (326), other_head_view (328) and view_other_head (336) are
        // three layouts whose names overlap; each case accepts only its own full tag.
        if ("layout/layout_new_other_head_view_0".equals(tag)) {
          return new LayoutNewOtherHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_other_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECYCLERVIEW: {
        if ("layout/layout_recyclerview_0".equals(tag)) {
          return new LayoutRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERHEADVIEW: {
        if ("layout/other_head_view_0".equals(tag)) {
          return new OtherHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMBG: {
        // room_bg (329), room_bottom (330) and room_wheat_place (331) share 'layout/room_'; each
        // differs after it.
        if ("layout/room_bg_0".equals(tag)) {
          return new RoomBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMBOTTOM: {
        if ("layout/room_bottom_0".equals(tag)) {
          return new RoomBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMWHEATPLACE: {
        if ("layout/room_wheat_place_0".equals(tag)) {
          return new RoomWheatPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_wheat_place is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFRIENDHEAD: {
        if ("layout/view_friend_head_0".equals(tag)) {
          return new ViewFriendHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINVITEANCHOR: {
        if ("layout/view_invite_anchor_0".equals(tag)) {
          return new ViewInviteAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_invite_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWKTVPLAY: {
        if ("layout/view_ktv_play_0".equals(tag)) {
          return new ViewKtvPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ktv_play is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIST: {
        if ("layout/view_list_0".equals(tag)) {
          return new ViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOTHERHEAD: {
        if ("layout/view_other_head_0".equals(tag)) {
          return new ViewOtherHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_other_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTLABEL: {
        // LAYOUT_VIEWSELECTLABEL, 337, is the last case of the last group.
        if ("layout/view_select_label_0".equals(tag)) {
          return new ViewSelectLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_label is invalid. Received: " + tag);
      }
    }
    // Fallback for an unlisted id; ids 301 to 337 all have cases, and getDataBinder sends nothing
    // above 337 because the lookup holds no higher value.
    return null;
  }

  /**
   * Entry point for a single root view, overriding DataBinderMapper. The result is a new binding
   * for the tagged view; null when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP;
   * RuntimeException when the tag is missing; IllegalArgumentException when it names another
   * layout. Example: act_chat maps to 7, (7 - 1) / 50 = 0, and internalGetViewDataBinding0 accepts
   * only 'layout/act_chat_0'.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, because SparseIntArray.get returns 0 for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not listed; the method then returns null without reading the view's
    // tag at all.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from; it is read once and handed to
      // the group method, which compares it with its expected string.
      final Object tag = view.getTag();
      // A missing tag is reported here, before dispatch, so group methods never see null; a
      // present but wrong tag is left to the group method's IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Localized ids are split into groups of 50, each with its own factory method. For example,
      // 301 gives (301 - 1) / 50 = 6, which goes to internalGetViewDataBinding6. 144 gives
      // 143 / 50 = 2, which goes to internalGetViewDataBinding2. An id above 350 would give 7,
      // match no case and return null, so a new group also needs a new case here.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50; for example act_anchor_auth at 1 gives 0 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100; for example activity_add_friend at 51 gives 50 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150, including 144 for common_auth_title, which this path builds by wrapping
        // the view in a one-element array.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200, the group whose case labels are LAYOUT_ constants.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 250; dialog_new_sign_in at 201 gives 200 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Ids 251 to 300; dialog_user_show at 251 gives 250 / 50 = 5.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Ids 301 to 337; the last layout, 337, gives 336 / 50 = 6, the highest group number the
        // table can produce.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gave 0 or when the group number had no case; a null from a group
    // method is returned from inside the switch instead.
    return null;
  }

  /**
   * Overload for a binding built from several root views. It handles only common_auth_title and
   * returns null for any other localized id, even one the single-view overload accepts: act_bag
   * gives 6, which matches no case below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload, so an unlisted layout gives 0 and falls through
    // to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the other elements of the array go to the
      // constructor without inspection.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag is an error,
      // not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the localized id itself rather than on a group number, since this overload
      // handles a single layout.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONAUTHTITLE: {
          // A tag other than the common_auth_title tag on the first view throws, with the received
          // tag in the message.
          if ("layout/common_auth_title_0".equals(tag)) {
            // Unlike case 144 in internalGetViewDataBinding2, this passes the caller's array as it
            // is instead of building a one-element array.
            return new CommonAuthTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_auth_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0 or the id was anything other than 144.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as 'layout/act_bag_0' into R.layout.act_bag.
   * The map lives in InnerLayoutIdLookup, whose class, and so its 337 puts, is initialized on the
   * first call here rather than when this mapper loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before the map is read; the map holds no entry for a null
    // key.
    if (tag == null) {
      return 0;
    }
    // An unknown tag, for example 'layout/act_bag_1' with a suffix other than '_0', is absent from
    // the map, and get returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null becomes 0, the same no-layout value a null tag gets; a found Integer is unboxed to the
    // resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. The table holds only
   * id 0, named '_all', so localId 0 gives '_all' and 1 gives null, since SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // A null for an unknown id is returned as it is; no fallback name is substituted.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new ArrayList with initial capacity 0, so a caller that adds to the
   * returned list does not change what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // None of the modules this app uses has layouts of its own, so no mapper depends on this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString; as a nested static class it is
   * initialized on first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so every other id passed to convertBrIdToString finds nothing.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource table read only by getLayoutId; Java initializes it, and runs
   * the 337 puts, the first time sKeys is read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor 0.75, HashMap(337) rounds its table up to 512 buckets with a
     * resize threshold of 384, so the 337 entries below need no resize. Keys are full tag strings
     * and values R.layout ids; a second put with the same key would replace the earlier value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(337);

    static {
      // Each key is the same string the matching factory method compares against, and each value
      // is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into a localized id. So a tag
      // turned into a layout id by getLayoutId and passed on to getDataBinder reaches the case
      // that accepts that tag: here R.layout.act_anchor_auth, then 1, group 0, case 1.
      sKeys.put("layout/act_anchor_auth_0", cn.telrelix.app.v2.R.layout.act_anchor_auth);
      sKeys.put("layout/act_anchor_bag_0", cn.telrelix.app.v2.R.layout.act_anchor_bag);
      sKeys.put("layout/act_anchor_statistics_0", cn.telrelix.app.v2.R.layout.act_anchor_statistics);
      sKeys.put("layout/act_audio_chat_room_0", cn.telrelix.app.v2.R.layout.act_audio_chat_room);
      sKeys.put("layout/act_auth_0", cn.telrelix.app.v2.R.layout.act_auth);
      sKeys.put("layout/act_bag_0", cn.telrelix.app.v2.R.layout.act_bag);
      sKeys.put("layout/act_chat_0", cn.telrelix.app.v2.R.layout.act_chat);
      sKeys.put("layout/act_chat_room_ktv_0", cn.telrelix.app.v2.R.layout.act_chat_room_ktv);
      sKeys.put("layout/act_complaint_advice_0", cn.telrelix.app.v2.R.layout.act_complaint_advice);
      sKeys.put("layout/act_complaint_conversation_0", cn.telrelix.app.v2.R.layout.act_complaint_conversation);
      sKeys.put("layout/act_complie_info_0", cn.telrelix.app.v2.R.layout.act_complie_info);
      sKeys.put("layout/act_diamond_recharge_0", cn.telrelix.app.v2.R.layout.act_diamond_recharge);
      sKeys.put("layout/act_dynamic_detail_0", cn.telrelix.app.v2.R.layout.act_dynamic_detail);
      sKeys.put("layout/act_edit_welcome_0", cn.telrelix.app.v2.R.layout.act_edit_welcome);
      sKeys.put("layout/act_end_call_0", cn.telrelix.app.v2.R.layout.act_end_call);
      sKeys.put("layout/act_everyday_time_0", cn.telrelix.app.v2.R.layout.act_everyday_time);
      sKeys.put("layout/act_face_auth_0", cn.telrelix.app.v2.R.layout.act_face_auth);
      sKeys.put("layout/act_feedback_0", cn.telrelix.app.v2.R.layout.act_feedback);
      sKeys.put("layout/act_filtrate_search_0", cn.telrelix.app.v2.R.layout.act_filtrate_search);
      sKeys.put("layout/act_followed_me_list_0", cn.telrelix.app.v2.R.layout.act_followed_me_list);
      sKeys.put("layout/act_get_telephone_0", cn.telrelix.app.v2.R.layout.act_get_telephone);
      sKeys.put("layout/act_income_breakdown_0", cn.telrelix.app.v2.R.layout.act_income_breakdown);
      sKeys.put("layout/act_income_integral_0", cn.telrelix.app.v2.R.layout.act_income_integral);
      sKeys.put("layout/act_invite_award_0", cn.telrelix.app.v2.R.layout.act_invite_award);
      sKeys.put("layout/act_invite_detail_0", cn.telrelix.app.v2.R.layout.act_invite_detail);
      sKeys.put("layout/act_job_select_0", cn.telrelix.app.v2.R.layout.act_job_select);
      sKeys.put("layout/act_live_details_0", cn.telrelix.app.v2.R.layout.act_live_details);
      sKeys.put("layout/act_music_list_0", cn.telrelix.app.v2.R.layout.act_music_list);
      sKeys.put("layout/act_my_anchor_wallet_0", cn.telrelix.app.v2.R.layout.act_my_anchor_wallet);
      sKeys.put("layout/act_my_complain_0", cn.telrelix.app.v2.R.layout.act_my_complain);
      sKeys.put("layout/act_my_wallet_0", cn.telrelix.app.v2.R.layout.act_my_wallet);
      sKeys.put("layout/act_other_person_0", cn.telrelix.app.v2.R.layout.act_other_person);
      sKeys.put("layout/act_record_0", cn.telrelix.app.v2.R.layout.act_record);
      sKeys.put("layout/act_retrun_explain_0", cn.telrelix.app.v2.R.layout.act_retrun_explain);
      sKeys.put("layout/act_room_manage_0", cn.telrelix.app.v2.R.layout.act_room_manage);
      sKeys.put("layout/act_search_result_0", cn.telrelix.app.v2.R.layout.act_search_result);
      sKeys.put("layout/act_select_label_0", cn.telrelix.app.v2.R.layout.act_select_label);
      sKeys.put("layout/act_setting_0", cn.telrelix.app.v2.R.layout.act_setting);
      sKeys.put("layout/act_share_make_0", cn.telrelix.app.v2.R.layout.act_share_make);
      sKeys.put("layout/act_system_message_0", cn.telrelix.app.v2.R.layout.act_system_message);
      sKeys.put("layout/act_transfer_0", cn.telrelix.app.v2.R.layout.act_transfer);
      sKeys.put("layout/act_video_call_0", cn.telrelix.app.v2.R.layout.act_video_call);
      sKeys.put("layout/act_vip_0", cn.telrelix.app.v2.R.layout.act_vip);
      sKeys.put("layout/act_vip_five_0", cn.telrelix.app.v2.R.layout.act_vip_five);
      sKeys.put("layout/act_vip_re_0", cn.telrelix.app.v2.R.layout.act_vip_re);
      sKeys.put("layout/act_vip_recofy_0", cn.telrelix.app.v2.R.layout.act_vip_recofy);
      sKeys.put("layout/act_vip_three_0", cn.telrelix.app.v2.R.layout.act_vip_three);
      sKeys.put("layout/act_with_detail_0", cn.telrelix.app.v2.R.layout.act_with_detail);
      sKeys.put("layout/act_with_draw_0", cn.telrelix.app.v2.R.layout.act_with_draw);
      // The key for activity_about maps to a resource id that the static table turns into 50, so a
      // round trip through getDataBinder ends in group 0.
      sKeys.put("layout/activity_about_0", cn.telrelix.app.v2.R.layout.activity_about);
      sKeys.put("layout/activity_add_friend_0", cn.telrelix.app.v2.R.layout.activity_add_friend);
      sKeys.put("layout/activity_alipay_with_draw_0", cn.telrelix.app.v2.R.layout.activity_alipay_with_draw);
      sKeys.put("layout/activity_anchor_assistant_0", cn.telrelix.app.v2.R.layout.activity_anchor_assistant);
      sKeys.put("layout/activity_anchor_close_room_0", cn.telrelix.app.v2.R.layout.activity_anchor_close_room);
      sKeys.put("layout/activity_announcement_0", cn.telrelix.app.v2.R.layout.activity_announcement);
      sKeys.put("layout/activity_apply_chat_room_0", cn.telrelix.app.v2.R.layout.activity_apply_chat_room);
      sKeys.put("layout/activity_attention_0", cn.telrelix.app.v2.R.layout.activity_attention);
      sKeys.put("layout/activity_bind_bank_0", cn.telrelix.app.v2.R.layout.activity_bind_bank);
      sKeys.put("layout/activity_bind_phone_0", cn.telrelix.app.v2.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_third_party_0", cn.telrelix.app.v2.R.layout.activity_bind_third_party);
      sKeys.put("layout/activity_certification_center_0", cn.telrelix.app.v2.R.layout.activity_certification_center);
      sKeys.put("layout/activity_change_coin_0", cn.telrelix.app.v2.R.layout.activity_change_coin);
      sKeys.put("layout/activity_char_member_0", cn.telrelix.app.v2.R.layout.activity_char_member);
      sKeys.put("layout/activity_close_room_0", cn.telrelix.app.v2.R.layout.activity_close_room);
      sKeys.put("layout/activity_complement_info_0", cn.telrelix.app.v2.R.layout.activity_complement_info);
      sKeys.put("layout/activity_edit_user_info_0", cn.telrelix.app.v2.R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_enter_user_name_0", cn.telrelix.app.v2.R.layout.activity_enter_user_name);
      sKeys.put("layout/activity_experience_end_call_0", cn.telrelix.app.v2.R.layout.activity_experience_end_call);
      sKeys.put("layout/activity_gift_box_0", cn.telrelix.app.v2.R.layout.activity_gift_box);
      sKeys.put("layout/activity_gift_income_0", cn.telrelix.app.v2.R.layout.activity_gift_income);
      sKeys.put("layout/activity_greet_message_0", cn.telrelix.app.v2.R.layout.activity_greet_message);
      sKeys.put("layout/activity_guard_list_0", cn.telrelix.app.v2.R.layout.activity_guard_list);
      sKeys.put("layout/activity_image_0", cn.telrelix.app.v2.R.layout.activity_image);
      sKeys.put("layout/activity_input_youngster_0", cn.telrelix.app.v2.R.layout.activity_input_youngster);
      sKeys.put("layout/activity_integral_grade_0", cn.telrelix.app.v2.R.layout.activity_integral_grade);
      sKeys.put("layout/activity_join_in_union_0", cn.telrelix.app.v2.R.layout.activity_join_in_union);
      sKeys.put("layout/activity_logout_0", cn.telrelix.app.v2.R.layout.activity_logout);
      sKeys.put("layout/activity_lot_bar_gift_0", cn.telrelix.app.v2.R.layout.activity_lot_bar_gift);
      sKeys.put("layout/activity_main_0", cn.telrelix.app.v2.R.layout.activity_main);
      sKeys.put("layout/activity_main_anchor_0", cn.telrelix.app.v2.R.layout.activity_main_anchor);
      sKeys.put("layout/activity_main_cofy_0", cn.telrelix.app.v2.R.layout.activity_main_cofy);
      sKeys.put("layout/activity_message_disturb_0", cn.telrelix.app.v2.R.layout.activity_message_disturb);
      sKeys.put("layout/activity_music_room_manage_0", cn.telrelix.app.v2.R.layout.activity_music_room_manage);
      sKeys.put("layout/activity_my_gold_beans_wallet_0", cn.telrelix.app.v2.R.layout.activity_my_gold_beans_wallet);
      sKeys.put("layout/activity_my_room_0", cn.telrelix.app.v2.R.layout.activity_my_room);
      sKeys.put("layout/activity_new_complement_info_0", cn.telrelix.app.v2.R.layout.activity_new_complement_info);
      sKeys.put("layout/activity_new_forget_pass_word_0", cn.telrelix.app.v2.R.layout.activity_new_forget_pass_word);
      sKeys.put("layout/activity_new_login_0", cn.telrelix.app.v2.R.layout.activity_new_login);
      sKeys.put("layout/activity_new_login_two_0", cn.telrelix.app.v2.R.layout.activity_new_login_two);
      sKeys.put("layout/activity_new_mine_bag_0", cn.telrelix.app.v2.R.layout.activity_new_mine_bag);
      sKeys.put("layout/activity_new_modify_data_0", cn.telrelix.app.v2.R.layout.activity_new_modify_data);
      sKeys.put("layout/activity_new_other_person_page_0", cn.telrelix.app.v2.R.layout.activity_new_other_person_page);
      sKeys.put("layout/activity_new_phone_code_0", cn.telrelix.app.v2.R.layout.activity_new_phone_code);
      sKeys.put("layout/activity_new_register_0", cn.telrelix.app.v2.R.layout.activity_new_register);
      sKeys.put("layout/activity_new_share_make_0", cn.telrelix.app.v2.R.layout.activity_new_share_make);
      sKeys.put("layout/activity_new_user_register_0", cn.telrelix.app.v2.R.layout.activity_new_user_register);
      sKeys.put("layout/activity_open_youngster_0", cn.telrelix.app.v2.R.layout.activity_open_youngster);
      sKeys.put("layout/activity_phone_0", cn.telrelix.app.v2.R.layout.activity_phone);
      sKeys.put("layout/activity_phone_code_0", cn.telrelix.app.v2.R.layout.activity_phone_code);
      sKeys.put("layout/activity_phone_password_0", cn.telrelix.app.v2.R.layout.activity_phone_password);
      sKeys.put("layout/activity_picture_preview_0", cn.telrelix.app.v2.R.layout.activity_picture_preview);
      sKeys.put("layout/activity_quality_video_0", cn.telrelix.app.v2.R.layout.activity_quality_video);
      sKeys.put("layout/activity_quick_login_0", cn.telrelix.app.v2.R.layout.activity_quick_login);
      sKeys.put("layout/activity_rank_list_0", cn.telrelix.app.v2.R.layout.activity_rank_list);
      sKeys.put("layout/activity_rate_setting_0", cn.telrelix.app.v2.R.layout.activity_rate_setting);
      sKeys.put("layout/activity_relation_0", cn.telrelix.app.v2.R.layout.activity_relation);
      sKeys.put("layout/activity_relation_help_0", cn.telrelix.app.v2.R.layout.activity_relation_help);
      sKeys.put("layout/activity_release_dynamics_0", cn.telrelix.app.v2.R.layout.activity_release_dynamics);
      sKeys.put("layout/activity_relieve_blacklist_0", cn.telrelix.app.v2.R.layout.activity_relieve_blacklist);
      sKeys.put("layout/activity_reward_video_0", cn.telrelix.app.v2.R.layout.activity_reward_video);
      sKeys.put("layout/activity_room_info_edit_0", cn.telrelix.app.v2.R.layout.activity_room_info_edit);
      sKeys.put("layout/activity_search_0", cn.telrelix.app.v2.R.layout.activity_search);
      sKeys.put("layout/activity_see_person_album_0", cn.telrelix.app.v2.R.layout.activity_see_person_album);
      sKeys.put("layout/activity_seed_vedio_0", cn.telrelix.app.v2.R.layout.activity_seed_vedio);
      sKeys.put("layout/activity_select_birthday_0", cn.telrelix.app.v2.R.layout.activity_select_birthday);
      sKeys.put("layout/activity_select_friend_0", cn.telrelix.app.v2.R.layout.activity_select_friend);
      sKeys.put("layout/activity_select_identity_0", cn.telrelix.app.v2.R.layout.activity_select_identity);
      sKeys.put("layout/activity_select_meet_friend_0", cn.telrelix.app.v2.R.layout.activity_select_meet_friend);
      sKeys.put("layout/activity_select_sex_0", cn.telrelix.app.v2.R.layout.activity_select_sex);
      sKeys.put("layout/activity_service_main_0", cn.telrelix.app.v2.R.layout.activity_service_main);
      sKeys.put("layout/activity_service_wechat_0", cn.telrelix.app.v2.R.layout.activity_service_wechat);
      sKeys.put("layout/activity_set_youngster_0", cn.telrelix.app.v2.R.layout.activity_set_youngster);
      sKeys.put("layout/activity_settting_0", cn.telrelix.app.v2.R.layout.activity_settting);
      sKeys.put("layout/activity_sound_vibrator_0", cn.telrelix.app.v2.R.layout.activity_sound_vibrator);
      sKeys.put("layout/activity_submit_logout_0", cn.telrelix.app.v2.R.layout.activity_submit_logout);
      sKeys.put("layout/activity_system_message_0", cn.telrelix.app.v2.R.layout.activity_system_message);
      sKeys.put("layout/activity_task_0", cn.telrelix.app.v2.R.layout.activity_task);
      sKeys.put("layout/activity_upload_header_0", cn.telrelix.app.v2.R.layout.activity_upload_header);
      sKeys.put("layout/activity_user_album_0", cn.telrelix.app.v2.R.layout.activity_user_album);
      sKeys.put("layout/activity_user_dynamic_0", cn.telrelix.app.v2.R.layout.activity_user_dynamic);
      sKeys.put("layout/activity_user_end_call_0", cn.telrelix.app.v2.R.layout.activity_user_end_call);
      sKeys.put("layout/activity_user_grade_0", cn.telrelix.app.v2.R.layout.activity_user_grade);
      sKeys.put("layout/activity_user_info_0", cn.telrelix.app.v2.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_short_video_0", cn.telrelix.app.v2.R.layout.activity_user_short_video);
      sKeys.put("layout/activity_verification_code_0", cn.telrelix.app.v2.R.layout.activity_verification_code);
      sKeys.put("layout/activity_vip_week_0", cn.telrelix.app.v2.R.layout.activity_vip_week);
      sKeys.put("layout/activity_web_0", cn.telrelix.app.v2.R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", cn.telrelix.app.v2.R.layout.activity_welcome);
      sKeys.put("layout/activity_withdraw_cash_0", cn.telrelix.app.v2.R.layout.activity_withdraw_cash);
      sKeys.put("layout/activity_withdrawal_conditions_0", cn.telrelix.app.v2.R.layout.activity_withdrawal_conditions);
      sKeys.put("layout/activity_youngster_0", cn.telrelix.app.v2.R.layout.activity_youngster);
      sKeys.put("layout/chat_room_head_0", cn.telrelix.app.v2.R.layout.chat_room_head);
      sKeys.put("layout/chat_room_key_layout_0", cn.telrelix.app.v2.R.layout.chat_room_key_layout);
      // This tag maps to the same resource id whichever getDataBinder overload later builds the
      // common_auth_title binding.
      sKeys.put("layout/common_auth_title_0", cn.telrelix.app.v2.R.layout.common_auth_title);
      sKeys.put("layout/common_head_add_friend_0", cn.telrelix.app.v2.R.layout.common_head_add_friend);
      sKeys.put("layout/common_head_white_bg_0", cn.telrelix.app.v2.R.layout.common_head_white_bg);
      sKeys.put("layout/cool_title_0", cn.telrelix.app.v2.R.layout.cool_title);
      sKeys.put("layout/dialog_activity_rules_0", cn.telrelix.app.v2.R.layout.dialog_activity_rules);
      sKeys.put("layout/dialog_ad_draw_0", cn.telrelix.app.v2.R.layout.dialog_ad_draw);
      sKeys.put("layout/dialog_album_photo_0", cn.telrelix.app.v2.R.layout.dialog_album_photo);
      sKeys.put("layout/dialog_anchor_demand_gift_0", cn.telrelix.app.v2.R.layout.dialog_anchor_demand_gift);
      sKeys.put("layout/dialog_anchor_evaluation_0", cn.telrelix.app.v2.R.layout.dialog_anchor_evaluation);
      sKeys.put("layout/dialog_anchor_like_0", cn.telrelix.app.v2.R.layout.dialog_anchor_like);
      sKeys.put("layout/dialog_anchor_quit_app_0", cn.telrelix.app.v2.R.layout.dialog_anchor_quit_app);
      sKeys.put("layout/dialog_anchor_select_label_0", cn.telrelix.app.v2.R.layout.dialog_anchor_select_label);
      sKeys.put("layout/dialog_apply_anchor_0", cn.telrelix.app.v2.R.layout.dialog_apply_anchor);
      sKeys.put("layout/dialog_apply_live_0", cn.telrelix.app.v2.R.layout.dialog_apply_live);
      sKeys.put("layout/dialog_automatic_say_hello_0", cn.telrelix.app.v2.R.layout.dialog_automatic_say_hello);
      sKeys.put("layout/dialog_bag_0", cn.telrelix.app.v2.R.layout.dialog_bag);
      sKeys.put("layout/dialog_balance_lack_0", cn.telrelix.app.v2.R.layout.dialog_balance_lack);
      sKeys.put("layout/dialog_big_turntable_0", cn.telrelix.app.v2.R.layout.dialog_big_turntable);
      sKeys.put("layout/dialog_buttom_single_0", cn.telrelix.app.v2.R.layout.dialog_buttom_single);
      sKeys.put("layout/dialog_buy_hammer_0", cn.telrelix.app.v2.R.layout.dialog_buy_hammer);
      sKeys.put("layout/dialog_call_quality_anchor_0", cn.telrelix.app.v2.R.layout.dialog_call_quality_anchor);
      sKeys.put("layout/dialog_change_gold_beans_0", cn.telrelix.app.v2.R.layout.dialog_change_gold_beans);
      sKeys.put("layout/dialog_chat_room_gift_0", cn.telrelix.app.v2.R.layout.dialog_chat_room_gift);
      sKeys.put("layout/dialog_comment_0", cn.telrelix.app.v2.R.layout.dialog_comment);
      sKeys.put("layout/dialog_common_bottom_0", cn.telrelix.app.v2.R.layout.dialog_common_bottom);
      sKeys.put("layout/dialog_compile_notice_0", cn.telrelix.app.v2.R.layout.dialog_compile_notice);
      sKeys.put("layout/dialog_conversation_match_0", cn.telrelix.app.v2.R.layout.dialog_conversation_match);
      sKeys.put("layout/dialog_current_jack_pot_0", cn.telrelix.app.v2.R.layout.dialog_current_jack_pot);
      sKeys.put("layout/dialog_customer_service_0", cn.telrelix.app.v2.R.layout.dialog_customer_service);
      sKeys.put("layout/dialog_delete_message_0", cn.telrelix.app.v2.R.layout.dialog_delete_message);
      sKeys.put("layout/dialog_demand_gift_0", cn.telrelix.app.v2.R.layout.dialog_demand_gift);
      sKeys.put("layout/dialog_draw_0", cn.telrelix.app.v2.R.layout.dialog_draw);
      sKeys.put("layout/dialog_even_wheat_0", cn.telrelix.app.v2.R.layout.dialog_even_wheat);
      sKeys.put("layout/dialog_first_pay_success_0", cn.telrelix.app.v2.R.layout.dialog_first_pay_success);
      sKeys.put("layout/dialog_fragment_message_0", cn.telrelix.app.v2.R.layout.dialog_fragment_message);
      sKeys.put("layout/dialog_free_call_recharge_0", cn.telrelix.app.v2.R.layout.dialog_free_call_recharge);
      sKeys.put("layout/dialog_grouping_0", cn.telrelix.app.v2.R.layout.dialog_grouping);
      sKeys.put("layout/dialog_guard_0", cn.telrelix.app.v2.R.layout.dialog_guard);
      sKeys.put("layout/dialog_imlock_remind_0", cn.telrelix.app.v2.R.layout.dialog_imlock_remind);
      sKeys.put("layout/dialog_input_wechat_0", cn.telrelix.app.v2.R.layout.dialog_input_wechat);
      sKeys.put("layout/dialog_intimacy_less_0", cn.telrelix.app.v2.R.layout.dialog_intimacy_less);
      sKeys.put("layout/dialog_join_member_success_0", cn.telrelix.app.v2.R.layout.dialog_join_member_success);
      sKeys.put("layout/dialog_live_close_0", cn.telrelix.app.v2.R.layout.dialog_live_close);
      sKeys.put("layout/dialog_live_home_owner_0", cn.telrelix.app.v2.R.layout.dialog_live_home_owner);
      sKeys.put("layout/dialog_live_list_0", cn.telrelix.app.v2.R.layout.dialog_live_list);
      sKeys.put("layout/dialog_live_person_0", cn.telrelix.app.v2.R.layout.dialog_live_person);
      sKeys.put("layout/dialog_live_share_0", cn.telrelix.app.v2.R.layout.dialog_live_share);
      sKeys.put("layout/dialog_login_in_hiti_0", cn.telrelix.app.v2.R.layout.dialog_login_in_hiti);
      sKeys.put("layout/dialog_look_other_wechat_0", cn.telrelix.app.v2.R.layout.dialog_look_other_wechat);
      sKeys.put("layout/dialog_lottery_success_0", cn.telrelix.app.v2.R.layout.dialog_lottery_success);
      sKeys.put("layout/dialog_match_recharge_0", cn.telrelix.app.v2.R.layout.dialog_match_recharge);
      sKeys.put("layout/dialog_matching_dialog_0", cn.telrelix.app.v2.R.layout.dialog_matching_dialog);
      sKeys.put("layout/dialog_message_card_0", cn.telrelix.app.v2.R.layout.dialog_message_card);
      sKeys.put("layout/dialog_message_operating_0", cn.telrelix.app.v2.R.layout.dialog_message_operating);
      sKeys.put("layout/dialog_new_anchor_0", cn.telrelix.app.v2.R.layout.dialog_new_anchor);
      sKeys.put("layout/dialog_new_gift_bag_0", cn.telrelix.app.v2.R.layout.dialog_new_gift_bag);
      sKeys.put("layout/dialog_new_revision_signin_0", cn.telrelix.app.v2.R.layout.dialog_new_revision_signin);
      // dialog_new_sign_in's key leads, through the resource id, to localized 201 and so to
      // internalGetViewDataBinding4.
      sKeys.put("layout/dialog_new_sign_in_0", cn.telrelix.app.v2.R.layout.dialog_new_sign_in);
      sKeys.put("layout/dialog_no_money_0", cn.telrelix.app.v2.R.layout.dialog_no_money);
      sKeys.put("layout/dialog_nopay_room_0", cn.telrelix.app.v2.R.layout.dialog_nopay_room);
      sKeys.put("layout/dialog_notification_permission_0", cn.telrelix.app.v2.R.layout.dialog_notification_permission);
      sKeys.put("layout/dialog_notification_system_0", cn.telrelix.app.v2.R.layout.dialog_notification_system);
      sKeys.put("layout/dialog_one_greet_0", cn.telrelix.app.v2.R.layout.dialog_one_greet);
      sKeys.put("layout/dialog_one_greet_cofy_0", cn.telrelix.app.v2.R.layout.dialog_one_greet_cofy);
      sKeys.put("layout/dialog_one_key_like_0", cn.telrelix.app.v2.R.layout.dialog_one_key_like);
      sKeys.put("layout/dialog_open_box_0", cn.telrelix.app.v2.R.layout.dialog_open_box);
      sKeys.put("layout/dialog_open_room_setting_0", cn.telrelix.app.v2.R.layout.dialog_open_room_setting);
      sKeys.put("layout/dialog_other_call_0", cn.telrelix.app.v2.R.layout.dialog_other_call);
      sKeys.put("layout/dialog_pay_0", cn.telrelix.app.v2.R.layout.dialog_pay);
      sKeys.put("layout/dialog_pay_top_limit_0", cn.telrelix.app.v2.R.layout.dialog_pay_top_limit);
      sKeys.put("layout/dialog_pay_vip_0", cn.telrelix.app.v2.R.layout.dialog_pay_vip);
      sKeys.put("layout/dialog_photo_tips_0", cn.telrelix.app.v2.R.layout.dialog_photo_tips);
      sKeys.put("layout/dialog_protocol_0", cn.telrelix.app.v2.R.layout.dialog_protocol);
      sKeys.put("layout/dialog_push_message_0", cn.telrelix.app.v2.R.layout.dialog_push_message);
      sKeys.put("layout/dialog_recharge_pay_0", cn.telrelix.app.v2.R.layout.dialog_recharge_pay);
      sKeys.put("layout/dialog_record_winning_0", cn.telrelix.app.v2.R.layout.dialog_record_winning);
      sKeys.put("layout/dialog_relation_0", cn.telrelix.app.v2.R.layout.dialog_relation);
      sKeys.put("layout/dialog_remind_0", cn.telrelix.app.v2.R.layout.dialog_remind);
      sKeys.put("layout/dialog_reply_message_0", cn.telrelix.app.v2.R.layout.dialog_reply_message);
      sKeys.put("layout/dialog_request_wechat_0", cn.telrelix.app.v2.R.layout.dialog_request_wechat);
      sKeys.put("layout/dialog_reward_0", cn.telrelix.app.v2.R.layout.dialog_reward);
      sKeys.put("layout/dialog_reward_boy_0", cn.telrelix.app.v2.R.layout.dialog_reward_boy);
      sKeys.put("layout/dialog_room_password_0", cn.telrelix.app.v2.R.layout.dialog_room_password);
      sKeys.put("layout/dialog_room_switch_0", cn.telrelix.app.v2.R.layout.dialog_room_switch);
      sKeys.put("layout/dialog_search_user_0", cn.telrelix.app.v2.R.layout.dialog_search_user);
      sKeys.put("layout/dialog_see_notice_0", cn.telrelix.app.v2.R.layout.dialog_see_notice);
      sKeys.put("layout/dialog_select_agree_wechat_0", cn.telrelix.app.v2.R.layout.dialog_select_agree_wechat);
      sKeys.put("layout/dialog_select_mai_0", cn.telrelix.app.v2.R.layout.dialog_select_mai);
      sKeys.put("layout/dialog_select_old_0", cn.telrelix.app.v2.R.layout.dialog_select_old);
      sKeys.put("layout/dialog_select_one_key_like_message_0", cn.telrelix.app.v2.R.layout.dialog_select_one_key_like_message);
      sKeys.put("layout/dialog_select_report_0", cn.telrelix.app.v2.R.layout.dialog_select_report);
      sKeys.put("layout/dialog_select_topic_0", cn.telrelix.app.v2.R.layout.dialog_select_topic);
      sKeys.put("layout/dialog_send_emjo_0", cn.telrelix.app.v2.R.layout.dialog_send_emjo);
      sKeys.put("layout/dialog_send_gift_0", cn.telrelix.app.v2.R.layout.dialog_send_gift);
      sKeys.put("layout/dialog_setting_content_0", cn.telrelix.app.v2.R.layout.dialog_setting_content);
      sKeys.put("layout/dialog_sign_in_0", cn.telrelix.app.v2.R.layout.dialog_sign_in);
      sKeys.put("layout/dialog_sign_in_complete_0", cn.telrelix.app.v2.R.layout.dialog_sign_in_complete);
      sKeys.put("layout/dialog_single_button_0", cn.telrelix.app.v2.R.layout.dialog_single_button);
      sKeys.put("layout/dialog_single_prompt_0", cn.telrelix.app.v2.R.layout.dialog_single_prompt);
      sKeys.put("layout/dialog_smash_gold_egg_0", cn.telrelix.app.v2.R.layout.dialog_smash_gold_egg);
      sKeys.put("layout/dialog_splash_0", cn.telrelix.app.v2.R.layout.dialog_splash);
      sKeys.put("layout/dialog_task_notice_0", cn.telrelix.app.v2.R.layout.dialog_task_notice);
      sKeys.put("layout/dialog_time_countdown_0", cn.telrelix.app.v2.R.layout.dialog_time_countdown);
      sKeys.put("layout/dialog_unlock_0", cn.telrelix.app.v2.R.layout.dialog_unlock);
      sKeys.put("layout/dialog_updata_0", cn.telrelix.app.v2.R.layout.dialog_updata);
      sKeys.put("layout/dialog_update_header_0", cn.telrelix.app.v2.R.layout.dialog_update_header);
      sKeys.put("layout/dialog_user_quit_app_0", cn.telrelix.app.v2.R.layout.dialog_user_quit_app);
      sKeys.put("layout/dialog_user_show_0", cn.telrelix.app.v2.R.layout.dialog_user_show);
      sKeys.put("layout/dialog_video_comment_0", cn.telrelix.app.v2.R.layout.dialog_video_comment);
      sKeys.put("layout/dialog_vip_free_chat_0", cn.telrelix.app.v2.R.layout.dialog_vip_free_chat);
      sKeys.put("layout/dialog_vip_hint_0", cn.telrelix.app.v2.R.layout.dialog_vip_hint);
      sKeys.put("layout/dialog_wechat_login_0", cn.telrelix.app.v2.R.layout.dialog_wechat_login);
      sKeys.put("layout/dialog_win_prize_0", cn.telrelix.app.v2.R.layout.dialog_win_prize);
      sKeys.put("layout/dialog_youngster_0", cn.telrelix.app.v2.R.layout.dialog_youngster);
      sKeys.put("layout/fragment_album_0", cn.telrelix.app.v2.R.layout.fragment_album);
      sKeys.put("layout/fragment_all_message_0", cn.telrelix.app.v2.R.layout.fragment_all_message);
      sKeys.put("layout/fragment_attention_0", cn.telrelix.app.v2.R.layout.fragment_attention);
      sKeys.put("layout/fragment_chat_room_0", cn.telrelix.app.v2.R.layout.fragment_chat_room);
      sKeys.put("layout/fragment_chit_chat_0", cn.telrelix.app.v2.R.layout.fragment_chit_chat);
      sKeys.put("layout/fragment_common_0", cn.telrelix.app.v2.R.layout.fragment_common);
      sKeys.put("layout/fragment_conversation_0", cn.telrelix.app.v2.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_date_bar_0", cn.telrelix.app.v2.R.layout.fragment_date_bar);
      sKeys.put("layout/fragment_dynamic_0", cn.telrelix.app.v2.R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_video_0", cn.telrelix.app.v2.R.layout.fragment_dynamic_video);
      sKeys.put("layout/fragment_dynamics_0", cn.telrelix.app.v2.R.layout.fragment_dynamics);
      sKeys.put("layout/fragment_empty_0", cn.telrelix.app.v2.R.layout.fragment_empty);
      sKeys.put("layout/fragment_exchange_message_0", cn.telrelix.app.v2.R.layout.fragment_exchange_message);
      sKeys.put("layout/fragment_fate_0", cn.telrelix.app.v2.R.layout.fragment_fate);
      sKeys.put("layout/fragment_filter_0", cn.telrelix.app.v2.R.layout.fragment_filter);
      sKeys.put("layout/fragment_follow_0", cn.telrelix.app.v2.R.layout.fragment_follow);
      sKeys.put("layout/fragment_friend_anchor_0", cn.telrelix.app.v2.R.layout.fragment_friend_anchor);
      sKeys.put("layout/fragment_friends_0", cn.telrelix.app.v2.R.layout.fragment_friends);
      sKeys.put("layout/fragment_gift_class_0", cn.telrelix.app.v2.R.layout.fragment_gift_class);
      sKeys.put("layout/fragment_greet_message_0", cn.telrelix.app.v2.R.layout.fragment_greet_message);
      sKeys.put("layout/fragment_home_0", cn.telrelix.app.v2.R.layout.fragment_home);
      sKeys.put("layout/fragment_image_0", cn.telrelix.app.v2.R.layout.fragment_image);
      sKeys.put("layout/fragment_info_0", cn.telrelix.app.v2.R.layout.fragment_info);
      sKeys.put("layout/fragment_invite_detail_0", cn.telrelix.app.v2.R.layout.fragment_invite_detail);
      sKeys.put("layout/fragment_ktv_list_0", cn.telrelix.app.v2.R.layout.fragment_ktv_list);
      sKeys.put("layout/fragment_live_message_0", cn.telrelix.app.v2.R.layout.fragment_live_message);
      sKeys.put("layout/fragment_live_rank_0", cn.telrelix.app.v2.R.layout.fragment_live_rank);
      sKeys.put("layout/fragment_match_0", cn.telrelix.app.v2.R.layout.fragment_match);
      sKeys.put("layout/fragment_message_0", cn.telrelix.app.v2.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_anchor_0", cn.telrelix.app.v2.R.layout.fragment_mine_anchor);
      sKeys.put("layout/fragment_month_meal_0", cn.telrelix.app.v2.R.layout.fragment_month_meal);
      sKeys.put("layout/fragment_music_library_0", cn.telrelix.app.v2.R.layout.fragment_music_library);
      sKeys.put("layout/fragment_music_list_0", cn.telrelix.app.v2.R.layout.fragment_music_list);
      sKeys.put("layout/fragment_my_bag_0", cn.telrelix.app.v2.R.layout.fragment_my_bag);
      sKeys.put("layout/fragment_my_coin_0", cn.telrelix.app.v2.R.layout.fragment_my_coin);
      sKeys.put("layout/fragment_my_gold_beans_0", cn.telrelix.app.v2.R.layout.fragment_my_gold_beans);
      sKeys.put("layout/fragment_nearby_0", cn.telrelix.app.v2.R.layout.fragment_nearby);
      sKeys.put("layout/fragment_new_filter_0", cn.telrelix.app.v2.R.layout.fragment_new_filter);
      sKeys.put("layout/fragment_new_recommend_0", cn.telrelix.app.v2.R.layout.fragment_new_recommend);
      sKeys.put("layout/fragment_nuser_0", cn.telrelix.app.v2.R.layout.fragment_nuser);
      sKeys.put("layout/fragment_quality_video_0", cn.telrelix.app.v2.R.layout.fragment_quality_video);
      sKeys.put("layout/fragment_ran_list_0", cn.telrelix.app.v2.R.layout.fragment_ran_list);
      sKeys.put("layout/fragment_rank_0", cn.telrelix.app.v2.R.layout.fragment_rank);
      // fragment_same_city's key leads to localized 301, the first id handled by
      // internalGetViewDataBinding6.
      sKeys.put("layout/fragment_same_city_0", cn.telrelix.app.v2.R.layout.fragment_same_city);
      sKeys.put("layout/fragment_say_hello_text_0", cn.telrelix.app.v2.R.layout.fragment_say_hello_text);
      sKeys.put("layout/fragment_say_hello_video_0", cn.telrelix.app.v2.R.layout.fragment_say_hello_video);
      sKeys.put("layout/fragment_say_hello_voice_0", cn.telrelix.app.v2.R.layout.fragment_say_hello_voice);
      sKeys.put("layout/fragment_search_filter_0", cn.telrelix.app.v2.R.layout.fragment_search_filter);
      sKeys.put("layout/fragment_select_topic_0", cn.telrelix.app.v2.R.layout.fragment_select_topic);
      sKeys.put("layout/fragment_send_gift_0", cn.telrelix.app.v2.R.layout.fragment_send_gift);
      sKeys.put("layout/fragment_share_income_details_0", cn.telrelix.app.v2.R.layout.fragment_share_income_details);
      sKeys.put("layout/fragment_share_income_rank_0", cn.telrelix.app.v2.R.layout.fragment_share_income_rank);
      sKeys.put("layout/fragment_share_record_0", cn.telrelix.app.v2.R.layout.fragment_share_record);
      sKeys.put("layout/fragment_square_0", cn.telrelix.app.v2.R.layout.fragment_square);
      sKeys.put("layout/fragment_task_0", cn.telrelix.app.v2.R.layout.fragment_task);
      sKeys.put("layout/fragment_today_all_0", cn.telrelix.app.v2.R.layout.fragment_today_all);
      sKeys.put("layout/fragment_user_0", cn.telrelix.app.v2.R.layout.fragment_user);
      sKeys.put("layout/fragment_video_chat_0", cn.telrelix.app.v2.R.layout.fragment_video_chat);
      sKeys.put("layout/fragment_wait_order_0", cn.telrelix.app.v2.R.layout.fragment_wait_order);
      sKeys.put("layout/fragment_waterfall_0", cn.telrelix.app.v2.R.layout.fragment_waterfall);
      sKeys.put("layout/fragment_withdraw_detail_0", cn.telrelix.app.v2.R.layout.fragment_withdraw_detail);
      sKeys.put("layout/includ_register_info_0", cn.telrelix.app.v2.R.layout.includ_register_info);
      sKeys.put("layout/include_share_image_0", cn.telrelix.app.v2.R.layout.include_share_image);
      sKeys.put("layout/item_ad_168_0", cn.telrelix.app.v2.R.layout.item_ad_168);
      sKeys.put("layout/item_dynamic_0", cn.telrelix.app.v2.R.layout.item_dynamic);
      sKeys.put("layout/item_mine_content_0", cn.telrelix.app.v2.R.layout.item_mine_content);
      sKeys.put("layout/item_movie_view_0", cn.telrelix.app.v2.R.layout.item_movie_view);
      sKeys.put("layout/item_same_optimization_0", cn.telrelix.app.v2.R.layout.item_same_optimization);
      sKeys.put("layout/layout_new_other_head_view_0", cn.telrelix.app.v2.R.layout.layout_new_other_head_view);
      sKeys.put("layout/layout_recyclerview_0", cn.telrelix.app.v2.R.layout.layout_recyclerview);
      sKeys.put("layout/other_head_view_0", cn.telrelix.app.v2.R.layout.other_head_view);
      sKeys.put("layout/room_bg_0", cn.telrelix.app.v2.R.layout.room_bg);
      sKeys.put("layout/room_bottom_0", cn.telrelix.app.v2.R.layout.room_bottom);
      sKeys.put("layout/room_wheat_place_0", cn.telrelix.app.v2.R.layout.room_wheat_place);
      sKeys.put("layout/view_friend_head_0", cn.telrelix.app.v2.R.layout.view_friend_head);
      sKeys.put("layout/view_invite_anchor_0", cn.telrelix.app.v2.R.layout.view_invite_anchor);
      sKeys.put("layout/view_ktv_play_0", cn.telrelix.app.v2.R.layout.view_ktv_play);
      sKeys.put("layout/view_list_0", cn.telrelix.app.v2.R.layout.view_list);
      sKeys.put("layout/view_other_head_0", cn.telrelix.app.v2.R.layout.view_other_head);
      // Last of the 337 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP but not here makes
      // getLayoutId return 0 for its tag; one added here but not there gets a resource id from
      // getLayoutId but null from getDataBinder.
      sKeys.put("layout/view_select_label_0", cn.telrelix.app.v2.R.layout.view_select_label);
    }
  }
}
