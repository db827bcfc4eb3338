/*
 * Holds the string tags that name analytics events. Because this is an interface, its fields are
 * implicitly public static final constants, so code reads them as CountEvent.X, or unqualified by
 * implementing it. What a call reports is the value, not the field name. Most values repeat the
 * field name, but some are snake_case, such as privateLetters holding "private_letters". Renaming
 * a field is therefore harmless, while editing a value changes what every use of it reports. No
 * two fields share a value, not even near pairs such as homeVideo and homeVideoEntry ("homeVideo"
 * and "home_video"), or accost and chitChatPage, whose doc comments read alike.
 */
package cn.telrelix.app.v2.statistics;

public interface CountEvent {
    /**
     * 开通VIP
     */
    String VIP = "VIP";
    /**
     * 测算/运势
     */
    String Fate="Fate";
    /**
     * 附近页
     */
    String nearByPage="nearByPage";
    /**
     * 注册点击
     */
    String registerClick = "registerClick";
    /**
     * 一键打招呼
     */
    String oneKeyHello = "oneKeyHello";
    /**
     * 视频速配
     */
    String oneKeyMatching = "oneKeyMatching";
    /**
     * 语音速配
     */
    String oneKeyVoice = "oneKeyVoice";
    /**
     * 大转盘
     */
    String turnTable = "turnTable";
    /**
     * push消息打开通话
     */
    String pushCallVideoOrAudio = "pushCallVideoOrAudio";
    /**
     * 点击push消息
     */
    String clickPushCall = "clickPushCall";

    /**
     * Its value differs from boyIsPayed's, so the two are reported under separate tags.
     */
    String girlIsPayed = "girlIsPayed";

    String boyIsPayed = "boyIsPayed";

    /**
     * 欢迎页
     */
    String welcomePage = "welcomePage";

    /**
     * 同城
     */
    String homeSameCity = "homeSameCity";

    /**
     * 优化
     */
    String homeOptimization = "homeOptimization";

    /**
     * 视频
     */
    String homeVideo = "homeVideo";

    /**
     * 附近的动态
     */
    String findNearByDynamic = "findNearByDynamic";

    String findChatRoom = "findChatRoom";

    /**
     * Unlike most of the surrounding page tags, the value has no Page suffix; it repeats the field
     * name exactly.
     */
    String edgeList = "edgeList";

    /**
     * 消息
     */
    String messageList = "messageList";

    String messageFriend = "messageFriend";

    /**
     * 我的
     */
    String minePage = "minePage";

    /**
     * 充值中心
     */
    String rechargePage = "rechargePage";

    /**
     * 我的钱包
     */
    String walletPage = "walletPage";
    /**
     * 任务页
     */
    String taskPage = "taskPage";

    /**
     * 实名认证
     */
    String authenticationPage = "authenticationPage";

    String mineIntegralPage = "mineIntegralPage";

    String packsackPage = "packsackPage";

    /**
     * 立即私聊
     */
    String privateLetters="private_letters";

    /**
     * 聊天室礼物
     */
    String chatroomGift="chatroom_gift";

    /**
     * 语音私信
     */
    String privateLettersVoice="private_letters_voice";

    /**
     * 视频私信
     */
    String privateLettersVideo="private_letters_video";

    /**
     * The value is snake_case and differs from the field name, as with its neighbours from
     * privateLetters to privateLettersContact, Wallet excepted.
     */
    String payHome = "pay_home";

    String profileAlbum="profile_album";

    /**
     * 对方的首页礼物
     */
    String homeGift="home_gift";

    /**
     * 首页的守护
     */
    String homeGuardGift="home_guard_gift";

    /**
     * This value differs from walletPage's "walletPage", so the two never merge into one tag.
     */
    String Wallet="Wallet";

    /**
     * 首页联系人动态
     */
    String homeContactDynamic="home_contact_dynamic";

    /**
     * 首页语音
     */
    String homepageVoice="homepage_voice";

    /**
     * 首页视频
     */
    String homeVideoEntry="home_video";

    /**
     * 首页的联系Ta
     */
    String homeContact="home_contact";

