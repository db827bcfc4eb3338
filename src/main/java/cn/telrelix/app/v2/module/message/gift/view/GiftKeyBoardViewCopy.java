/*
 * Shows a bottom gift keyboard: gift categories as ViewPager tabs with a MagicIndicator title bar,
 * a strip of recipients, a send-count picker, a wallet balance and send and combo buttons. Tabs
 * come from one of two paths. setupWithGifts groups a caller-supplied list itself.
 * setupWithActivity asks EventSendGiftPresenter to load the list, and the presenter answers
 * through handleMessage codes 1 to 5 (tabs, combo progress, combo end, show combo view, combo
 * gift). The selected gift, sendCount, selectedUsers and sendFailed are shared state: event-bus
 * subscribers and recipient taps update it, and onClick reads it when sending. The constructor
 * registers with the bus and onDetachedFromWindow unregisters; the setup methods supply the scene,
 * presenter or listener, and recipients that onClick relies on.
 */
package cn.telrelix.app.v2.module.message.gift.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.EventCoinCount;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.RechargeSuccessEvent;
import cn.telrelix.app.v2.model.SendCountInfo;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.SendUserList;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.game.model.LuckExplainEvent;
import cn.telrelix.app.v2.module.game.model.UpdateCountEvent;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.live.presenter.LivePresenter;
import cn.telrelix.app.v2.module.message.GiftCircleClickView;
import cn.telrelix.app.v2.module.message.PersonAdapter;
import cn.telrelix.app.v2.module.message.gift.EventSendGiftPresenter;
import cn.telrelix.app.v2.module.message.gift.OnSendGiftListener;
import cn.telrelix.app.v2.module.message.gift.SelectCountAdapter;
import cn.telrelix.app.v2.module.message.gift.fragment.GiftClassTestFragment;
import cn.telrelix.app.v2.module.message.gift.optimize.GiftWrapper;
import cn.telrelix.app.v2.module.message.model.ChangeBagEvent;
import cn.telrelix.app.v2.module.message.model.EvenSendGiftInfo;
import cn.telrelix.app.v2.module.message.model.GiftSceneEnum;
import cn.telrelix.app.v2.module.message.model.RepeatedSumEvent;
import cn.telrelix.app.v2.module.message.model.RewardFailEvent;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DoubleHelper;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.EditDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnonex.avsdk.AVChatInfo;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.bus.BusFactory;
import com.lang.common.log.LogUtils;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.ToolsHelper;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.adapter.RecycleViewDivider;
import com.lang.common.view.widget.TransitionCofyTitleView;
import com.lang.common.view.widget.roundtextview.RoundRelativeLayout;
import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.luck.picture.lib.tools.SPUtils;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 滑动选取礼物的键盘类，礼物按照tab分类，继承自线性布局，内部为consraintlayout
 */
public class GiftKeyBoardViewCopy extends LinearLayout implements View.OnClickListener, IView {
    /**
     * Stored by every constructor and used as the context for MessageToast messages.
     */
    private Context mContext;
    private MagicIndicator tabIndicator;
    /**
     * Shows sendCount through the give_away_count format string; tapping it opens the count popup.
     */
    private RoundTextView selectNumView;//选择数量
    /**
     * Filled by handleMessage code 2 with the progress value divided by 100, for example a
     * progress of 250 shows 2.
     */
    private TextView continuousSendCountView;//连打效果的连打数量
    /**
     * Shows the cached balance rounded down to two decimals, with negatives shown as 0; tapping it
     * opens the recharge screen.
     */
    private TextView walletNumView;//我的钱包数量
    private TextView selectAllView;//选择全部
    private TextView rechargeView, nicknameView;
    private TextView luckyExplainView;//幸运礼物说明
    private RecyclerView mRecyclerView;
    private ViewPager giftPager;
    /**
     * Built from fragments, so page i is the fragment at fragments index i.
     */
    private HomeAdapter pagerAdapter;
    private GiftCircleClickView circleClickView;//礼物连击view
    private ConstraintLayout keyLayout;
    private RelativeLayout bottomLayout;//键盘底部操作view
    private RelativeLayout continuousSendLayout;//连打布局
    private RoundRelativeLayout headLayout;//头部布局

    private ImageView firstChargeView;

    private TextView bagSendView;//赠送按钮
    private TextView giftApplyView;//请求礼物按钮

    private ImageView vipView, giftBgView;
    private CheckBox anonymousCheck;//匿名按钮
    private View lineView;
    private ConstraintLayout keyboardLayout;//礼物键盘总布局

    /**
     * tabTitles and fragments are parallel lists: index i of each belongs to the same tab, and the
     * last entry is the bag tab. An empty fragments list is how both setup paths tell that the
     * tabs are not built yet.
     */
    private List<String> tabTitles;
    private List<Fragment> fragments;
    /**
     * Set by getSelectKeyInfo: a GiftInfo for a shop gift or a BagGiftInfo for a bag item. It
     * stays null until a gift is picked, and while it is null the send button only shows a toast.
     */
    private KeyBoardInfo selectedKeyInfo;
    private FragmentActivity mFragmentActivity;
    private FragmentManager mFragmentManager;
    /**
     * Created lazily in setupWithActivity, reused on later calls, and destroyed and set to null by
     * reset.
     */
    private EventSendGiftPresenter sendGiftPresenter;
    private LivePresenter livePresenter;
    /**
     * Starts at 1 and is set back to 1 whenever a gift is selected. The popup can set it up to
     * 100. reset sets it to 0, which makes the send button return early until a gift is selected
     * again.
     */
    private int sendCount = 1;//发送数量
    /**
     * Five preset rows; the row with count 0 opens a number-input dialog instead of setting a
     * count.
     */
    private List<SendCountInfo> sendCountList;
    private PopupWindow countPopup;
    /**
     * Every recipient shown in the strip; selectedUsers holds the entries whose select flag is
     * set.
     */
    private List<SendUserInfo> userList;
    /**
     * Created lazily, so it can be null until the first selection or setup that finds a selected
     * recipient.
     */
    private List<SendUserInfo> selectedUsers;
    private PersonAdapter personAdapter;

