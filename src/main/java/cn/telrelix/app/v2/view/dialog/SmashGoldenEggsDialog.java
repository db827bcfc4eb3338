/*
 * Runs the smash-the-golden-egg game dialog. initData reads the arguments, preselects a recipient
 * and asks LivePresenter for the game info, which comes back through handleMessage and sets
 * gameMessageInfo and the default price catalog. The smash button first checks the hammer count,
 * then playGame checks the recipient and balance and calls startGame. The started message sets
 * resultPending and deducts hammers and coins locally. The result arrives as a GameResultEvent on
 * the event bus, which plays the SVGA egg animation and reports the result ids through
 * notifyPrize; when the animation ends, showPrizeResult opens WinPrizeDialog for the player or
 * posts a BoxGiftListEvent for the chosen recipient.
 */
package cn.telrelix.app.v2.view.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogSmashGoldEggBinding;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.SendUserList;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.game.model.BoxGiftListEvent;
import cn.telrelix.app.v2.module.game.model.GameMessageInfo;
import cn.telrelix.app.v2.module.game.model.GamePriceCatalogsInfo;
import cn.telrelix.app.v2.module.game.model.GameResultEvent;
import cn.telrelix.app.v2.module.game.model.GameResultWinInfo;
import cn.telrelix.app.v2.module.game.model.GameSceneType;
import cn.telrelix.app.v2.module.game.model.GameType;
import cn.telrelix.app.v2.module.game.model.PlayCountInfo;
import cn.telrelix.app.v2.module.game.model.PrizeItem;
import cn.telrelix.app.v2.module.game.model.PrizeRecipientEnum;
import cn.telrelix.app.v2.module.live.presenter.LivePresenter;
import cn.telrelix.app.v2.module.message.PersonAdapter;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.bus.BusFactory;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.ToolsHelper;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.adapter.RecycleViewDivider;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * description：砸金蛋
 */
public class SmashGoldenEggsDialog extends BaseDialogFragment<DialogSmashGoldEggBinding> implements View.OnClickListener, IView {

    /**
     * Recipient candidates shown in rvPerson, filled in initData from userList; the click handler
     * keeps only the clicked entry selected and mirrors it in selectedUser.
     */
    private List<SendUserInfo> personList;
    private SendUserInfo selectedUser;
    private PersonAdapter personAdapter;
    private LivePresenter livePresenter;
    private UserBalanceInfo mUserBalanceInfo;
    /**
     * Smashes per play, set by the count buttons or the custom input, with the custom value capped
     * at 100; it multiplies the coin price and is subtracted from the hammer count.
     */
    private int playCount = 1;
    /**
     * initData replaces this default with the gameScene argument; the chat-room and IM values
     * decide which ids go into each request and how the gift recipient is built.
     */
    private String gameScene = GameSceneType.GAME_CENTER.getValue();
    /**
     * Set by MSG_GAME_MESSAGE; until it arrives playGame returns without doing anything.
     */
    private GameMessageInfo gameMessageInfo;
    private GamePriceCatalogsInfo selectedPriceCatalog;
    /**
     * True from MSG_GAME_STARTED until a GameResultEvent or message code -22 arrives; while true,
     * the close button asks for confirmation instead of dismissing.
     */
    private boolean resultPending = false;
    /**
     * Results of the latest play, kept so that showPrizeResult can read them after the animation
     * finishes.
     */
    private ArrayList<GameResultWinInfo> gameResults;

    /**
     * roomInfo, userId and tags are filled from the arguments by the generated ARouter injector,
     * not by initData.
     */
    @Autowired
    RoomInfo roomInfo;
    @Autowired
    String userId;
    @Autowired
    ArrayList<String> tags;
    /**
     * Read from the userList argument in initData.
     */
    ArrayList<SendUserInfo> userList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless dialog style; onResume then sizes the window to the full display.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_smash_gold_egg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments the method returns before the presenter, recipient list, adapter and
        // game request are set up.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        userList = bundle.getParcelableArrayList("userList");
        gameScene = bundle.getString("gameScene");
        livePresenter = new LivePresenter(this, this, this.getContext(),
                this.bindUntilEvent(FragmentEvent.DESTROY));
        // Decodes the egg SVGA and rests it on frame 0; this also registers the callback whose
        // onFinished shows the prize after a later startAnimation.
        loadEggAnimation(1);//显示第一帧

