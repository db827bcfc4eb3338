/*
 * Central table of route path strings and argument key names, grouped into the nested Service,
 * Activity, Fragment and With interfaces so callers write RoutConstants.Activity.X and so on. Each
 * path starts with a slash, its first segment names a group (service, activity, fragment, dialog)
 * and its last segment names a page or component; the With entries are bare identifiers for values
 * passed along with a navigation. Interface fields are implicitly public static final String
 * compile-time constants, so their values are inlined at each use and callers must be recompiled
 * after a value changes.
 */
package cn.telrelix.app.v2.constant;

/**
 * Describe: 路由常量类
 *
 */
public interface RoutConstants {
    /** 服务层 */
    interface Service {
        /**
         * The only entry in Service; its service group segment keeps it apart from the activity
         * and fragment paths.
         */
        String PENG_SERVICE = "/service/PengService";
    }

    /** ==================================== Activity ================================ */
    interface Activity {
        /**
         * The string value, not the constant name, is what travels at runtime: renaming a constant
         * only affects source, while editing the string changes the route every caller sends.
         */
        String MAIN_ACTIVITY = "/activity/MainActivity";
        String ANCHOR_MAIN_ACTIVITY = "/activity/AnchorMainActivity";
        String WELCOME_ACTIVITY = "/activity/WelcomeActivity";    //闪屏页
        /**
         * Shares its trailing note with the next entry, yet the two paths differ, so they are two
         * distinct destinations and the caller's choice of constant decides which page opens.
         */
        String NEW_LOGIN_ACTIVITY = "/activity/NewLoginActivity";  //登录页 (新)
        String NEW_LOGIN_TWO_ACTIVITY = "/activity/NewLoginTwoActivity";  //登录页 (新)
        String PHONE_CODE_ACTIVITY = "/activity/PhoneCodeActivity";   //手机验证码
        String LOGIN_PHONE_ACTIVITY = "/activity/LoginPhoneActivity";
        /**
         * Old and NEW_ variants of a page (forget password here, likewise login, complement info,
         * modify data and other person page) are separate paths, not aliases.
         */
        String FORGET_PASS_WORD_ACTIVITY = "/activity/ForgetPassWordActivity";    //忘记密码
        String NEW_FORGET_PASS_WORD_ACTIVITY = "/activity/NewForgetPassWordActivity";    //忘记密码
        String LOGIN_ACTIVITY = "/activity/LoginActivity";    //登录
        String VERIFICATION_CODE_ACTIVITY = "/activity/VerificationCodeActivity";    //验证码

        String NEW_USER_REGISTER_ACTIVITY = "/activity/NewUserRegisterActivity";  //注册页
        String USER_REGISTER_SUBMIT_ACTIVITY = "/activity/UserRegisterSubmitActivity";  //提交注册信息
        String SELECT_IDENTITY_ACTIVITY = "/activity/SelectIdentityActivity";  //选择身份
        String USER_END_CALL_ACTIVITY = "/activity/UserEndCallActivity";  //用户端结束通话
        String INVITE_AWARD_ACTIVITY = "/activity/InviteAwardActivity";  //邀请有礼
        String INVITE_DETAIL_ACTIVITY = "/activity/InviteDetailActivity";  //邀请明细


        String USER_DYNAMIC_ACTIVITY = "/activity/UserDynamicActivity";  //用户动态
        String NEW_MINE_BAG_ACTIVITY = "/activity/NewMineBagActivity";  //我的-背包
        String MINE_BAG_ACTIVITY = "/activity/MineBagActivity";  //我的背包
        /**
         * The constant name says merchant but the page segment is ServiceMainActivity; search by
         * the string value when tracing where this route leads.
         */
        String MERCHANT_MAIN_ACTIVITY = "/activity/ServiceMainActivity";    //商家主页
        String LIVE_DETAILS_ACTIVITY = "/activity/LiveDetailsActivity"; //新直播间

        String GUARD_LIST_ACTIVITY = "/activity/GuardListActivity"; //守护榜单


        String NEW_OTHER_PERSON_PAGE_ACTIVITY = "/activity/NewOtherPersonPageActivity"; //新版他人个人页
        String USER_INFO_ACTIVITY = "/activity/UserInfoActivity"; //用户信息

