/*
 * Shows a dialog where the user picks a play count and a recipient, asks the server to run the
 * open-box game, and presents the outcome. initData reads the arguments, builds the recipient list
 * and asks LivePresenter for game info. handleMessage then stores that info and picks the first
 * price catalog, and startGame validates the choices before calling presenter.startGame. The
 * result arrives as a GameResultEvent, which deducts coins locally, plays an animation and, after
 * a delay, opens a prize dialog or posts a BoxGiftListEvent. The gameResultPending flag is shared
 * between these steps and makes the close button ask for confirmation.
 */
package cn.telrelix.app.v2.view.dialog;

import android.graphics.drawable.AnimationDrawable;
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

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogOpenBoxBinding;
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
import cn.telrelix.app.v2.util.DoubleHelper;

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
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

/**
 * 开宝箱
 */
public class OpenTreasureBoxDialog extends BaseDialogFragment<DialogOpenBoxBinding> implements View.OnClickListener, IView {


    /**
     * Created in initData only when arguments exist; every server request and its MVPMessage reply
     * go through it.
     */
    private LivePresenter presenter;

    /**
     * Null until MSG_GAME_MESSAGE arrives. startGame and the rules button check it before use.
     */
    private GameMessageInfo gameMessageInfo;

    /**
     * Recipient candidates read from the "userList" argument; its entries are copied into
     * sendUsers.
     */
    private ArrayList<SendUserInfo> userList;
    /**
     * Backing list of personAdapter; the item click handler updates the select flags in place.
     */
    private List<SendUserInfo> sendUsers;
    /**
     * Number of plays per start, set by the count buttons or by custom input capped at 100; cost
     * shown is playCount times coinPrice.
     */
    private int playCount = 1;
    /**
     * First catalog of the loaded game info; startGame does nothing while it is null.
     */
    private GamePriceCatalogsInfo selectedPriceCatalog;
    /**
     * Cached balance, checked before starting and reduced locally when a result arrives, then
     * saved back through CallUtil.
     */
    private UserBalanceInfo mUserBalanceInfo;
    /**
     * Recipient used when the prize goes to another user; preset to the first entry of userList.
     */
    private SendUserInfo selectedUser;

    /**
     * Filled by the ARouter injector from the "roomInfo" argument; read only in the chat-room
     * scene.
     */
    @Autowired
    RoomInfo roomInfo;
    @Autowired
    ArrayList<String> tags;

    /**
     * initData overwrites this with the "gameScene" argument, which becomes null if that key is
     * missing.
     */
    private String gameScene = GameSceneType.GAME_CENTER.getValue();
    private String imUserId;
    /**
     * Set by MSG_GAME_STARTED and cleared by a result event or message -22; while true, closing
     * asks for confirmation.
     */
    private boolean gameResultPending = false;
    private ArrayList<GameResultWinInfo> gameResults;
    private PushInfo mPushInfo;