        personList = new ArrayList<>();
        if (userList != null) {
            // The first user starts selected, so a recipient exists even before any tap.
            if (userList.size() > 0) {
                userList.get(0).select = true;
                selectedUser = userList.get(0);
            }
            personList.addAll(userList);
        }

        mUserBalanceInfo = CallUtil.getInstance().getUserBalance();
        if (mUserBalanceInfo != null) {
            // The usable coin balance is shown through CommonUtil.getTwo and is only shown when a
            // cached balance exists.
            getBinding().tvBalance.setText(String.valueOf(CommonUtil.getInstance().getTwo(mUserBalanceInfo.canUserCoin)));
        }
        //初始化锤子显示
        getBinding().tvHammerCount.setText(String.valueOf(0));

        // Horizontal recipient strip with a 3dp transparent gap between items.
        getBinding().rvPerson.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
        getBinding().rvPerson.addItemDecoration(new RecycleViewDivider(this.getContext(), RecyclerView.HORIZONTAL, UiUtil.dip2px(3), ContextCompat.getColor(this.getContext(), R.color.transparent)));
        this.personAdapter = new PersonAdapter(personList);
        getBinding().rvPerson.setAdapter(personAdapter);
        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked entry is taken from the view's tag; entries are matched by chat-room
                // account, so this path needs chatRoomMember on both the clicked entry and each
                // list entry.
                SendUserInfo tmpInfo = (SendUserInfo) view.getTag();
                if (tmpInfo.select) { //已经选中
                    return;
                }
                // Single selection: the entry with the matching account becomes selected and
                // selectedUser, every other entry is cleared, then the whole list redraws.
                for (SendUserInfo info : personList) {
                    if (TextUtils.equals(tmpInfo.chatRoomMember.getAccount(), info.chatRoomMember.getAccount())) {
                        info.select = true;
                        selectedUser = info;
                    } else {
                        info.select = false;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Request parameters: the chat-room scene sends the room id and the room owner's id, the
        // IM scene sends userId as the owner id, and other scenes send only the scene.
        Map<String, Object> map = new HashMap<>();
        map.put("gamescene", gameScene);
        if (TextUtils.equals(gameScene, GameSceneType.CHAT_ROOM.getValue())) {
            map.put("chatroomid", roomInfo.id);
            map.put("owneruserid", roomInfo.userid);//房主id
        } else if (TextUtils.equals(gameScene, GameSceneType.IM.getValue())) {
            map.put("owneruserid", userId);//接收人id
        }
        // Joins the tags with commas, for example ["a","b","c"] gives "a,b,c"; a null or empty
        // list leaves the builder empty, so the tag key is then left out.
        StringBuilder tagList = new StringBuilder();
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                if (i == tags.size() - 1) {
                    tagList.append(tags.get(i));
                } else {
                    tagList.append(tags.get(i));
                    tagList.append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(tagList.toString())) {
            map.put("tag", tagList.toString());
        }
        // The answer comes back as MSG_GAME_MESSAGE in handleMessage.
        livePresenter.loadGameMessage(GameType.GOLDEN_EGG.getValue(), map);
    }


    /**
     * Builds the startGame request after the client-side checks, and returns quietly until both
     * the game info and a price catalog are known.
     */
    private void playGame() {
        if (gameMessageInfo == null || selectedPriceCatalog == null) {
            return;
        }
        Map<String, Object> gameParams = new HashMap<>();
        // Each call gets a fresh play id: a random UUID with its dashes removed, 32 hex
        // characters.
        gameParams.put("playid", UUID.randomUUID().toString().replace("-", ""));
        gameParams.put("priceid", selectedPriceCatalog.id);
        gameParams.put("playcount", playCount);
        gameParams.put("once", false);
        // Only the chat-room scene adds the room id and the current session id.
        if (TextUtils.equals(gameScene, GameSceneType.CHAT_ROOM.getValue())) {
            gameParams.put("chatroomid", roomInfo.id);//房间id
            gameParams.put("chatroomsessionid", roomInfo.currentSessionid);
        }
        //判断奖品接收者是否是玩家本人，不是则需要选择接收人
        if (TextUtils.equals(gameMessageInfo.prizeRecipient,
                PrizeRecipientEnum.OTHER.getValue())) {
            // When prizes go to another user a recipient must be selected, otherwise a toast is
            // shown and nothing is sent.
            if (selectedUser == null) {
                ToolsHelper.showToast("请选择你要送金蛋的人");
                return;
            }
            if (TextUtils.equals(gameScene, GameSceneType.CHAT_ROOM.getValue())) {
                if (selectedUser.chatRoomMember == null) {//表示没人在麦上
                    ToolsHelper.showToast("未能获取到信息");
                    return;
                }
                // In a chat room the recipient is identified by mic position and member account,
                // with micusertype fixed at "2".
                gameParams.put("micpos", selectedUser.index);//麦位
                gameParams.put("otheruserid", selectedUser.chatRoomMember.getAccount());//麦上用户id
                gameParams.put("micusertype", "2");//麦上用户类型
            } else if (TextUtils.equals(gameScene, GameSceneType.IM.getValue())) {
                // In IM the recipient id comes from the selected entry's userInfo rather than a
                // chat-room member.
                gameParams.put("otheruserid", selectedUser.userInfo.id);//接收人id
            }
        }
        //判断是否可以玩游戏
        UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
        // Required coins are coinPrice times playCount; for example a price of 10 and 10 smashes
        // needs 100, so a usable balance of 90 opens the recharge dialog instead of playing. A
        // null cached balance skips this check.
        if (userBalanceInfo != null && userBalanceInfo.canUserCoin < selectedPriceCatalog.coinPrice * playCount) {
            CallUtil.getInstance().playGameNoPrice(this.getChildFragmentManager(),
                    "充值VIP", "去充值", "您的可用余额不足，不能进行游戏", "");
            return;
        }
        // Success arrives as MSG_GAME_STARTED in handleMessage, and the actual results arrive
        // later as a GameResultEvent.
        livePresenter.startGame(GameType.GOLDEN_EGG.getValue(), gameMessageInfo.id, gameParams);
    }

    /**
     * type 1 rests the egg on its first frame and any other value starts playback; onError does
     * nothing, so a parse failure changes nothing on screen.
     */
    private void loadEggAnimation(final int type) {
        SVGAParser parser = SVGAParser.Companion.shareParser();
        parser.init(getContext());
        parser.decodeFromAssets("room_svga_egg0.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setClickArea("3_00000");
                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                getBinding().svgaEgg.setImageDrawable(drawable);
                // The drawable is replaced on every call, and the callback is set again each time.
                if (type == 1) {//显示第一帧
                    getBinding().svgaEgg.stepToFrame(0, false);
                } else {//显示动画
                    getBinding().svgaEgg.startAnimation();
                }

                getBinding().svgaEgg.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        // Returning to frame 0 leaves the egg whole again before the prize is
                        // shown, ready for the next play.
                        getBinding().svgaEgg.stepToFrame(0, false);
                        showPrizeResult();
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {
                    }
                });
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 显示奖品弹框
     */
    private void showPrizeResult() {
        // When the player keeps the prize, WinPrizeDialog receives the game info and the full
        // result list.
        if (TextUtils.equals(gameMessageInfo.prizeRecipient, PrizeRecipientEnum.PLAYER.getValue())) {//玩家
            WinPrizeDialog winPrizeDialog = new WinPrizeDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("gameMessageInfo", gameMessageInfo);
            bundle.putParcelableArrayList("result", gameResults);
            winPrizeDialog.setArguments(bundle);
            winPrizeDialog.show(getChildFragmentManager(), "winPrizeDialog");
        } else {//接收人或麦位用户
            List<PrizeItem> prizeList = gameMessageInfo.items;
            // Counts wins per itemid; for example results with item ids A, A, B give {A=2, B=1}.
            Map<String, Integer> countMap = new HashMap<>();
            for (GameResultWinInfo gameResultWin : gameResults) {
                Integer count = countMap.get(gameResultWin.itemid);
                if (count == null) {
                    countMap.put(gameResultWin.itemid, 1);
                } else {
                    countMap.put(gameResultWin.itemid, count + 1);
                }
            }
            Set<String> keys = countMap.keySet();
            List<GiftInfo> giftList = new ArrayList<>();
            Iterator iterator;
            List<SendUserList> userList = new ArrayList<>();
            SendUserList user = new SendUserList();
            // In a chat room the recipient gets the member account, mic index and the nickname
            // from the member extension, and is added only when that extension map exists, so the
            // gifts can carry an empty recipient list. In IM the recipient id is the userId
            // argument and the nickname comes from the selected entry.
            if (TextUtils.equals(gameScene, GameSceneType.CHAT_ROOM.getValue())) {
                user.userId = selectedUser.chatRoomMember.getAccount();
                user.index = selectedUser.index;
                Map<String, Object> map = selectedUser.chatRoomMember.getExtension();
                if (map != null) {
                    user.nickName = (String) map.get("nickname");
                    userList.add(user);
                }
            } else if (TextUtils.equals(gameScene, GameSceneType.IM.getValue())) {
                user.userId = userId;
                user.index = selectedUser.index;
                user.nickName = selectedUser.userInfo.nickname;
                userList.add(user);
            }
            // For each prize item that has a count, the goodsInfo of its first prize entry gets
            // that count and the shared recipient list. Items with no wins or no goodsInfo are
            // skipped, and the fields are written directly on the objects held by gameMessageInfo.
            for (PrizeItem prize : prizeList) {
                iterator = keys.iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    if (TextUtils.equals(prize.id, key)) {
                        GiftInfo info = prize.prizes.get(0).goodsInfo;
                        if (info != null) {
                            info.sendCount = countMap.get(key);//赠送的次数
                            info.userList = userList;//接收人
                            giftList.add(info);
                        }
                    }
                }
            }
            BoxGiftListEvent giftListEvent = new BoxGiftListEvent();
            giftListEvent.goodsInfo = giftList;
            giftListEvent.gameSceneType = this.gameScene;
            // The gift list is posted on the bus for other listeners; this dialog does not display
            // it itself.
            BusFactory.getBus().post(giftListEvent);
        }
    }