        String NEW_COMPLAINT_ADVICE_ACTIVITY = "/activity/NewComplaintAdviceActivity"; //投诉与建议(新)
        String MESSAGE_DISTURB_ACTIVITY = "/activity/MessageDisturbActivity"; //设置消息免打扰
        String CERTIFICATION_CENTER_ACTIVITY = "/activity/CertificationCenterActivity"; //认证中心
        String EDIT_USER_INFO_ACTIVITY = "/activity/EditUserInfoActivity"; //编辑用户信息
        String OTHER_PERSON_PAGE_ACTIVITY = "/activity/OtherPersonPageActivity"; //他人个人页
        String NEW_MODIFY_DATA_ACTIVITY = "/activity/NewModifyDataActivity"; //修改资料（新）
        String NEW_PHONE_CODE_ACTIVITY = "/activity/NewPhoneCodeActivity"; //新的手机验证码（新）
        String PHONE_PASSWORD_ACTIVITY = "/activity/PhonePasswordActivity"; //手机密码页
        String SEE_PERSON_ALBUM_ACTIVITY = "/activity/SeePersonAlbumActivity"; //查看个人相册
        String PICTURE_PREVIEW_ACTIVITY = "/activity/PicturePreviewActivity"; //图片预览
        String SELECT_SEX_ACTIVITY = "/activity/SelectSexActivity"; //选择性别
        String SELECT_BIRTHDAY_ACTIVITY = "/activity/SelectBirthdayActivity"; //选择生日

        String ENTER_USER_NAME_ACTIVITY = "/activity/EnterUserNameActivity"; //输入昵称
        String UPLOAD_HEADER_ACTIVITY = "/activity/UploadHeaderActivity"; //上传头像
        String BIND_THIRD_PARTY_ACTIVITY = "/activity/BindThirdPartyActivity"; //绑定第三方页面
        String SETTING_ACTIVITY = "/activity/SettingActivity"; //设置页

        String USER_ALBUM_ACTIVITY = "/activity/UserAlbumActivity";   //用户相册
        String FEEDBACK_ACTIVITY = "/activity/FeedbackActivity";   //我要反馈
        String USER_GRADE_ACTIVITY = "/activity/UserGradeActivity";  //等级中心
        String BIND_PHONE_ACTIVITY = "/activity/BindPhoneActivity";  //绑定手机
        String COMPLEMENT_INFO_ACTIVITY = "/activity/ComplementInfoActivity";  //完善资料
        String NEW_COMPLEMENT_INFO_ACTIVITY = "/activity/NewComplementInfoActivity";  //完善资料-新
        String ABOUT_ACTIVITY = "/activity/AboutActivity";   //关于我们
        String ATTENTION_ACTIVITY = "/activity/AttentionActivity";   //关注
        String VIP_WEEK_ACTIVITY = "/activity/VipWeekActivity";   //vipweek
        String VIP_ACTIVITY = "/activity/VipActivity";   //会员中心
        String HUMAN_FACE_AUTH_ACTIVITY = "/activity/HumanFaceAuthActivity"; //人脸认证
        String AUTHENTICATION_ACTIVITY = "/activity/AuthenticationActivity";   //身份认证
        /**
         * The real-name anchor check lives under a separate path from AUTHENTICATION_ACTIVITY
         * above, so the two flows cannot be swapped by changing only a caller's flag.
         */
        String ANCHOR_AUTHENTICATION_ACTIVITY = "/activity/AnchorAuthenticationActivity"; // 主播实名认证
        String PRIVATE_VIDEO_ACTIVITY = "/activity/PrivateVideoActivity";   //私密视频
        String FILTRATE_AND_SEARCH_ACTIVITY = "/activity/FiltrateAndSearchActivity"; //筛选与搜索
        String SERVICE_WECHAT_ACTIVITY = "/activity/ServiceWeChatActivity";
        String SEARCH_RESULT_ACTIVITY = "/activity/SearchResultActivity";// 搜索结果
        String FOLLOWED_ME_LIST_ACTIVITY = "/activity/FollowedMeListActivity"; // 关注我的
        String ANCHOR_CLOSE_ROOM_ACTIVITY = "/activity/AnchorCloseRoomActivity"; //主播房间关闭
        String APPLY_CHAT_ROOM_ACTIVITY = "/activity/ApplyChatRoomActivity";    //申请语音房
        String CLOSE_ROOM_ACTIVITY = "/activity/CloseRoomActivity";
        String ROOM_INFO_EDIT_ACTIVITY = "/activity/RoomInfoEditActivity"; //编辑房间信息
        String DIAMOND_RECHARGE_ACTIVITY = "/activity/DiamondRechargeActivity";
        String SELECT_LABEL_ACTIVITY = "/activity/SelectLabelActivity"; //选择标签
        String MY_WALLET_ACTIVITY = "/activity/MyWalletActivity"; //我的钱包
        String MY_ANCHOR_WALLET_ACTIVITY = "/activity/MyAnchorWalletActivity"; //主播我的钱包
        String SHARE_MAKE_ACTIVITY = "/activity/ShareMakeActivity"; //制作分享图