    /**
     * 首页的联系Ta 立即私聊
     */
    String privateLettersContact="private_letters_contact";

    /**
     * The value starts with a capital letter, like VIP, Fate, Wallet and Certification. Java
     * string comparison is case-sensitive, so any code matching tags must keep the exact case.
     */
    String Topup="Topup";

    /**
     * 我的VIP
     */
    String mineVip = "mine_vip";

    /**
     * 我的界面——分享app
     */
    String shareit = "shareit";

    /**
     * 发现-活动中心
     */
    String discoveryActivity = "discovery_activity";

    /**
     * 搜索中心被点击
     */
    String search = "search";

    /**
     * 任务中心
     */
    String task = "task";

    /**
     * It is separate from authenticationPage and immortalAuthentication; all three carry different
     * values.
     */
    String Certification = "Certification";

    /**
     * 真人认证按钮的点击
     */
    String immortalAuthentication = "immortalAuthentication";
    /**
     * 搭讪
     */
    String accost = "accost";

    /**
     * 进入打开应用
     */
    String enterPage = "enterPage";

    /**
     * 进入选择标签
     */
    String enterSelectLabel = "enterSelectLabel";

    String enterHomePage = "enterHomePage";

    /**
     * 邀请好友
     */
    String invitePage = "invitePage";

    /**
     * 看广告，赚金币
     */
    String lookAdsPage = "lookAdsPage";

    /**
     * 系统设置
     */
    String systemSettingPage = "systemSettingPage";

    /**
     * 常见问题
     */
    String FAQPage = "FAQPage";

    /**
     * 搭讪
     */
    String chitChatPage = "chitChatPage";

    /**
     * 他人主页
     */
    String otherPersonPage = "otherPersonPage";
    /**
     * 聊天室页
     */
    String chatRoomPage = "chatRoomPage";

    /**
     * 免费--通话中心 要去充值
     */
    String freeCallHintRecharge = "freeCallHintRecharge";

    /**
     * 点我免费充值
     */
    String clickFreeRecharge = "clickFreeRecharge";

    /**
     * 填写资料页
     */
    String fillInformationPage = "fillInformationPage";

    /**
     * 点击保存资料
     */
    String clickSaveInfo = "clickSaveInfo";

    /**
     * 注册用户
     */
    String regiestUser = "regiestUser";

    /**
     * regiestMan, regiestWechatMan and allRegiestMan hold three different values, so no count here
     * is shared between them.
     */
    String regiestMan = "regiestMan";

    String regiestWechatMan = "regiestWechatMan";

    String allRegiestMan = "allRegiestMan";

    String regiestWoman = "regiestWoman";

    String startMan = "startMan";

    /**
     * The Start, Success and Fail values differ only in their suffix. A further outcome needs a
     * value unlike all three.
     */
    String regiestSayHelloStart = "regiestSayHelloStart";

    String regiestSayHelloSuccess = "regiestSayHelloSuccess";

    String regiestSayHelloFail = "regiestSayHelloFail";

    /**
     * 点击生日选择框
     */
    String selectBirthday = "selectBirthday";

    /**
     * 输入用户名
     */
    String enterUserName = "enterUserName";

    /**
     * 上传头像
     */
    String uploadHeader = "uploadHeader";

    String jumpP2PActivity = "jumpP2PActivity";

    /**
     * 资料补全
     */
    String ComplementInfo = "ComplementInfo";

    /**
     * 男方资料补全中心界面
     */
    String ComplementInfoMan = "ComplementInfoMan";

    /**
     * 女方资料补全中心界面
     */
    String ComplementInfoWoman = "ComplementInfoWoman";

    /**
     * 男方资料补全中心界面点击头像编辑
     */
    String ComplementInfoHeaderMan = "ComplementInfoHeaderMan";

    /**
     * 男方资料补全中心界面点击保存按钮
     */
    String ComplementInfoSaveMan = "ComplementInfoSaveMan";

    /**
     * 男方资料补全中心界面点击跳过按钮
     */
    String ComplementInfoJumpMan = "ComplementInfoJumpMan";

    String MainActivityEvent = "MainActivityEvent";

    /**
     * 支付登录
     */
    String payLogin = "payLogin";
}