    @Override
    public void updateData() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void setListener() {

        // Every clickable view routes through RxViewUtil to onClick below.
        RxViewUtil.setOnClickListener(getBinding().ivClose, this);
        RxViewUtil.setOnClickListener(getBinding().tvSureSmash, this);
        RxViewUtil.setOnClickListener(getBinding().rtvRules, this);
        RxViewUtil.setOnClickListener(getBinding().rtvThisAward, this);
        RxViewUtil.setOnClickListener(getBinding().rtvDayList, this);
        RxViewUtil.setOnClickListener(getBinding().rtvRecordWin, this);

        RxViewUtil.setOnClickListener(getBinding().tvOne, this);
        RxViewUtil.setOnClickListener(getBinding().tvTen, this);
        RxViewUtil.setOnClickListener(getBinding().tvThirty, this);
        RxViewUtil.setOnClickListener(getBinding().tvOther, this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_day_list://今日排名
                // Today's ranking dialog gets the game info, room, game type and scene.
                SmashEggsDayListDialog smashEggsDayListDialog = new SmashEggsDayListDialog();
                Bundle bundleDay = new Bundle();
                bundleDay.putSerializable("gameMessageInfo", gameMessageInfo);
                bundleDay.putParcelable("roomInfo", roomInfo);
                bundleDay.putString("type", GameType.GOLDEN_EGG.getValue());
                bundleDay.putString("gameScene", gameScene);
                smashEggsDayListDialog.setArguments(bundleDay);
                smashEggsDayListDialog.show(getChildFragmentManager(), "smashEggsDayListDialog");
                break;
            case R.id.iv_close://关闭
                // A close while a result is still pending asks for confirmation; otherwise the
                // dialog is dismissed at once.
                if (resultPending) {//等待结果时确认是否退出
                    showQuitConfirmDialog("游戏还没有返回结果您要退出吗？", "取消", "退出");
                } else {
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.rtv_record_win:
                // The win-record dialog gets the game info and game type.
                RecordWinningDialog recordWinningDialog = new RecordWinningDialog();
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("gameMessageInfo", gameMessageInfo);
                bundle1.putString("type", GameType.GOLDEN_EGG.getValue());
                recordWinningDialog.setArguments(bundle1);
                recordWinningDialog.show(getChildFragmentManager(), "recordWinningDialog");
                break;
            case R.id.rtv_rules:
                ActivityRulesDialog activityRulesDialog = new ActivityRulesDialog();
                Bundle bundle = new Bundle();
                // The rules dialog shows the game description, or null before the game info has
                // loaded.
                bundle.putString("label", gameMessageInfo == null ? null : gameMessageInfo.desc);
                activityRulesDialog.setArguments(bundle);
                activityRulesDialog.show(getChildFragmentManager(), "activityRulesDialog");
                break;

            case R.id.rtv_this_award:
                // The current jackpot dialog gets the game info and scene.
                CurrentJackPotDialog currentJackPotDialog = new CurrentJackPotDialog();
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("gameMessageInfo", gameMessageInfo);
                bundle2.putString("gameScene", gameScene);
                currentJackPotDialog.setArguments(bundle2);
                currentJackPotDialog.show(getChildFragmentManager(), "currentJackPotDialog");
                break;
            case R.id.tv_one:
                // Each preset button sets playCount, highlights itself, resets the other three
                // buttons and restores the Other label; the thirty button sets 100.
                playCount = 1;
                getBinding().tvOne.setBackgroundResource(R.drawable.icon_egg_select);
                getBinding().tvTen.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvThirty.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvOther.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvOther.setText(this.getString(R.string.other));
                break;
            case R.id.tv_ten:
                playCount = 10;
                getBinding().tvOne.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvTen.setBackgroundResource(R.drawable.icon_egg_select);
                getBinding().tvThirty.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvOther.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvOther.setText(this.getString(R.string.other));
                break;
            case R.id.tv_thirty:
                playCount = 100;
                getBinding().tvOne.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvTen.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvThirty.setBackgroundResource(R.drawable.icon_egg_select);
                getBinding().tvOther.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvOther.setText(this.getString(R.string.other));
                break;
            case R.id.tv_other:
                getBinding().tvOne.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvTen.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvThirty.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvOther.setBackgroundResource(R.drawable.icon_egg_select);

                // A custom count is entered through EditDialog type 4, shown on the current
                // activity's fragment manager rather than this dialog's child manager.
                final EditDialog editDialog = new EditDialog();
                Bundle args = new Bundle();
                args.putInt("type", 4);
                editDialog.setArguments(args);
                editDialog.show(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "editDialog");
                editDialog.setClickListener(new EditDialog.ClickLister() {
                    @Override
                    public void onCecal() {
                    }

                    @Override
                    public void onSure(String countStr) {
                        // Empty input keeps the previous playCount, and values above 100 are cut
                        // to 100 with a toast; for example "250" becomes 100.
                        if (!TextUtils.isEmpty(countStr)) {
                            playCount = Integer.parseInt(countStr);
                        }
                        if (playCount > 100) {
                            playCount = 100;
                            MessageToast.show(mContext, "最多100连击");
                        }
                        // The Other button then shows the chosen count through the smash_count
                        // format string.
                        getBinding().tvOther.setText(String.format(getContext().getString(R.string.smash_count), playCount));
                        editDialog.dismissAllowingStateLoss();
                    }
                });
                break;

            case R.id.tv_sure_smash://确认砸蛋
                // The hammer count is read back from its label, which starts at 0 and is rewritten
                // by onBuy and by MSG_GAME_STARTED.
                double hammerCount = Double.parseDouble(getBinding().tvHammerCount.getText().toString());
                // A count not above playCount opens the buy dialog first; for example 10 hammers
                // with playCount 10 still opens it, and only 11 or more plays directly. After a
                // purchase, onBuy shows the new count and then plays.
                if (hammerCount <= playCount) {//如果锤子数量不够弹出购买锤子弹框
                    final BuyHammerDialog buyHammerDialog = new BuyHammerDialog();
                    Bundle args3 = new Bundle();
                    args3.putSerializable("selectGamePriceInfo", selectedPriceCatalog);
                    args3.putInt("selectCount", playCount);
                    buyHammerDialog.setArguments(args3);
                    buyHammerDialog.show(getChildFragmentManager(), "buyHammerDialog");
                    buyHammerDialog.setBuyClickListener(new BuyHammerDialog.BuyClickListener() {
                        @Override
                        public void onBuy(int hammerCount) {
                            getBinding().tvHammerCount.setText(String.valueOf(hammerCount));//刷新锤子
                            playGame();
                            buyHammerDialog.dismissAllowingStateLoss();
                        }
                    });
                } else {
                    playGame();//直接调用砸蛋api
                }

                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stretches the window to the full display size, anchors it to the bottom and removes the
        // background dim.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = UiUtil.getDisplayWidth();
            layoutParams.height = UiUtil.getDisplayHeight();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.dimAmount = 0.0f;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            case LivePresenter.MSG_GAME_MESSAGE://获取游戏信息
                // Stores the game info that playGame and the sub-dialogs read.
                gameMessageInfo = (GameMessageInfo) message.obj;
                List<GamePriceCatalogsInfo> catalogsInfos = gameMessageInfo.priceCatalogs;
                if (catalogsInfos != null && catalogsInfos.size() > 0) {
                    // The first price catalog becomes the default selection and sets the coin
                    // price used by playGame.
                    catalogsInfos.get(0).isSelect = true;
                    selectedPriceCatalog = catalogsInfos.get(0);
                }
                // The recipient row is hidden when the prize goes to the player and shown
                // otherwise.
                if (TextUtils.equals(gameMessageInfo.prizeRecipient, PrizeRecipientEnum.PLAYER.getValue())) {
                    getBinding().llRecipient.setVisibility(View.GONE);
                } else {
                    getBinding().llRecipient.setVisibility(View.VISIBLE);
                }
                break;
            case LivePresenter.MSG_GAME_STARTED: //开始游戏
                resultPending = true;
                // Deducts the hammers for this play from the label; for example 30 with playCount
                // 10 leaves 20.
                int currentCount = Integer.valueOf(getBinding().tvHammerCount.getText().toString());
                int finalCount = currentCount - playCount;
                getBinding().tvHammerCount.setText(String.valueOf(finalCount));//刷新锤子
                // Deducts coinPrice times playCount from the cached balance and floors the result
                // at 0, then saves it to CallUtil so the next balance check in playGame sees the
                // new amount.
                mUserBalanceInfo.canUserCoin -= selectedPriceCatalog.coinPrice * playCount;
                if (mUserBalanceInfo.canUserCoin <= 0) {
                    mUserBalanceInfo.canUserCoin = 0;
                }
                getBinding().tvBalance.setText(String.valueOf(CommonUtil.getInstance().getTwo(mUserBalanceInfo.canUserCoin)));
                //内存保存钱包信息
                CallUtil.getInstance().saveUserBalance(mUserBalanceInfo);
                break;
            // Message code -22 only clears the pending flag.
            case -22:
                resultPending = false;
                break;
            case LivePresenter.MSG_PLAY_COUNT: //连击次数
                PlayCountInfo playCountInfo = (PlayCountInfo) message.obj;
                break;
        }
    }


    @Override
    public boolean useEventBus() {
        // Registers the dialog on the event bus so that getGameResultEvent receives results.
        return true;
    }

    @Subscribe()
    public void getGameResultEvent(GameResultEvent gameResultEvent) {
        resultPending = false;
        PushInfo pushInfo = gameResultEvent.pushInfo;
        gameResults = (ArrayList<GameResultWinInfo>) pushInfo.result;
        // An empty result list opens the recharge dialog with the push title, and no animation or
        // prize follows.
        if (gameResults.size() == 0) {//余额不足
            CallUtil.getInstance().playGameNoPrice(this.getChildFragmentManager(),
                    "充值VIP", "去充值", pushInfo.title, "");
        } else {
            // Plays the egg drawable set up by loadEggAnimation; its onFinished callback shows the
            // prize.
            getBinding().svgaEgg.startAnimation();
            if (TextUtils.equals(gameScene, GameSceneType.CHAT_ROOM.getValue())) {
                // Joins the result ids with commas, for example r1, r2 and r3 give "r1,r2,r3", and
                // reports them through notifyPrize. The IM branch does the same, and other scenes
                // report nothing.
                StringBuilder resultIds = new StringBuilder();
                for (int i = 0; i < gameResults.size(); i++) {
                    GameResultWinInfo result = gameResults.get(i);
                    if (i == gameResults.size() - 1) {
                        resultIds.append(result.gameResultid);
                    } else {
                        resultIds.append(result.gameResultid);
                        resultIds.append(",");
                    }
                }
                String finalIds = resultIds.toString();
                livePresenter.notifyPrize(GameType.GOLDEN_EGG.getValue(), finalIds);
            } else if (TextUtils.equals(gameScene, GameSceneType.IM.getValue())) {
                StringBuilder resultIds = new StringBuilder();
                for (int i = 0; i < gameResults.size(); i++) {
                    GameResultWinInfo result = gameResults.get(i);
                    if (i == gameResults.size() - 1) {
                        resultIds.append(result.gameResultid);
                    } else {
                        resultIds.append(result.gameResultid);
                        resultIds.append(",");
                    }
                }
                String finalIds = resultIds.toString();
                livePresenter.notifyPrize(GameType.GOLDEN_EGG.getValue(), finalIds);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Sets DialogFragment's private mDismissed to false and mShownByMe to true by
            // reflection, then adds the fragment with commitAllowingStateLoss, so showing it after
            // the state has been saved does not throw IllegalStateException. Any failure is only
            // logged, and the dialog is then not shown.
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    /**
     * 是否退出游戏
     */
    private void showQuitConfirmDialog(String tile, String cancelName, String sureName) {
        // Cancel closes only the confirmation dialog; Exit closes both it and this dialog.
        final QuitGameDialog quitGameDialog = new QuitGameDialog();
        quitGameDialog.show(getChildFragmentManager(), "applyLinkDialog");
        Bundle args = new Bundle();
        args.putString("titlename", tile);
        args.putString("rightText", sureName);
        args.putString("leftText", cancelName);
        quitGameDialog.setArguments(args);
        quitGameDialog.setClickLister(new QuitGameDialog.ClickLister() {
            @Override
            public void onCecal() {
                quitGameDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure() {
                quitGameDialog.dismissAllowingStateLoss();
                dismissAllowingStateLoss();
            }
        });
    }
}