        String WITHDRAW_CASH_ACTIVITY = "/activity/WithdrawCashActivity";   //提现页面
        String ALIPAY_WITH_DRAW_ACTIVITY = "/activity/AlipayWithDrawActivity";   //支付宝提现
        String BIND_BANK_ACTIVITY = "/activity/BindBankActivity"; //绑定银行卡
        String SOUND_VIBRATOR_ACTIVITY = "/activity/SoundVibratorActivity";   //声音震动
        String WITHDRAW_ACTIVITY = "/activity/WithdrawActivity";   //提现
        String GET_TELEPHONE_CHARGE_ACTIVITY = "/activity/GetTelephoneChargeActivity";   //领取话费
        String RETURN_EXPLAIN_ACTIVITY = "/activity/ReturnExplainActivity";

        String INCOME_BREAKDOWN_ACTIVITY = "/activity/IncomeBreakdownActivity";   //收入明细
        String EXPEND_BREAKDOWN_ACTIVITY = "/activity/ExpendBreakdownActivity";   //支出明细
        String RECHARGE_BREAKDOWN_ACTIVITY = "/activity/RechargeBreakdownActivity";   //充值明细
        String WITHDRAW_DETAIL_ACTIVITY = "/activity/WithdrawDetailActivity";   //提现明细
        String TRANSFER_ACTIVITY = "/activity/TransferActivity";   //转账
        String CONVERT_INCOME_OR_EXPEND_ACTIVITY = "/activity/ConvertIncomeOrExpendActivity";
        String CHAT_ROOM_ACTIVITY = "/activity/ChatRoomActivity";   //语音房
        String VIDEO_CALL_ACTIVITY = "/activity/VideoCallActivity";   //视频通话
        String END_CALL_ACTIVITY = "/activity/EndCallActivity"; //结束当前通话窗口
        String EXPERIENCE_END_CALL_ACTIVITY = "/activity/ExperienceEndCallActivity"; //结束当前体验聊天
        String QUALITY_VIDEO_ACTIVITY = "/activity/QualityVideoActivity"; //优质视频

        String OPTIMIZATION_ACTIVITY = "/activity/OptimizationActivity";   //优化
        String CHAT_ROOM_RANK_LIST_ACTIVITY = "/activity/ChatRoomRankListActivity";   //语音房排行榜
        String MY_COMPLAINT_ACTIVITY = "/activity/MyComplaintActivity";   //我的投诉
        String COMPLAINT_CONVERSATION_ACTIVITY = "/activity/ComplaintConversationActivity";   //投诉会话
        String SYSTEM_MESSAGE_ACTIVITY = "/activity/SystemMessageActivity";   //系统消息详情页
        String CHAT_ACTIVITY = "/activity/ChatActivity";  //聊天页
        String RELIEVE_BLACKLIST_ACTIVITY = "/activity/RelieveBlacklistActivity";  //解除黑名单
        String ANCHOR_EVALUATION_ACTIVITY = "/activity/AnchorEvaluationActivity"; //主播评价
        String ANCHOR_ASSISTANT_ACTIVITY = "/activity/AnchorAssistantActivity"; //主播助手
        String TASK_ACTIVITY = "/activity/TaskActivity"; //任务中心
        String INTEGRAL_ACTIVITY = "/activity/IntegralActivity"; //积分
        String RELEASE_DYNAMICS_ACTIVITY = "/activity/ReleaseDynamicsActivity"; //发布动态
        String DYNAMIC_DETAIL_ACTIVITY = "/activity/DynamicDetailActivity"; //动态详情

        String CHAT_ROOM_KTV_ACTIVITY = "/activity/ChatRoomKtvActivity"; //ktv聊天室
        /**
         * The constant name and the path share this spelling; correcting it in the string would
         * change the route value for every existing caller.
         */
        String CHAT_ROOM_MOIVE_ACTIVITY = "/activity/ChatRoomMoiveActivity"; //电影聊天室