    private AppSettingBean appSetting;
    private UserInfo mUserInfo;
    private OnSendGiftListener sendGiftListener;//赠送礼物监听
    /**
     * Used on the setupWithActivity path. It is true when every recipient is selected, picks the
     * select-all icon, and makes the next setupWithActivity select every recipient again.
     */
    private boolean allSelected = false;//是否全选了
    private List<KeyBoardInfo> keyBoardList;//礼物list
    private ArrayList<GiftInfo> giftInfoList;//礼物list
    private String giftScene;//礼物场景
    /**
     * When false, the lucky-gift category is left out of the tabs.
     */
    private boolean luckyGiftEnabled;
    /**
     * Set by RewardFailEvent and cleared before a send. If it is true when a combo ends (code 3),
     * the combined gift event is not posted.
     */
    private boolean sendFailed = false;//是否发送失败
    /**
     * Incremented on each combo tap and read only by the log lines.
     */
    private int comboCount = 0;//礼物连击次数
    /**
     * Passed as the eventId extra to the recharge and VIP routes.
     */
    private String eventId;

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Chains to the two-argument constructor, which already stores context in mContext, so this
     * assignment stores the same value again.
     */
    public GiftKeyBoardViewCopy(Context context) {
        this(context, null);
        mContext = context;
    }