    private PersonAdapter personAdapter;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void showMessage(int i) {

    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments the method returns before creating the presenter, so no game info is
        // requested.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // Binding to DESTROY ties the presenter's requests to this fragment's lifecycle.
        presenter = new LivePresenter(this, this, getContext(), bindUntilEvent(FragmentEvent.DESTROY));
        sendUsers = new ArrayList<>();
        userList = arguments.getParcelableArrayList("userList");
        gameScene = arguments.getString("gameScene");
        imUserId = arguments.getString("userId");
        if (userList != null) {

            // Preselecting the first user means a recipient exists even if the user never taps
            // one.
            if (userList.size() > 0) {
                userList.get(0).select = true;
                selectedUser = userList.get(0);
            }
            sendUsers.addAll(userList);
        }
        mUserBalanceInfo = CallUtil.getInstance().getUserBalance();

        // Shows the balance rounded down to two decimals, for example 12.3456 becomes 12.34.
        getBinding().tvUserCoin.setText(String.valueOf(DoubleHelper.roundDown(Double.valueOf(mUserBalanceInfo.canUserCoin), 2)));
        getBinding().tvCost.setText(String.valueOf(0));

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, UiUtil.dip2px(3), ContextCompat.getColor(getContext(), R.color.transparent)));
        personAdapter = new PersonAdapter(sendUsers);
        getBinding().recyclerView.setAdapter(personAdapter);

        // Makes the tapped person the only selection by comparing account ids, then redraws the
        // list.
        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The tapped entry is read from the view's tag rather than from the position
                // argument.
                SendUserInfo tag = (SendUserInfo) view.getTag();
                // Tapping the already selected person changes nothing.
                if (tag.select) {
                    return;
                }

                for (SendUserInfo info : sendUsers) {

                    if (TextUtils.equals(tag.chatRoomMember.getAccount(), info.chatRoomMember.getAccount())) {
                        info.select = true;
                        selectedUser = info;
                    } else {
                        info.select = false;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Request parameters depend on the scene: a chat room sends room and owner ids, IM sends
        // the other user's id, and any other scene sends only the scene.
        Map<String, Object> map = new HashMap<>();
        map.put("gamescene", gameScene);

        if (TextUtils.equals(gameScene, GameSceneType.CHAT_ROOM.getValue())) {
            map.put("chatroomid", roomInfo.id);
            map.put("owneruserid", roomInfo.userid);
        } else if (TextUtils.equals(gameScene, GameSceneType.IM.getValue())) {
            map.put("owneruserid", imUserId);
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the tags with commas, so ["a","b","c"] becomes "a,b,c" with no trailing comma.
        if (tags != null && tags.size() > 0) {

            for (int i = 0; i < tags.size(); i++) {
                if (i == tags.size() - 1) {
                    stringBuilder.append(tags.get(i));
                } else {
                    stringBuilder.append(tags.get(i));
                    stringBuilder.append(",");
                }
            }

        }

        // The tag parameter is left out entirely when there are no tags.
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            map.put("tag", stringBuilder.toString());
        }
        // The reply comes back through handleMessage as MSG_GAME_MESSAGE.
        presenter.loadGameMessage(GameType.OPEN_BOX.getValue(), map);
    }

    private void startGame() {
        // Without loaded game info and a price catalog, pressing start does nothing at all.
        if (gameMessageInfo != null && selectedPriceCatalog != null) {

            Map<String, Object> map = new HashMap<>();
            // Each start gets a new 32-character id made from a random UUID with its dashes
            // removed.
            map.put("playid", UUID.randomUUID().toString().replace("-", ""));
            map.put("priceid", selectedPriceCatalog.id);
            map.put("playcount", playCount);// 次数
            map.put("once", false);
            if (TextUtils.equals(gameScene, GameSceneType.CHAT_ROOM.getValue())) {
                map.put("chatroomid", roomInfo.id);// 公聊房间才有
                map.put("chatroomsessionid", roomInfo.currentSessionid);// 公聊房间才有
            }

            // When prizes go to another user, a recipient is required. In a chat room the
            // recipient also needs a member record, which supplies the mic position and account.
            if (TextUtils.equals(gameMessageInfo.prizeRecipient, PrizeRecipientEnum.OTHER.getValue())) {
                if (selectedUser == null) {
                    ToolsHelper.showToast("请选择你要送宝箱的人");
                    return;
                }

                if (TextUtils.equals(gameScene, GameSceneType.CHAT_ROOM.getValue())) {
                    if (selectedUser.chatRoomMember == null) {
                        ToolsHelper.showToast("未能获取到信息");
                        return;
                    }
                    map.put("micpos", selectedUser.index);
                    map.put("otheruserid", selectedUser.chatRoomMember.getAccount());
                    map.put("micusertype", "2");
                } else if (TextUtils.equals(gameScene, GameSceneType.IM.getValue())) {
                    map.put("otheruserid", selectedUser.userInfo.id);
                }


            }

            // The balance must cover the full price; for example, coinPrice 20 with playCount 10
            // needs 200. If it does not, a recharge prompt is shown instead of starting.
            if (mUserBalanceInfo.canUserCoin < (selectedPriceCatalog.coinPrice * playCount)) {
                CallUtil.getInstance().playGameNoPrice(getChildFragmentManager(), "充值VIP", "去充值", "您的可用余额不足，不能进行游戏", "");
                return;
            }
            // The reply MSG_GAME_STARTED marks the result as pending; the result itself arrives
            // later as a GameResultEvent.
            presenter.startGame(GameType.OPEN_BOX.getValue(), gameMessageInfo.id, map);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_box;
    }

    @Override
    public void setListener() {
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

            case R.id.tv_sure_smash:
                startGame();
                break;
            case R.id.iv_close:
                // While a result is pending, closing goes through a confirmation dialog instead of
                // dismissing right away.
                if (gameResultPending) {
                    showQuitDialog("游戏还没有返回结果您要退出吗？", "取消", "退出");
                } else {
                    dismissAllowingStateLoss();
                }

                break;
            // Each fixed count button highlights itself, resets the others and the custom label,
            // and refreshes the cost if a catalog is loaded.
            case R.id.tv_one:
                playCount = 1;
                getBinding().tvOne.setBackgroundResource(R.drawable.icon_egg_select);
                getBinding().tvTen.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvThirty.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvOther.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvOther.setText(getString(R.string.other));
                if (selectedPriceCatalog != null) {
                    getBinding().tvCost.setText(String.valueOf(playCount * selectedPriceCatalog.coinPrice));
                }
                break;
            case R.id.tv_ten:
                playCount = 10;
                getBinding().tvOne.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvTen.setBackgroundResource(R.drawable.icon_egg_select);
                getBinding().tvThirty.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvOther.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvOther.setText(getString(R.string.other));
                if (selectedPriceCatalog != null) {
                    getBinding().tvCost.setText(String.valueOf(playCount * selectedPriceCatalog.coinPrice));
                }
                break;
            case R.id.tv_thirty:
                // This button sets the count to 100.
                playCount = 100;
                getBinding().tvOne.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvTen.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvThirty.setBackgroundResource(R.drawable.icon_egg_select);
                getBinding().tvOther.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvOther.setText(getString(R.string.other));
                if (selectedPriceCatalog != null) {
                    getBinding().tvCost.setText(String.valueOf(playCount * selectedPriceCatalog.coinPrice));
                }
                break;
            // Custom count: an EditDialog of type 4 is shown on the current activity's fragment
            // manager, and its onSure callback applies the entered value.
            case R.id.tv_other:
                getBinding().tvOne.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvTen.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvThirty.setBackgroundResource(R.drawable.shape_hint_select);
                getBinding().tvOther.setBackgroundResource(R.drawable.icon_egg_select);
                final EditDialog editDialog = new EditDialog();
                Bundle b = new Bundle();
                b.putInt("type", 4);
                editDialog.setArguments(b);
                editDialog.show(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "editDialog");

                editDialog.setClickListener(new EditDialog.ClickLister() {
                    @Override
                    public void onSure(String content) {

                        if (!TextUtils.isEmpty(content)) {
                            // Empty input keeps the previous count; Integer.parseInt throws
                            // NumberFormatException on text that is not a whole number.
                            playCount = Integer.parseInt(content);
                        }
                        // Caps the count, so an entry of 250 becomes 100 and a toast is shown.
                        if (playCount > 100) {
                            playCount = 100;
                            MessageToast.show(mContext, "最多100连击");
                        }
                        getBinding().tvOther.setText(String.format(getContext().getString(R.string.pressure_count), playCount));
                        if (selectedPriceCatalog != null) {
                            getBinding().tvCost.setText(String.valueOf(playCount * selectedPriceCatalog.coinPrice));
                        }
                        editDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onCecal() {


                    }
                });
                break;

            case R.id.rtv_this_award:
                CurrentJackPotDialog currentJackPotDialog = new CurrentJackPotDialog();
                Bundle cb = new Bundle();
                cb.putSerializable("gameMessageInfo", gameMessageInfo);
                cb.putString("gameScene", gameScene);
                currentJackPotDialog.setArguments(cb);
                currentJackPotDialog.show(getChildFragmentManager(), "currentJackPotDialog");
                break;
            case R.id.rtv_record_win:
                RecordWinningDialog recordWinningDialog = new RecordWinningDialog();
                Bundle wb = new Bundle();
                wb.putSerializable("gameMessageInfo", gameMessageInfo);
                wb.putString("type", GameType.OPEN_BOX.getValue());
                recordWinningDialog.setArguments(wb);
                recordWinningDialog.show(getChildFragmentManager(), "recordWinningDialog");
                break;
            case R.id.rtv_rules:
                // The rules dialog needs the loaded description, so nothing opens before game info
                // arrives.
                if (gameMessageInfo == null) {
                    break;
                }
                ActivityRulesDialog activityRulesDialog = new ActivityRulesDialog();
                Bundle b2 = new Bundle();
                b2.putString("label", gameMessageInfo.desc);
                activityRulesDialog.setArguments(b2);
                activityRulesDialog.show(getChildFragmentManager(), "activityRulesDialog");
                break;
            case R.id.rtv_day_list:
                SmashEggsDayListDialog smashEggsDayListDialog = new SmashEggsDayListDialog();
                Bundle b3 = new Bundle();
                b3.putSerializable("gameMessageInfo", gameMessageInfo);
                b3.putParcelable("roomInfo", roomInfo);
                b3.putString("type", GameType.OPEN_BOX.getValue());
                b3.putString("gameScene", gameScene);
                smashEggsDayListDialog.setArguments(b3);
                smashEggsDayListDialog.show(getChildFragmentManager(), "smashEggsDayListDialog");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stretches the window to the full display, anchors it to the bottom and removes the dim
        // behind it.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            params.height = UiUtil.getDisplayHeight();
            params.gravity = Gravity.BOTTOM;
            params.dimAmount = 0.0f;
            window.setAttributes(params);
        }
    }

    /**
     * Sets DialogFragment's private mDismissed and mShownByMe fields by reflection, then commits
     * with commitAllowingStateLoss. This lets the dialog be added after the host's state is saved.
     * Any failure, including a missing field, is only logged and the dialog is not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    /**
     * Handles the result pushed for a started game and clears the pending flag first. An empty
     * result list shows a prompt with the push title and charges nothing.
     */
    @Subscribe
    public void getGameResultEvent(GameResultEvent event) {
        gameResultPending = false;
        mPushInfo = event.pushInfo;
        gameResults = (ArrayList<GameResultWinInfo>) mPushInfo.result;
        if (gameResults.size() == 0) {
            CallUtil.getInstance().playGameNoPrice(getChildFragmentManager(), "充值VIP", "去充值", mPushInfo.title, "");
        } else {

            // A non-empty result plays the box animation and deducts price times count from the
            // cached balance. For example, 150 minus 20 times 10 gives -50, which is clamped to 0
            // before it is shown and saved.
            getBinding().ivBox.setImageResource(R.drawable.anim_gift_treasure);
            ((AnimationDrawable) getBinding().ivBox.getDrawable()).start();
            mUserBalanceInfo.canUserCoin -= (selectedPriceCatalog.coinPrice * playCount);
            if (mUserBalanceInfo.canUserCoin <= 0) {
                mUserBalanceInfo.canUserCoin = 0;
            }
            getBinding().tvUserCoin.setText(String.valueOf(CommonUtil.getInstance().getTwo(mUserBalanceInfo.canUserCoin)));
            CallUtil.getInstance().saveUserBalance(mUserBalanceInfo);
            // show the result once the opening animation has played
            Observable.timer(1400, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<Long>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new Consumer<Long>() {
                        // Runs 1400 ms after the result on the main thread. Binding to
                        // DESTROY_VIEW drops the callback if the view goes away first, so
                        // getBinding is not touched after that.
                        @Override
                        public void accept(Long aLong) throws Exception {
                            getBinding().ivBox.setImageResource(R.drawable.icon_close_bao);
                            // If the player keeps the prize, the results go to WinPrizeDialog.
                            // Otherwise the won gifts are grouped and posted as a BoxGiftListEvent
                            // for the selected recipient.
                            if (TextUtils.equals(gameMessageInfo.prizeRecipient, PrizeRecipientEnum.PLAYER.getValue())) {
                                WinPrizeDialog winPrizeDialog = new WinPrizeDialog();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("gameMessageInfo", gameMessageInfo);
                                bundle.putParcelableArrayList("result", gameResults);
                                winPrizeDialog.setArguments(bundle);
                                winPrizeDialog.show(getChildFragmentManager(), "winPrizeDialog");
                            } else {
                                List<PrizeItem> items = gameMessageInfo.items;
                                Map<String, Integer> countMap = new HashMap<>();
                                // Counts wins per item id; results with ids [a, a, b] give {a: 2,
                                // b: 1}.
                                for (GameResultWinInfo item : gameResults) {
                                    Integer count = countMap.get(item.itemid);
                                    if (count == null) {
                                        countMap.put(item.itemid, 1);
                                    } else {
                                        countMap.put(item.itemid, count + 1);
                                    }
                                }
                                Set<String> ids = countMap.keySet();
                                List<GiftInfo> goodsInfos = new ArrayList<>();
                                List<SendUserList> userList = new ArrayList<>();
                                SendUserList user = new SendUserList();
                                // The recipient entry comes from the chat-room member (added only
                                // when its extension map exists) or from the IM user id. In any
                                // other scene the list stays empty.
                                if (TextUtils.equals(gameScene, GameSceneType.CHAT_ROOM.getValue())) {
                                    user.userId = selectedUser.chatRoomMember.getAccount();
                                    user.index = selectedUser.index;
                                    Map<String, Object> extension = selectedUser.chatRoomMember.getExtension();
                                    if (extension != null) {
                                        user.nickName = (String) extension.get("nickname");
                                        userList.add(user);
                                    }
                                } else if (TextUtils.equals(gameScene,GameSceneType.IM.getValue())) {
                                    user.userId = imUserId;
                                    user.index = selectedUser.index;
                                    user.nickName = selectedUser.userInfo.nickname;
                                    userList.add(user);
                                }
                                // For each prize item that was won, the first prize's GiftInfo
                                // receives the win count and the recipient list; items without
                                // goodsInfo are skipped.
                                for (PrizeItem pi : items) {

                                    for (String p : ids) {
                                        if (TextUtils.equals(pi.id, p)) {
                                            GiftInfo goodsInfo = pi.prizes.get(0).goodsInfo;
                                            if (goodsInfo != null) {
                                                goodsInfo.sendCount = countMap.get(p);
                                                goodsInfo.userList = userList;
                                                goodsInfos.add(goodsInfo);

                                            }
                                        }
                                    }


                                }


                                BoxGiftListEvent event = new BoxGiftListEvent();
                                event.goodsInfo = goodsInfos;
                                event.gameSceneType = gameScene;
                                BusFactory.getBus().post(event);

                            }
                        }
                    });
            // Joins all result ids with commas and reports them through notifyPrize. This happens
            // right away, before the delayed display.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < gameResults.size(); i++) {
                GameResultWinInfo g = gameResults.get(i);
                if (i == gameResults.size() - 1) {
                    stringBuilder.append(g.gameResultid);
                } else {
                    stringBuilder.append(g.gameResultid);
                    stringBuilder.append(",");
                }
            }
            String gameResultid = stringBuilder.toString();

            presenter.notifyPrize(GameType.OPEN_BOX.getValue(), gameResultid);
        }
    }


    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            // game info loaded
            case LivePresenter.MSG_GAME_MESSAGE:
                // Stores the game info and preselects the first price catalog, so the cost shows
                // playCount times its coinPrice, for example 1 × 20 = 20.
                gameMessageInfo = (GameMessageInfo) message.obj;
                List<GamePriceCatalogsInfo> priceCatalogs = gameMessageInfo.priceCatalogs;
                if (priceCatalogs != null && priceCatalogs.size() > 0) {
                    GamePriceCatalogsInfo priceCatalogsInfo = priceCatalogs.get(0);
                    priceCatalogsInfo.isSelect = true;
                    selectedPriceCatalog = priceCatalogs.get(0);
                    getBinding().tvCost.setText(String.valueOf(playCount * selectedPriceCatalog.coinPrice));
                }
                // The recipient row is hidden when the prize goes to the player and shown
                // otherwise.
                if (TextUtils.equals(gameMessageInfo.prizeRecipient, PrizeRecipientEnum.PLAYER.getValue())) {
                    getBinding().llSendUser.setVisibility(View.GONE);

                } else {
                    getBinding().llSendUser.setVisibility(View.VISIBLE);
                }
                break;
            // game started, waiting for the result
            case LivePresenter.MSG_GAME_STARTED:
                // Marks a result as pending until getGameResultEvent or message -22 clears it.
                gameResultPending = true;
                break;
            case LivePresenter.MSG_PLAY_COUNT:
                PlayCountInfo playCountInfo = (PlayCountInfo) message.obj;
                break;

            case -22:
                // Clears the pending flag so that closing no longer asks for confirmation.
                gameResultPending = false;
                break;

        }
    }


    /**
     * Shows a confirmation with the given title and button texts. Cancel closes only the
     * confirmation, while the confirm button closes both it and this dialog.
     */
    private void showQuitDialog(String title, String leftText, String rightText) {
        QuitGameDialog quitGameDialog = new QuitGameDialog();
        quitGameDialog.show(getChildFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        bundle.putString("titlename", title);
        bundle.putString("rightText", rightText);
        bundle.putString("leftText", leftText);

        quitGameDialog.setArguments(bundle);

        quitGameDialog.setClickLister(new QuitGameDialog.ClickLister() {
            @Override
            public void onCecal() {
                quitGameDialog.dismissAllowingStateLoss();

            }

            @Override
            public void onSure() {
                quitGameDialog.dismissAllowingStateLoss();
                OpenTreasureBoxDialog.this.dismissAllowingStateLoss();

            }
        });

    }
}