        String MUSIC_LIBRARY_ACTIVITY = "/activity/MusicLibraryActivity"; //音乐库
        String MOVIE_LIBRARY_ACTIVITY = "/activity/MovieLibraryActivity"; //影视库

        String ORDERS_DRAW_ACTIVITY = "/activity/OrdersDrawActivity";

        String INTEGRAL_GRADE_ACTIVITY = "/activity/IntegralGradeActivity";  //积分等级
        String MUSIC_LIST_ACTIVITY = "/activity/MusicListActivity"; //歌单列表

        String ROOM_MANAGE_ACTIVITY = "/activity/RoomManageActivity";  //房间管理
        String EDIT_WELCOME_ACTIVITY = "/activity/EditWelcomeActivity";  //编辑欢迎语
        String ADD_FRIEND_ACTIVITY = "/activity/AddFriendActivity";  //添加好友
        String ANNOUNCEMENT_ACTIVITY = "/activity/AnnouncementActivity";

        String MINE_ANCHOR_BAG_ACTIVITY = "/activity/MineAnchorBagActivity"; //主播背包

        String FAKE_CALL_ACTIVITY = "/activity/FakeCallActivity";
        String RECORD_ACTIVITY = "/activity/RecordActivity";
        String JOB_SELECT_ACTIVITY = "/activity/JobSelectActivity";
        String RANK_LIST_ACTIVITY = "/activity/RankListActivity";

        String USER_SHORT_VIDEO_ACTIVITY = "/activity/UserShortVideoActivity";  //短视频列表

        //wxapi 微信支付回调
        String WX_PAY_ENTRY_ACTIVITY = "/activity/WXPayEntryActivity";
        String RATE_SETTING_ACTIVITY = "/activity/RateSettingActivity";  //费率设置
        /**
         * The only path in the Activity group whose page segment does not end in Activity, so
         * callers cannot derive these paths from a suffix rule.
         */
        String CHAT_IM_PAGE = "/activity/ChatImPage";  //聊天页

        String WEB_ACTIVITY = "/activity/WebActivity";  //通用web container
        String GREET_MESSAGE_ACTIVITY = "/activity/GreetMessageActivity";  //问候语

        String ANCHOR_STATISTICS_ACTIVITY = "/activity/AnchorStatisticsActivity";  //主播统计页面
        String EVERYDAY_TIME_ACTIVITY = "/activity/EverydayTimeActivity";  //每日时长

        //青少年模式
        String OPEN_YOUNGSTER_ACTIVITY = "/activity/OpenYoungsterActivity";
        /**
         * The youngster-mode paths are four independent strings; nothing in this table links them
         * into a sequence, so any ordering between them is decided by callers.
         */
        String SET_YOUNGSTER_ACTIVITY = "/activity/SetYoungsterActivity";
        String INPUT_YOUNGSTER_ACTIVITY = "/activity/InputYoungsterActivity";
        String YOUNGSTER_ACTIVITY = "/activity/YoungsterActivity";

        //关系
        String RELATION_ACTIVITY = "/activity/RelationActivity";
        String RELATION_HELP_ACTIVITY = "/activity/RelationHelpActivity";

        String SELECT_MEET_FRIEND_ACTIVITY = "/activity/SelectMeetFriendActivity";

        //比赛
        String MATCH_ACTIVITY = "/activity/MatchActivity";
        //入会
        String JOIN_IN_UNION_ACTIVITY = "/activity/JoinInUnionActivity";

        //提现条件
        String WITHDRAWAL_CONDITIONS_ACTIVITY = "/activity/WithdrawalConditionsActivity";

        //申请注销
        String LOGOUT_ACTIVITY = "/activity/LogoutActivity";

        //提交注销
        String SUBMIT_LOGOUT_ACTIVITY = "/activity/SubmitLogoutActivity";

        //我的金豆钱包
        String MY_GOLD_BEANS_WALLET_ACTIVITY = "/activity/MyGoldBeansWalletActivity";

        //金豆兑换
        String CHANGE_COIN_ACTIVITY = "/activity/ChangeCoinActivity";
    }

    /** ==================================== Fragment ============================== */
    interface Fragment {
        /**
         * Fragment paths use the fragment group segment, except the two dialog entries further
         * down, which use a three-segment path.
         */
        String MUSIC_LIBRARY_FRAGMENT = "/fragment/MusicLibraryFragment";    //音乐库
        String MOVIE_LIBRARY_FRAGMENT = "/fragment/MovieLibraryFragment";    //影视