    public GiftKeyBoardViewCopy(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    /**
     * Inflates the layout and binds views, then wires clicks and builds the preset counts and
     * popup. Next it shows the cached balance and sets visibility by role (anchor or not, chat
     * screen or not). Last it registers with the bus and sets up the recipient strip.
     */
    public GiftKeyBoardViewCopy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View mView = inflate(getContext(), R.layout.gift_keyboard_cofy, this);
        nicknameView = mView.findViewById(R.id.sign_nikename);
        RelativeLayout giftGroupLayout = mView.findViewById(R.id.rl_gift_group);
        walletNumView =  mView.findViewById(R.id.my_wallet_num);
        rechargeView = mView.findViewById(R.id.tv_recharge);
        giftPager = mView.findViewById(R.id.frag_gift_pager);
        anonymousCheck = mView.findViewById(R.id.cb_aonymous_gift);
        bagSendView = mView.findViewById(R.id.bag_send);
        lineView = mView.findViewById(R.id.view_line2);
        mRecyclerView = mView.findViewById(R.id.recyclerview);
        vipView = mView.findViewById(R.id.iv_vip);
        selectNumView =  mView.findViewById(R.id.tv_select_num);
        giftApplyView = mView.findViewById(R.id.tv_gift_apply);
        tabIndicator = mView.findViewById(R.id.frag_pager_tab);
        headLayout = mView.findViewById(R.id.gift_head_layout);
        luckyExplainView = mView.findViewById(R.id.tv_lucky_explain);
        continuousSendCountView = mView.findViewById(R.id.tv_continuous_send);
        continuousSendLayout = mView.findViewById(R.id.rl_continuous_send);
        keyLayout = mView.findViewById(R.id.cll_gift_key);
        circleClickView = mView.findViewById(R.id.gift_circle_view);
        selectAllView = mView.findViewById(R.id.tv_select_all);
        bottomLayout = mView.findViewById(R.id.rl_bottom);

        // Clicks on these views go through RxViewUtil, while the send, combo, circle, select-all
        // and count views get plain listeners below; all of them end up in onClick.
        RxViewUtil.setClickListener(vipView, this);
        RxViewUtil.setClickListener(rechargeView, this);
        RxViewUtil.setClickListenerWithInterval(giftApplyView, 2 * 60, this);
        RxViewUtil.setClickListener(walletNumView, this);
        RxViewUtil.setClickListener(luckyExplainView, this);
        RxViewUtil.setClickListener(bottomLayout, this);
        RxViewUtil.setClickListener(keyLayout, this);
        bagSendView.setOnClickListener(this);
        continuousSendLayout.setOnClickListener(this);
        circleClickView.setOnClickListener(this);
        selectAllView.setOnClickListener(this);
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();

        selectNumView.setOnClickListener(this);
        sendCountList = new ArrayList<>();

        // Presets appear in descending order 99, 66, 22, 11, followed by the count 0 row that asks
        // for a custom amount.
        SendCountInfo f1 = new SendCountInfo();
        f1.count = 99;
        f1.content = "爱你久久";

        SendCountInfo f2 = new SendCountInfo();
        f2.count = 66;
        f2.content = "顺顺利利";

        SendCountInfo f3 = new SendCountInfo();
        f3.count = 22;
        f3.content = "双宿双飞";

        SendCountInfo f4 = new SendCountInfo();
        f4.count = 11;
        f4.content = "一心一意";

        SendCountInfo f5 = new SendCountInfo();
        f5.count = 0;
        f5.content = "其他数量";
        sendCountList.add(f1);
        sendCountList.add(f2);
        sendCountList.add(f3);
        sendCountList.add(f4);
        sendCountList.add(f5);
        // Must run after sendCountList is filled, because the popup's adapter is built from that
        // list.
        initCountPopup();

        selectNumView.setText(String.format(getContext().getString(R.string.give_away_count), sendCount));
        // Reads the balance cached in CallUtil. A non-positive value is written back as 0 on the
        // cached object itself before display, so for example -3.5 shows 0.
        UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
        if (userBalanceInfo != null) {
            if (userBalanceInfo.canUserCoin <= 0) {
                userBalanceInfo.canUserCoin = 0;
            }
            walletNumView.setText(String.valueOf(DoubleHelper.roundDown(userBalanceInfo.canUserCoin, 2)));
        } else {
            walletNumView.setText(String.valueOf(0));
        }

        appSetting = AppSettingUtil.getInstance().getAppSettingBean();
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Anchors get no VIP button. Inside the P2P chat screen they also lose the nickname,
        // divider, recharge, recipient strip and header, and see the request button only when
        // anchor_askforgift is 1. Other users get no VIP or request button and a visible header.
        if (mUserInfo != null && mUserInfo.anchor) {
            //主播登录
            vipView.setVisibility(GONE);
            if (MyApplication.getInstance().currentActivity instanceof P2PMessageActivity) {
                nicknameView.setVisibility(GONE);
                lineView.setVisibility(GONE);
                rechargeView.setVisibility(GONE);
                mRecyclerView.setVisibility(GONE);
                headLayout.setVisibility(GONE);
                if (appSetting != null && appSetting.getAnchor_askforgift() == 1) {
                    //开启了请求礼物功能
                    giftApplyView.setVisibility(VISIBLE);
                } else {
                    giftApplyView.setVisibility(GONE);
                }
            }

        } else {
            vipView.setVisibility(GONE);
            giftApplyView.setVisibility(GONE);
            headLayout.setVisibility(VISIBLE);
        }

        // Lets the @Subscribe methods below receive balance, selection and failure events;
        // onDetachedFromWindow undoes this.
        BusFactory.getBus().register(this);//礼物键盘注册eventBus
        userList = new ArrayList<>();
        // Horizontal recipient strip with a transparent 3dp divider between items.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), RecyclerView.HORIZONTAL,
                UiUtil.dip2px(3), ContextCompat.getColor(getContext(), R.color.transparent)));

        // userList is handed to the adapter here; the setup methods later clear and refill this
        // same list object, never replace it.
        personAdapter = new PersonAdapter(userList);
        mRecyclerView.setAdapter(personAdapter);

        // This local shadows the mUserInfo field; the lookup is repeated to decide send-button and
        // banner visibility.
        UserInfo mUserInfo = UserUtil.getInstance().getUserInfo();
        // Anchors whose saved sendGiftClose preference is true lose the send button; other users
        // ignore the preference.
        boolean sendClose = SPUtils.getInstance().getBoolean("sendGiftClose", false);
        if (mUserInfo != null) {
            if (mUserInfo.anchor && sendClose) {
                bagSendView.setVisibility(GONE);
            }
        }

        keyboardLayout = mView.findViewById(R.id.rl_key_board);
        firstChargeView = mView.findViewById(R.id.iv_first_charge);
        giftBgView = mView.findViewById(R.id.iv_gift_bg);
        // Anchors and users with payed set get zero margins and no first-charge banner. Everyone
        // else keeps the layout's margins and sees the banner, which opens the recharge screen.
        if (mUserInfo != null && mUserInfo.anchor) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    keyboardLayout.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            keyboardLayout.setLayoutParams(params);
            firstChargeView.setVisibility(GONE);
        } else {
            if (mUserInfo != null && mUserInfo.payed) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        keyboardLayout.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                keyboardLayout.setLayoutParams(params);
                firstChargeView.setVisibility(GONE);
            }
        }
        firstChargeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                        .withString("eventId", eventId).navigation();
            }
        });
        this.mContext = context;
    }

    /**
     * Presenter-driven setup. It stores the scene, lucky flag, presenter and fragment manager,
     * shows the keyboard and reuses or creates the send presenter. On the first call it asks the
     * presenter for the gift list (answered by handleMessage code 1); on later calls it tells the
     * bag tab to refresh instead. It then copies the recipients and installs a per-user tap
     * handler that keeps allSelected and the select-all icon in step.
     */
    public void setupWithActivity(FragmentActivity activity, ObservableTransformer mLifecycleTransformer,
                                  LivePresenter presenter, FragmentManager fragmentManager, String scene,
                                  List<SendUserInfo> userlist, boolean isLuckyEnabled) {
        mFragmentActivity = activity;
        giftScene = scene;
        luckyGiftEnabled = isLuckyEnabled;
        livePresenter = presenter;
        mFragmentManager = fragmentManager;
        circleClickView.setVisibility(GONE);
        keyLayout.setVisibility(VISIBLE);
        keyboardLayout.setBackgroundResource(R.drawable.shape_top_20_201a17_000000);
        giftBgView.setVisibility(VISIBLE);
        if (sendGiftPresenter == null)
            sendGiftPresenter = new EventSendGiftPresenter(this, mLifecycleTransformer);
        sendGiftPresenter.setLivePresenter(livePresenter);
        // Clears the presenter's combo sum so a new session does not continue the old combo count.
        sendGiftPresenter.resetRepeatedlySum();

        if (fragments.size() == 0) {
            sendGiftPresenter.loadGiftList(giftScene);
        } else {//通知背包tab
            if (tabTitles != null) {
                // The bag tab is the last title because both tab builders append it after the
                // categories; with 3 categories the bag index is 3.
                int bagTabIndex = tabTitles.size() - 1;
                BusFactory.getBus().post(new ChangeBagEvent(bagTabIndex));
            }
        }

        // Refilled in place; selectedUsers is rebuilt from the select flags carried by the
        // incoming entries.
        userList.clear();
        userList.addAll(userlist);
        if (selectedUsers != null) {
            selectedUsers.clear();
        }
        // When allSelected is left over from an earlier call, every incoming recipient is flagged
        // and added. For example, 4 recipients all end up in selectedUsers even if none arrived
        // flagged.
        for (int i = 0; i < userList.size(); i++) {
            SendUserInfo userInfo = userList.get(i);
            if (allSelected) userInfo.select = true;
            if (userInfo.select) {
                if (selectedUsers == null)
                    selectedUsers = new ArrayList<>();
                selectedUsers.add(userInfo);
            }
        }
        personAdapter.notifyDataSetChanged();
        // The listener is replaced on each call. The tapped SendUserInfo comes from the item
        // view's tag rather than from position.
        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SendUserInfo info = (SendUserInfo) view.getTag();
                if (selectedUsers == null) {
                    selectedUsers = new ArrayList<>();
                }
                if (info.select) {
                    //在选中中列表中移除这个数据
                    info.select = false;
                    removeSelectedUser(info);
                    // Deselecting any user clears the all-selected state and its icon.
                    if (selectedUsers.size() < userList.size()) {
                        allSelected = false;
                        selectAllView.setBackgroundResource(R.drawable.icon_all_link);
                    }
                } else {
                    info.select = true;
                    selectedUsers.add(info);
                    // Selecting the last unselected recipient turns on select-all. For example,
                    // with 3 recipients and 2 already selected, tapping the third gives 3 == 3.
                    if (userList.size() == selectedUsers.size()) {
                        allSelected = true;
                        selectAllView.setBackgroundResource(R.drawable.icon_all_link_select);
                    }
                    LogUtils.d("wsk=====选中了r" + selectedUsers.size() + "数据");
                }

                adapter.notifyDataSetChanged();
            }
        });
        if (allSelected) {
            selectAllView.setBackgroundResource(R.drawable.icon_all_link_select);
        } else {
            selectAllView.setBackgroundResource(R.drawable.icon_all_link);
        }

        // rechargeSuccess never reads its argument, so null only triggers a balance refresh.
        rechargeSuccess(null);//刷新余额
    }

    /**
     * 绑定礼物，如果礼物列表已有内容就不更新了
     *
     * @param giftList 礼物列表
     */
    public void setupWithGifts(List<KeyBoardInfo> giftList, OnSendGiftListener listener,
                               List<SendUserInfo> userlist, FragmentManager fragmentManager,
                               String scene, boolean isLuckyEnabled) {
        keyBoardList = giftList;
        sendGiftListener = listener;
        giftScene = scene;
        luckyGiftEnabled = isLuckyEnabled;
        circleClickView.setVisibility(View.GONE);
        keyLayout.setVisibility(View.VISIBLE);
        keyboardLayout.setBackgroundResource(R.drawable.shape_top_20_201a17_000000);
        giftBgView.setVisibility(VISIBLE);
        selectAllView.setVisibility(GONE);
        // Later calls keep the existing tabs and the fragment manager from the first call.
        if (fragments.size() == 0) {//第一次加载才加载相应界面
            mFragmentManager = fragmentManager;
            Map<String, ArrayList<GiftInfo>> giftMap = new LinkedHashMap<>();
            // timer(0) emits once. Because observeOn(main) comes before map, the grouping in apply
            // runs on the main thread, as does the subscriber.
            Observable.timer(0,
                    TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<Long, Map<String, ArrayList<GiftInfo>>>() {//分类
                        @Override
                        public Map<String, ArrayList<GiftInfo>> apply(Long aLong) throws Exception {
                            LogUtils.e("wsk----------------keygift开始便利数据-1--" +
                                    TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                            // Every entry is cast to GiftInfo. A gift is skipped when its
                            // allowScene is NONE, or when the chat-room scene meets a gift limited
                            // to IM and bar, or the reverse. The rest are grouped by giftBarTab in
                            // a LinkedHashMap, so tab order follows first appearance: tabs A, B, A
                            // give A:[1,3] then B:[2].
                            for (KeyBoardInfo w : keyBoardList) {
                                GiftInfo gh = (GiftInfo) w;

                                //跳过当前场景不允许的礼物
                                if (TextUtils.equals(gh.allowScene, GiftSceneEnum.NONE.getValue()) ||
                                        (TextUtils.equals(giftScene, GiftSceneEnum.CHAT_ROOM.getValue())
                                                && TextUtils.equals(gh.allowScene, GiftSceneEnum.IM_AND_YUAN_BAR.getValue())) ||
                                        (TextUtils.equals(giftScene, GiftSceneEnum.IM_AND_YUAN_BAR.getValue())
                                                && TextUtils.equals(gh.allowScene, GiftSceneEnum.CHAT_ROOM.getValue()))) {
                                    continue;
                                }
                                if (giftMap.get(gh.giftBarTab) == null) {
                                    ArrayList<GiftInfo> subList = new ArrayList<>();
                                    giftMap.put(gh.giftBarTab, subList);
                                }
                                giftMap.get(gh.giftBarTab).add(gh);
                                // Putting the same list back under an existing key leaves the
                                // map's contents and key order unchanged.
                                giftMap.put(gh.giftBarTab, giftMap.get(gh.giftBarTab));
                            }
                            return giftMap;
                        }
                    }).subscribe(new Consumer<Map<String, ArrayList<GiftInfo>>>() {
                @Override
                public void accept(Map<String, ArrayList<GiftInfo>> map) throws Exception {
                    LogUtils.e("wsk----------------keygift便利完成-2--" +
                            TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                    // Reads the captured giftMap, which is the same object passed in as map.
                    Set giftMapKeySet = giftMap.keySet();
                    List giftMapList = new ArrayList(giftMapKeySet);
                    // The lucky category becomes a tab only when luckyGiftEnabled. The index extra
                    // is the key's position i, so dropping lucky does not renumber the others:
                    // with keys [lucky, hot] and lucky disabled, hot sits at page 0 but gets index
                    // 1.
                    for (int i = 0; i < giftMapList.size(); i++) {
                        String key = (String) giftMapList.get(i);
                        if (TextUtils.equals(key, "幸运礼物")) {
                            if (luckyGiftEnabled) {
                                tabTitles.add(key);
                                Fragment giftClassFragment = (Fragment) ARouter.getInstance().build("/fragment/GiftClassFragment")
                                        .withParcelableArrayList("giftList", giftMap.get(key))
                                        .withString("giftScene", giftScene)
                                        .withInt("index", i)
                                        .navigation();
                                fragments.add(giftClassFragment);
                            }
                        } else {
                            tabTitles.add(key);
                            Fragment giftClassFragment = (Fragment) ARouter.getInstance().build("/fragment/GiftClassFragment")
                                    .withParcelableArrayList("giftList", giftMap.get(key))
                                    .withString("giftScene", giftScene)
                                    .withInt("index", i)
                                    .navigation();
                            fragments.add(giftClassFragment);
                        }
                    }

                    // The bag tab is appended last with no giftList extra and with index equal to
                    // the number of categories.
                    tabTitles.add("  背包  ");
                    Fragment giftClassFragment = (Fragment) ARouter.getInstance().build("/fragment/GiftClassFragment")
                            .withString("giftScene", giftScene)
                            .withInt("index", giftMapList.size()).navigation();
                    fragments.add(giftClassFragment);

                    // Uses this method's fragmentManager parameter; mFragmentManager was set from
                    // the same value above.
                    pagerAdapter = new HomeAdapter(fragmentManager, fragments);
                    giftPager.setAdapter(pagerAdapter);
                    initTitle();

                    // If the first tab is the lucky one, the lucky explanation is shown and the
                    // request button hidden from the start, because onPageSelected does not fire
                    // for the initial page.
                    if (TextUtils.equals(tabTitles.get(0), "幸运礼物")) {
                        luckyExplainView.setVisibility(View.VISIBLE);
                        giftApplyView.setVisibility(View.GONE);
                    } else {
                        luckyExplainView.setVisibility(View.GONE);
                    }
                }
            });

        }

        // Same recipient copy as setupWithActivity, without the allSelected override.
        userList.clear();
        userList.addAll(userlist);
        if (selectedUsers != null) {
            selectedUsers.clear();
        }
        for (int i = 0; i < userList.size(); i++) {
            SendUserInfo userInfo = userList.get(i);
            if (userInfo.select) {
                if (selectedUsers == null)
                    selectedUsers = new ArrayList<>();
                selectedUsers.add(userInfo);
            }
        }
        personAdapter.notifyDataSetChanged();
        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SendUserInfo info = (SendUserInfo) view.getTag();
                // The id -1 row toggles everyone. Deselecting clears every flag in the userlist
                // parameter and empties selectedUsers. Selecting flags all entries and adds each
                // one except the -1 row, so selectedUsers never holds it.
                if (info.id == -1L) {//全选这个条目
                    if (info.select) {
                        for (SendUserInfo u : userlist) {
                            u.select = false;
                            selectedUsers.clear();
                        }
                    } else {
                        if (selectedUsers == null) {
                            selectedUsers = new ArrayList<>();
                        }
                        for (SendUserInfo u : userlist) {
                            u.select = true;
                            if (u.id != -1)
                                selectedUsers.add(u);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (selectedUsers == null) {
                        selectedUsers = new ArrayList<>();
                    }
                    if (info.select) {
                        //在选中中列表中移除这个数据
                        info.select = false;
                        removeSelectedUser(info);
                        // userList index 0 is treated as the "all" row. It is unflagged when the
                        // last individual is deselected and flagged when individuals reach size
                        // minus 1: with the all row plus 3 people, picking the third gives 3 == 4
                        // - 1.
                        if (selectedUsers.size() == 0) {
                            userList.get(0).select = false;
                        }
                    } else {
                        info.select = true;
                        selectedUsers.add(info);
                        if (userList.size() - 1 == selectedUsers.size()) {
                            userList.get(0).select = true;
                        }
                        LogUtils.d("wsk=====选中了r" + selectedUsers.size() + "数据");
                    }

                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Builds one title view per tabTitles entry (white normal, color_ef1263 selected, 14 to 16 sp)
     * with no indicator line, since getIndicator returns null. A tapped title jumps the pager to
     * that page. It also wires the pager's callbacks back to the indicator and to tab-dependent
     * UI.
     */
    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setRightPadding(0);
        commonNavigator.setLeftPadding(0);
        commonNavigator.setScrollPivotX(0);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TransitionCofyTitleView transitionView = new TransitionCofyTitleView(context);
                //设置Title的正常状态的字体颜色
                transitionView.setNormalColor(ContextCompat.getColor(context, R.color.white));
                //设置Title的选择状态的字体颜色
                transitionView.setSelectedColor(ContextCompat.getColor(context, R.color.color_ef1263));
                transitionView.setNormalTextSize(14);
                transitionView.setSelectedTextSize(16);
                transitionView.setText(tabTitles.get(index));
                //设置点击Title跳转到第几页
                transitionView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        giftPager.setCurrentItem(index);
                    }
                });

                return transitionView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        tabIndicator.setNavigator(commonNavigator);
        // The pager and indicator are linked by hand here, so all three scroll callbacks must be
        // forwarded or the title bar stops following swipes.
        giftPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                tabIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                tabIndicator.onPageSelected(i);

                // The lucky tab shows its explanation. The bag tab hides both extra buttons. Any
                // other tab restores the request button under the same anchor, P2P-screen and
                // anchor_askforgift conditions as the constructor.
                if (TextUtils.equals(tabTitles.get(i), "幸运礼物")) {
                    luckyExplainView.setVisibility(View.VISIBLE);
                    giftApplyView.setVisibility(View.GONE);
                } else if (TextUtils.equals(tabTitles.get(i), "  背包  ")) {
                    giftApplyView.setVisibility(View.GONE);
                    luckyExplainView.setVisibility(View.GONE);
                } else {
                    luckyExplainView.setVisibility(View.GONE);
                    if (mUserInfo != null && mUserInfo.anchor && MyApplication.getInstance().currentActivity instanceof P2PMessageActivity) {
                        //主播登录
                        if (appSetting != null && appSetting.getAnchor_askforgift() == 1) {
                            //开启了请求礼物功能
                            giftApplyView.setVisibility(View.VISIBLE);
                        } else {
                            giftApplyView.setVisibility(View.GONE);
                        }
                    }
                }

                // Any running combo belongs to the previous tab's gift, so it is stopped before
                // the new tab's selection takes over.
                resetContinuousSend();

                // Pages are cast to GiftClassTestFragment. If the new page already has a chosen
                // gift, it becomes current in the presenter and here, which also resets sendCount
                // to 1.
                GiftClassTestFragment giftClassFragment = (GiftClassTestFragment) pagerAdapter.getItem(i);
                GiftWrapper info = giftClassFragment.getSelectedGiftWrapper();
                if (info != null) {
                    if (sendGiftPresenter != null)
                        sendGiftPresenter.getSelectKeyInfo(info);
                    getSelectKeyInfo(info);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                tabIndicator.onPageScrollStateChanged(i);
            }
        });
    }

    /**
     * Matches by id rather than object identity and removes every match. It uses the iterator so
     * removal during the loop does not throw ConcurrentModificationException.
     */
    private void removeSelectedUser(SendUserInfo user) {
        Iterator<SendUserInfo> ite = selectedUsers.iterator();
        while (ite.hasNext()) {
            SendUserInfo uu = ite.next();
            if (uu.id == user.id) {
                ite.remove();
            }
        }
        LogUtils.d("wsk=====选中了refuce" + selectedUsers.size() + "数据");
    }

    /**
     * Runs whenever the count popup closes; its body is empty.
     */
    private static void onCountPopupDismiss() {
    }

    /**
     * Routes clicks by view id. Send and combo clicks check selection and balance first, then hand
     * the gift, recipients and anonymous flag to the presenter or listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recharge://充值界面
                // The recharge view doubles as a request button when its trimmed text equals "请求".
                // If isRealpersonauthok returns true, nothing more happens. Otherwise only shop
                // gifts are requested through the listener, and bag items get a toast.
                if (rechargeView.getText().toString().trim().equals("请求")) {
                    if (CommonUtil.getInstance().isRealpersonauthok(
                            ((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager())) {
                        return;
                    }
                    if (sendGiftListener != null) {
                        if (selectedKeyInfo instanceof GiftInfo) {
                            sendGiftListener.onAnchorDemandGift(selectedKeyInfo, selectedUsers);
                        } else {
                            ToolsHelper.showToast("背包的不能请求哟");
                        }
                    }
                    return;
                }
                ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                        .withString("eventId", eventId).navigation();
                break;
            case R.id.tv_select_num://选择数量
                showPopup();
                break;
            // The request button follows the same rule: the real-person check first, then only
            // GiftInfo selections go to onAnchorDemandGift.
            case R.id.tv_gift_apply://礼物请求
                if (CommonUtil.getInstance().isRealpersonauthok(
                        ((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager())) {
                    return;
                }
                if (sendGiftListener != null) {
                    if (selectedKeyInfo instanceof GiftInfo) {
                        sendGiftListener.onAnchorDemandGift(selectedKeyInfo, selectedUsers);
                    } else {
                        ToolsHelper.showToast("背包的不能请求哟");
                    }
                }
                break;
            case R.id.tv_lucky_explain:
                BusFactory.getBus().post(new LuckExplainEvent());
                break;
            case R.id.bag_send://礼物赠送
                // Guards run in order: logged in, positive count, gift chosen, recipients chosen,
                // then balance. The first failing guard returns, some with a toast.
                if (UserUtil.getInstance().getUserInfo() == null) {
                    return;
                }
                if (sendCount <= 0) {
                    return;
                }
                if (selectedKeyInfo == null) {
                    MessageToast.show(mContext, "请选择礼物");
                    return;
                }
                if (selectedUsers == null || selectedUsers.size() == 0) {
                    MessageToast.show(mContext, "请选择赠送的人");
                    return;
                }

                // true means the balance or bag stock is short; a visible combo layout is hidden
                // because no combo may follow.
                if (checkGiftBalance()) {
                    if (continuousSendLayout.getVisibility() == VISIBLE) {
                        continuousSendLayout.setVisibility(GONE);
                    }
                    return;
                }

                // Cleared so a failure left from an earlier send does not cancel the combo that
                // starts now.
                sendFailed = false;
                // In the chat room the presenter sends and the combo layout appears for repeat
                // taps. In other scenes the listener sends; for a bag item an UpdateCountEvent
                // reports sendCount times recipients used, for example 3 × 2 = 6.
                if (TextUtils.equals(giftScene, GiftSceneEnum.CHAT_ROOM.getValue())) {
                    sendChatRoomGift();
                    if (continuousSendLayout.getVisibility() != VISIBLE) {
                        continuousSendLayout.setVisibility(VISIBLE);
                    }
                } else {
                    sendGiftListener.onSendSelected(selectedKeyInfo, selectedUsers, anonymousCheck.isChecked());
                    if (selectedKeyInfo instanceof BagGiftInfo) {
                        //使用背包的礼物就通知礼物更改数量
                        UpdateCountEvent event = new UpdateCountEvent();
                        event.bagGiftInfo = (BagGiftInfo) selectedKeyInfo;
                        event.count = sendCount * selectedUsers.size();
                        BusFactory.getBus().post(event);
                    }
                }
                break;
            case R.id.rl_continuous_send://连打布局
                // Each combo tap re-checks balance, restarts the presenter's countdown and sends
                // the same gift, recipients and anonymous flag with the current count.
                if (checkGiftBalance()) return;

                comboCount++;
                sendFailed = false;
                LogUtils.e("tv_lucky_explain---------------------礼物连击次数--comboCount=" + comboCount);
                sendGiftPresenter.startCountDown();
                /**连击发送礼物**/
                EvenSendGiftInfo info = new EvenSendGiftInfo();
                info.keyBoardInfo = selectedKeyInfo;
                info.sendUserList = selectedUsers;
                info.isCheckAnonymousGift = anonymousCheck.isChecked();
                sendGiftPresenter.sendGiftWithCount(sendCount, info);
                break;
            case R.id.iv_vip://成为VIP
                ARouter.getInstance().build("/activity/VipActivity")
                        .withString("eventId", eventId).navigation();
                break;
            case R.id.gift_circle_view://礼物连击view
                // Does nothing without a presenter; unlike the combo layout it plays the circle
                // animation and leaves sendFailed as it is.
                if (sendGiftPresenter != null) {
                    if (checkGiftBalance()) return;

                    comboCount++;
                    LogUtils.e("tv_lucky_explain---------------------礼物连击次数--comboCount=" + comboCount);
                    circleClickView.playGiftAnimation();
                    sendGiftPresenter.startCountDown();
                    /**连击发送礼物**/
                    EvenSendGiftInfo eventInfo = new EvenSendGiftInfo();
                    eventInfo.keyBoardInfo = selectedKeyInfo;
                    eventInfo.sendUserList = selectedUsers;
                    eventInfo.isCheckAnonymousGift = anonymousCheck.isChecked();
                    sendGiftPresenter.sendGiftWithCount(sendCount, eventInfo);
                }
                break;
            case R.id.tv_select_all://全选按钮
                // Toggles every entry of userList. Selecting adds each entry except any with id
                // -1, so that row is flagged but never sent to.
                if (allSelected) {
                    for (SendUserInfo u : userList) {
                        u.select = false;
                        selectedUsers.clear();
                    }
                    allSelected = false;
                    selectAllView.setBackgroundResource(R.drawable.icon_all_link);
                } else {
                    if (selectedUsers == null) {
                        selectedUsers = new ArrayList<>();
                    }
                    for (SendUserInfo u : userList) {
                        u.select = true;
                        if (u.id != -1)
                            selectedUsers.add(u);
                    }
                    allSelected = true;
                    selectAllView.setBackgroundResource(R.drawable.icon_all_link_select);
                }
                personAdapter.notifyDataSetChanged();
                break;
            case R.id.my_wallet_num://钱包余额
                ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                        .withString("eventId", eventId).navigation();
                break;
        }
    }

    /**
     * Returns true when sending must stop. For a shop gift it compares the cached balance with
     * sendCount × recipients × coinPrice: 10 coins, count 2, 3 people and price 2 gives 12 > 10,
     * which shows the recharge hint. For a bag item it compares sendCount × recipients with the
     * bag count. Other selections return false.
     */
    private boolean checkGiftBalance() {
        if (selectedKeyInfo instanceof GiftInfo) {
            GiftInfo gi = (GiftInfo) selectedKeyInfo;
            // The chosen count is written onto the gift object itself before the check, so a send
            // made afterwards carries it.
            gi.sendCount = sendCount;
            UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
            if (userBalanceInfo != null) {
                if (userBalanceInfo.canUserCoin < sendCount * selectedUsers.size() * gi.coinPrice) {
                    CallUtil.getInstance().showHintRecharge(mFragmentManager, "", "home_gift");
                    return true;
                } else {
                    // Reached when the balance covers the cost; a non-positive balance here
                    // (possible when the cost is 0) is stored back as 0 before display.
                    if (userBalanceInfo.canUserCoin > 0) {
                        walletNumView.setText(userBalanceInfo.canUserCoin > 0
                                ? String.valueOf(DoubleHelper.roundDown(userBalanceInfo.canUserCoin, 2)) : "0");
                    } else {
                        userBalanceInfo.canUserCoin = 0;
                        walletNumView.setText(String.valueOf(DoubleHelper.roundDown(userBalanceInfo.canUserCoin, 2)));
                    }
                }
            } else {
                // With no cached balance the wallet shows 0 and the check returns false, so the
                // send goes ahead.
                walletNumView.setText(String.valueOf(0));
            }
        } else if (selectedKeyInfo instanceof BagGiftInfo) {
            BagGiftInfo gi = (BagGiftInfo) selectedKeyInfo;
            gi.goodsInfo.sendCount = sendCount;
            // For example, sending 5 to 2 people needs 10; with 8 in the bag the toast appears and
            // true is returned.
            if (sendCount * selectedUsers.size() > gi.count) {
                MessageToast.show(mContext, "您赠送的数量超过背包的余额");
                return true;
            }
        }
        return false;
    }

    /**
     * 聊天室送礼
     */
    private void sendChatRoomGift() {
        if (sendGiftPresenter != null) {
            EvenSendGiftInfo info = new EvenSendGiftInfo();
            info.keyBoardInfo = selectedKeyInfo;
            info.sendUserList = selectedUsers;
            info.isCheckAnonymousGift = anonymousCheck.isChecked();
            sendGiftPresenter.sendGift(sendCount, info);
        }
    }

    /**
     * Reuses an existing PopupWindow but rebuilds its content view and adapter each time it is
     * called.
     */
    private void initCountPopup() {
        if (countPopup == null) {
            countPopup = new PopupWindow(getContext());
        }

        View mView = inflate(getContext(), R.layout.view_gift_count, null);
        RecyclerView mRecyclerView = mView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        SelectCountAdapter adapter = new SelectCountAdapter(sendCountList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SendCountInfo info = (SendCountInfo) view.getTag();
                // The count 0 row opens EditDialog with type 4. On confirm, a non-empty entry is
                // parsed, and counts over 100 are capped with a toast: "150" becomes 100. An empty
                // entry keeps the previous count, and cancel just closes the popup.
                if (info.count == 0) {
                    final EditDialog editDialog = new EditDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    editDialog.setArguments(bundle);
                    editDialog.show(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "editDialog");
                    editDialog.setClickListener(new EditDialog.ClickLister() {
                        @Override
                        public void onCecal() {
                            countPopup.dismiss();
                        }

                        @Override
                        public void onSure(String num) {
                            if (!TextUtils.isEmpty(num)) {
                                sendCount = Integer.parseInt(num);
                            }
                            if (sendCount > 100) {
                                sendCount = 100;
                                MessageToast.show(mContext, "最多赠送100个");
                            }
                            selectNumView.setText(String.format(getContext()
                                    .getString(R.string.give_away_count), sendCount));
                            editDialog.dismissAllowingStateLoss();
                            countPopup.dismiss();
                        }
                    });

                } else {
                    sendCount = info.count;
                    selectNumView.setText(String.format(getContext()
                            .getString(R.string.give_away_count), sendCount));
                    countPopup.dismiss();
                }
            }
        });

        // 120dp wide and not focusable; the background drawable lets outside touches close it.
        countPopup.setContentView(mView);
        int width = UiUtil.dip2px(120);
        countPopup.setWidth(width);
        countPopup.setOutsideTouchable(true);
        countPopup.setBackgroundDrawable(new BitmapDrawable());
        countPopup.setFocusable(false);
        countPopup.setOnDismissListener(() -> {
            onCountPopupDismiss();
        });
    }

    /**
     * Opens at the window's bottom-end, 5dp in from the edge, and 90dp up in the chat room or 40dp
     * up elsewhere.
     */
    private void showPopup() {
        if (TextUtils.equals(giftScene, GiftSceneEnum.CHAT_ROOM.getValue())) {
            countPopup.showAtLocation(selectNumView, Gravity.BOTTOM | Gravity.END,
                    UiUtil.dip2px(5), UiUtil.dip2px(90));
        } else {
            countPopup.showAtLocation(selectNumView, Gravity.BOTTOM | Gravity.END,
                    UiUtil.dip2px(5), UiUtil.dip2px(40));
        }
    }


    /**
     * Pairs with the register call in the constructor so the bus stops delivering to a detached
     * view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusFactory.getBus().unregister(this);
    }


    public boolean isKeyboardVisible() {
        return keyLayout.getVisibility() == VISIBLE;
    }

    public boolean isCircleVisible() {
        return circleClickView.getVisibility() == VISIBLE;
    }

    /**
     * Hiding uses INVISIBLE, so the keyboard keeps its space, and it drops the background and
     * combo layout. Showing restores the banner, background image and background. In both cases
     * the presenter is told the new visibility of the key layout.
     */
    public void toggleKeyboard() {
        if (isKeyboardVisible()) {
            keyLayout.setVisibility(View.INVISIBLE);
            firstChargeView.setVisibility(View.INVISIBLE);
            giftBgView.setVisibility(INVISIBLE);
            continuousSendLayout.setVisibility(GONE);
            keyboardLayout.setBackground(null);
        } else {
            keyLayout.setVisibility(View.VISIBLE);
            firstChargeView.setVisibility(VISIBLE);
            giftBgView.setVisibility(VISIBLE);
            keyboardLayout.setBackgroundResource(R.drawable.shape_top_20_201a17_000000);
        }
        if (sendGiftPresenter != null)
            sendGiftPresenter.onCountDownStateChanged(keyLayout.getVisibility());
    }

    /**
     * 更新余额
     **/
    @Subscribe
    public void upData(EventCoinCount eventCoinCount) {
        UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
        if (userBalanceInfo != null) {
            userBalanceInfo.canUserCoin -= eventCoinCount.coinCount;
            if (userBalanceInfo.canUserCoin <= 0) {
                userBalanceInfo.canUserCoin = 0;
            }
            walletNumView.setText(String.valueOf(DoubleHelper.roundDown(userBalanceInfo.canUserCoin, 2)));
            CallUtil.getInstance().saveUserBalance(userBalanceInfo);
        } else {
            walletNumView.setText(String.valueOf(0));
        }
    }

    /**
     * 充值成功通知余额数量更改
     **/
    @Subscribe
    public void rechargeSuccess(RechargeSuccessEvent event) {
        UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
        if (userBalanceInfo != null) {
            if (userBalanceInfo.canUserCoin <= 0) {
                userBalanceInfo.canUserCoin = 0;
            }
            walletNumView.setText(String.valueOf(DoubleHelper.roundDown(userBalanceInfo.canUserCoin, 2)));
        } else {
            walletNumView.setText(String.valueOf(0));
        }
    }

    @Subscribe
    public void getSelectKeyInfo(GiftWrapper info) {//告诉礼物键盘选择了那个礼物
        selectedKeyInfo = info.keyBoardInfo;
        if (selectedKeyInfo instanceof GiftInfo) {
            ((GiftInfo) selectedKeyInfo).repeatedlySum = 0;
            sendCount = 1;
        } else if (selectedKeyInfo instanceof BagGiftInfo) {
            ((BagGiftInfo) selectedKeyInfo).goodsInfo.repeatedlySum = 0;
            sendCount = 1;
        }

        resetContinuousSend();
        selectNumView.setText(String.format(getContext().getString(R.string.give_away_count), sendCount));
    }

    @Subscribe
    public void rewardFailEvent(RewardFailEvent event) {
        sendFailed = event.sendFail;
    }


    /**
     * The countdown is cancelled only when the combo layout was visible. The circle view is hidden
     * in any case.
     */
    private void resetContinuousSend() {//重置连击礼物动画
        if (continuousSendLayout.getVisibility() == VISIBLE) {
            continuousSendLayout.setVisibility(GONE);
            if (sendGiftPresenter != null)
                sendGiftPresenter.cancelCountDown();
        }

        if (circleClickView.getVisibility() == VISIBLE) {
            circleClickView.setVisibility(GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        ToolsHelper.showToast(message);
    }

    @Override
    public void showMessage(int resId) {
        ToolsHelper.showToastRes(resId);
    }

    /**
     * Receives presenter results by code. Code 1 builds tabs, code 2 updates combo progress, code
     * 3 ends a combo, code 4 shows the circle view and code 5 gives the circle its gift.
     */
    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            // Same tab building as setupWithGifts, with two differences. The offscreen limit
            // equals the page count, so every page stays alive. When lucky is disabled, non-lucky
            // tabs get index i − 1: keys [lucky, hot, new] give hot 0, new 1, and the bag tab 3.
            case 1://礼物分类数据
                Map<String, ArrayList<GiftInfo>> giftMap = (Map<String, ArrayList<GiftInfo>>) message.obj;
                Set giftMapKeySet = giftMap.keySet();
                List giftMapList = new ArrayList(giftMapKeySet);
                for (int i = 0; i < giftMapList.size(); i++) {
                    String key = (String) giftMapList.get(i);
                    if (TextUtils.equals(key, "幸运礼物")) {
                        if (luckyGiftEnabled) {
                            tabTitles.add(key);
                            Fragment giftClassFragment = (Fragment) ARouter.getInstance().build("/fragment/GiftClassFragment")
                                    .withParcelableArrayList("giftList", giftMap.get(key))
                                    .withString("giftScene", giftScene)
                                    .withInt("index", i)
                                    .navigation();
                            fragments.add(giftClassFragment);
                        }
                    } else {
                        tabTitles.add(key);
                        Fragment giftClassFragment = (Fragment) ARouter.getInstance().build("/fragment/GiftClassFragment")
                                .withParcelableArrayList("giftList", giftMap.get(key))
                                .withString("giftScene", giftScene)
                                .withInt("index", luckyGiftEnabled ? i : i - 1)
                                .navigation();
                        fragments.add(giftClassFragment);
                    }
                }

                tabTitles.add("  背包  ");
                Fragment giftClassFragment = (Fragment) ARouter.getInstance().build("/fragment/GiftClassFragment")
                        .withString("giftScene", giftScene)
                        .withInt("index", giftMapList.size()).navigation();
                fragments.add(giftClassFragment);

                pagerAdapter = new HomeAdapter(mFragmentManager, fragments);
                giftPager.setAdapter(pagerAdapter);
                giftPager.setOffscreenPageLimit(fragments.size());//全加载
                initTitle();
                if (TextUtils.equals(tabTitles.get(0), "幸运礼物")) {
                    luckyExplainView.setVisibility(View.VISIBLE);
                    giftApplyView.setVisibility(View.GONE);
                } else {
                    luckyExplainView.setVisibility(View.GONE);
                }
                break;
            case 2://连击进度
                // message.obj is an int progress value; the combo layout shows it divided by 100
                // using integer division.
                circleClickView.setProgressBa((int) message.obj);
                if (continuousSendLayout.getVisibility() == VISIBLE) {
                    continuousSendCountView.setText("" + (int) message.obj / 100);
                }
                break;
            // The combo has ended. When a live presenter is set and the gift has a positive
            // repeatedlySum, the event is posted unless sendFailed is set; in that case both combo
            // views are hidden and the method returns early. Otherwise a RepeatedSumEvent is
            // posted listing the last send's recipients, and both combo views are hidden.
            case 3:
                if (livePresenter != null) {
                    if (sendGiftPresenter.getSelectedGift() != null && sendGiftPresenter.getSelectedGift().repeatedlySum > 0) {
                        //发送失败就取消连击
                        if (sendFailed) {
                            circleClickView.setVisibility(View.GONE);
                            continuousSendLayout.setVisibility(View.GONE);
                            return;
                        }
                        List<SendUserInfo> sendUsers = sendGiftPresenter.getLastSendInfo().sendUserList;
                        List<SendUserList> entitys = new ArrayList<>();
                        // Recipients without a chat-room member are listed from userInfo and
                        // skipped when that is null too. Chat-room members take their nickname
                        // from the extension map; when the map is null, only the sender's own
                        // account, matched against AVChatInfo.getUserId(), is listed.
                        for (SendUserInfo userInfo : sendUsers) {
                            SendUserList userList = new SendUserList();
                            if (userInfo.chatRoomMember == null) {
                                if (userInfo.userInfo != null) {
                                    userList.userId = userInfo.userInfo.id;
                                    userList.index = userInfo.index;
                                    userList.nickName = userInfo.userInfo.nickname;
                                    entitys.add(userList);
                                }
                                continue;
                            }
                            userList.userId = userInfo.chatRoomMember.getAccount();
                            userList.index = userInfo.index;
                            Map<String, Object> extension = userInfo.chatRoomMember.getExtension();
                            if (extension != null) {
                                userList.nickName = (String) extension.get("nickname");
                                entitys.add(userList);
                            } else {
                                //extension为null时只添加自己
                                if (userInfo.chatRoomMember.getAccount().equals(AVChatInfo.getUserId())) {
                                    userList.nickName = userInfo.chatRoomMember.getNick();
                                    entitys.add(userList);
                                }
                            }
                        }

                        GiftInfo giftInfo = sendGiftPresenter.getSelectedGift();
                        giftInfo.userList = entitys;
                        BusFactory.getBus().post(new RepeatedSumEvent(giftInfo));
                    }
                }
                circleClickView.setProgressBa((int) message.obj);
                circleClickView.setVisibility(View.GONE);
                continuousSendLayout.setVisibility(View.GONE);
                break;
            // Code 4 shows the circle view; code 5 gives it the gift its animation draws.
            case 4://显示连击view
                circleClickView.setVisibility(VISIBLE);
                break;
            case 5://动画播放需要礼物信息
                GiftInfo info = (GiftInfo) message.obj;
                circleClickView.setGiftDate(info);
                break;
        }
    }

    /**
     * Drops both presenters, destroying the send presenter, then clears the selection, sets
     * sendCount to 0 and hides the circle. Tabs and fragments are kept, so a later
     * setupWithActivity creates a new presenter and takes the bag-refresh branch instead of
     * reloading the list.
     */
    public void reset() {
        livePresenter = null;
        if (sendGiftPresenter != null) {
            sendGiftPresenter.onDestroy();
            sendGiftPresenter = null;
        }
        selectedKeyInfo = null;
        sendCount = 0;
        if (circleClickView.getVisibility() == VISIBLE) {
            circleClickView.setVisibility(GONE);
        }
    }
}