        String USER_NEAR_BY_FRAGMENT = "/fragment/UserNearByFragment";    //附近用户

        //聊天
        String CHAT_FRAGMENT = "/fragment/ChatFragment";


        //会话
        String CHIT_CHAT_FRAGMENT = "/fragment/ChitChatFragment";

        //会话
        String CONVERSATION_FRAGMENT = "/fragment/ConversationFragment";

        /**
         * A plain path like the rest; whatever placeholder role it plays is decided by the code
         * that looks it up, not by this table.
         */
        String EMPTY_FRAGMENT = "/fragment/EmptyFragment";
        String LARGE_PIC_FRAGMENT = "/fragment/LargePicFragment";  //大图
        String QUALITY_VIDEO_FRAGMENT = "/fragment/QualityVideoFragment";  //优质视频
        String TODAY_TIME_FRAGMENT = "/fragment/TodayTimeFragment";
        String TODAY_EARNINGS_FRAGMENT = "/fragment/TodayEarningsFragment";
        String NEW_USER_ONLINE_FRAGMENT = "/fragment/NewUserOnlineFragment";
        String SAY_HELLO_VIDEO_FRAGMENT = "/fragment/SayHelloVideoFragment"; //问候视频
        String SAY_HELLO_VOICE_FRAGMENT = "/fragment/SayHelloVoiceFragment"; //问候语音
        /**
         * The misspelling in both name and value is kept as is; the string is what must match.
         */
        String SAY_HELLOW_TEXT_FRAGMENT = "/fragment/SayHellowTextFragment"; //问候文字

        String CHAT_ROOM_LIST_FRAGMENT = "/fragment/ChatRoomListFragment";  //语音房列表
        String CHAT_ROOM_FRAGMENT = "/fragment/ChatRoomFragment";  //语音房页面

        String LIVE_MESSAGE_FRAGMENT = "/fragment/LiveMessageFragment";
        String DYNAMIC_FRAGMENT = "/fragment/DynamicFragment";  //动态页
        String NEARBY_DYNAMIC_FRAGMENT = "/fragment/NearbyDynamicFragment";  //附近动态
        String DATA_INFO_FRAGMENT = "/fragment/DataInfoFragment";
        String NEW_DATA_INFO_FRAGMENT = "/fragment/NewDataInfoFragment";

        String MOVIE_KTV_LIST_FRAGMENT = "/fragment/MovieKtvListFragment"; //影视KTV列表
        String NEW_FILTER_FRAGMENT = "/fragment/NewFilterFragment";  //筛选页（新）
        String FILTER_FRAGMENT = "/fragment/FilterFragment";  //筛选页
        String SELECT_TOPIC_FRAGMENT = "/fragment/SelectTopicFragment";  //选择话题
        String SEARCH_FRAGMENT = "/fragment/SearchFragment";
        String ANCHOR_SHORT_VIDEO_FRAGMENT = "/fragment/AnchorShortVideoFragment"; //主播短视频fragment
        /**
         * Declared among fragments, but this and the next path begin with /dialog/fragment/, so
         * their first segment is dialog and they have three segments instead of two.
         */
        String ONE_KEY_DIALOG = "/dialog/fragment/OneKeyDialog";
        String CHARGES_PAID_DIALOG = "/dialog/fragment/ChargesPaidDialog";
        String NEAR_BY_FRAGMENT = "/fragment/NearByFragment";

        String RECOMMEND_FRAGMENT = "/fragment/RecommendFragment"; //推荐
        String KF_RECOMMEND_FRAGMENT = "/fragment/KFRecommendFragment";
        String SAME_CITY_FRAGMENT = "/fragment/SameCityFragment"; //同城
        String FINGER_FRAGMENT = "/fragment/FingerFragment";

        /**
         * The page segment reverses the constant's word order (FragmentInviteDetail), so searching
         * for the text InviteDetailFragment misses this value.
         */
        String INVITE_DETAIL_FRAGMENT = "/fragment/FragmentInviteDetail"; // 邀请记录

        String LIVE_RANK_FRAGMENT = "/fragment/LiveRankFragment";  //直播间排行信息
        String PLAY_LIST_FRAGMENT = "/fragment/PlayListFragment";  //播放列表
        String PINTEREST_FRAGMENT = "/fragment/PinterestFragment";
        String ICON_PINTEREST_FRAGMENT = "/fragment/IconPinterestFragment";
        String NEW_LOT_BAR_FRAGMENT = "/fragment/NewLotBarFragment";

        String MATCH_FRAGMENT = "/fragment/MatchFragment";   //比赛详情

        String MONTH_MEAL_FRAGMENT = "/fragment/MonthMealFragment";   //包月套餐

        String VIP_MEMBER2_FRAGMENT = "/fragment/VipMember2Fragment";

        String GIFT_CLASS_FRAGMENT = "/fragment/GiftClassFragment";    //礼物分类

        String CHAT_ROOM_RANK_LIST_FRAGMENT = "/fragment/ChatRoomRankListFragment";    //语音房排行榜

        /**
         * The coin, gold-beans and bag fragment paths are separate from the wallet and bag
         * activity paths; an activity entry and a fragment entry never share a value because their
         * group segments differ.
         */
        String MY_COIN_FRAGMENT = "/fragment/MyCoinFragment";  //Coin钱包fragment
        String MY_GOLD_BEANS_FRAGMENT = "/fragment/MyGoldBeansFragment";  //金豆钱包fragment
        String MY_BAG_FRAGMENT = "/fragment/MyBagFragment";  //我的背包fragment

        String ANCHOR_FRIEND_FRAGMENT = "/fragment/AnchorFriendFragment"; //主播好友会话
        String SUPERIOR_GIRL_FRAGMENT = "/fragment/SuperiorGirlFragment"; //优质女生

        //标签
        String COMMON_TAG_FRAGMENT = "/fragment/CommonTagFragment";
    }

    /** ==================================== With 参数 ============================== */
    interface With {
        /**
         * From here on the values are key names rather than paths: a sender stores an extra value
         * under one of these strings and the receiver must read it with the identical string.
         */
        String SELECT_COUNT = "selectCount";
        String IM_MESSAGE = "imMessage";
        String USER_ID = "userId";
        String ROOM_ID = "roomId";
        String ROOM_INFO = "roomInfo";//房间信息
        String SAY_TYPE = "sayType";
        String GIFT_SCENE = "giftScene";
        String NAME = "name";
        String FILE_PATH = "filePath";
        /**
         * Spelled as shown in both name and value; readers must use this exact string.
         */
        String SEDITION_ID = "seditionId";
        String RECHARGE_INFO_LIST = "rechargeInfoList";
        String USER_CHAT_MEMBER = "userChatMember";
        String RECHARGE_INFO = "rechargeInfo";
        String PAY_SET_INFO = "paySetInfo";
        String GIFT_INFO = "giftInfo";
        String USER_LIST = "userList";
        String LABEL_LIST = "labelList";
        String LUCKY_GIFT = "luckyGift";
        String DYNAMIC_INFO = "dynamicInfo";
        String GONE_TOP_GROUP = "goneTopGroup";
        /**
         * Same value as CommConstants.ANCHOR; since only the string matters at runtime, the two
         * constants address the same key.
         */
        String ANCHOR = "anchor";
        String EVENT_ID = "eventId";
        /**
         * The key value mIsGuard differs from the constant name IS_GUARD, so code that reads it by
         * a literal string must use mIsGuard.
         */
        String IS_GUARD = "mIsGuard";
        String TAGS = "tags";
        String TYPE = "type";
        String UI_TAG_INFO = "uiTagInfo";
        String GIFT_LIST = "giftList";
        String SEX_TYPE = "sexType";
        String AGE = "age";
        String USER_INFO = "userInfo";
        String DEVICE_TOKEN = "deviceToken";
        String FILTER_EVENT = "filterEvent";
        String PUSH_INFO = "pushInfo";
        String ANNOUNCEMENT = "announcement";
        String RESOURCE_ID = "resourceId";
        String CONTENT_TYPE = "contentType";
        String REFERER = "referer";
        String DURATION_INFO = "durationInfo";
        String NEW_SIGN_IN_INFO = "newSignInInfo";
        String LABEL = "label";
        String GAME_SCENE = "gameScene";
        String COMPLAINT_INFO = "complaintInfo";
        /**
         * Kept exactly as written; a corrected spelling would be a different key.
         */
        String REASON_CATA_LOG_INFO_LIST = "reasonCataLogInfoList";
        String COIN_TYPE = "coinType";
        String INDEX = "index";
        /**
         * Like every With entry, the value is a camel-case identifier; keys must stay unique here,
         * since two constants with one value would overwrite each other's data when both are sent.
         */
        String IS_COLOR = "isColor";
    }
}
