/*
 * A lucky-wheel game dialog: it loads the wheel's prizes and price for the current scene, charges
 * a play on the server, then spins and lands on the prize the server reports. initData fetches
 * game info into gameMessageInfo and prizeList. The start button checks balance and calls
 * startGame, which posts playGame and then notifyPrize. A GameResultEvent from EventBus picks
 * selectedIndex and starts both the wheel and a countdown whose ticks stop the wheel and open
 * LotterySuccessDialog; while that countdown is live the start button is ignored, and onDismiss
 * tears it down with the sound.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogBigTurntableBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.game.model.GameMessageInfo;
import cn.telrelix.app.v2.module.game.model.GameResultEvent;
import cn.telrelix.app.v2.module.game.model.GameSceneType;
import cn.telrelix.app.v2.module.game.model.GameType;
import cn.telrelix.app.v2.module.game.model.PlayCountInfo;
import cn.telrelix.app.v2.module.game.model.PrizeItem;
import cn.telrelix.app.v2.module.game.model.PrizeRecipientEnum;
import cn.telrelix.app.v2.module.message.PersonAdapter;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.DoubleHelper;
import cn.telrelix.app.v2.util.GameInfoListUtil;
import cn.telrelix.app.v2.util.MediaUtil;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.view.bigturntable.LuckyMonkeyPanelView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.RxCountDown;
import com.lang.common.utils.ToolsHelper;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.adapter.RecycleViewDivider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;

public class BigTurntableDialog extends BaseDialogFragment<DialogBigTurntableBinding> {
    private LuckyMonkeyPanelView panelView;
    /**
     * Index into prizeList of the slot the wheel must stop on; it is set from the server's result
     * and carried over between plays.
     */
    private int selectedIndex = 0;
    private List<PrizeItem> prizeList = new ArrayList<>();
    private GameMessageInfo gameMessageInfo;
    private PlayCountInfo playCountInfo;
    private UserBalanceInfo userBalance;
    /**
     * The countdown subscription: non-null and not disposed means a spin is in progress.
     */
    private Disposable mSubscribe;
    private MediaUtil mediaUtil;

    /**
     * The list personAdapter displays; the select flags are changed on the same SendUserInfo
     * objects that userList holds.
     */
    private List<SendUserInfo> sendUserList;
    private SendUserInfo selectedUser;
    private PersonAdapter personAdapter;

    /**
     * These fields are filled by the generated ARouter injector from arguments and services, not
     * by initData.
     */
    @Autowired
    LangService mLangService;
    @Autowired
    RoomInfo roomInfo;
    @Autowired
    String gameScene;
    @Autowired
    ArrayList<SendUserInfo> userList;
    @Autowired
    String userId;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_big_turntable;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mediaUtil = new MediaUtil();
        sendUserList = new ArrayList<>();
        // The first candidate is preselected so a recipient exists before any tap. An empty or
        // null list leaves selectedUser null, which startGame rejects when a chat-room prize goes
        // to another person.
        if (userList != null) {
            if (userList.size() > 0) {
                userList.get(0).select = true;
                selectedUser = userList.get(0);
            }
            sendUserList.addAll(userList);
        }

        // The balance is read from CallUtil's cached value rather than fetched, and shown rounded
        // down to two decimal places.
        userBalance = CallUtil.getInstance().getUserBalance();
        getBinding().tvBalance.setText(StringUtils.setNumberFormatStr(DoubleHelper.roundDown(userBalance.canUserCoin, 2).doubleValue()));
        panelView = getBinding().luckyPanelView;
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, UiUtil.dip2px(3.0F), ContextCompat.getColor(getContext(), R.color.transparent)));
        personAdapter = new PersonAdapter(sendUserList);
        getBinding().recyclerView.setAdapter(personAdapter);

        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped user is read from the view tag rather than from the position; tapping
                // the already-selected user does nothing.
                SendUserInfo sendUserInfo = (SendUserInfo) view.getTag();
                if (sendUserInfo.select) {
                    return;
                }
                String account = sendUserInfo.chatRoomMember.getAccount();
                // Matching by chat-room account makes the selection single: with distinct accounts
                // A, B and C and B tapped, only B ends with select true and becomes selectedUser.
                for (SendUserInfo userInfo : sendUserList) {
                    if (TextUtils.equals(account, userInfo.chatRoomMember.getAccount())) {
                        userInfo.select = true;
                        selectedUser = userInfo;
                    } else {
                        userInfo.select = false;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Request parameters depend on the scene: a chat room sends its id and owner, an IM scene
        // sends the userId argument as owner, and tag repeats the scene value.
        Map<String, Object> params = new HashMap<>();
        params.put("gamescene", gameScene);
        if (TextUtils.equals(gameScene, GameSceneType.CHAT_ROOM.getValue())) {
            params.put("chatroomid", roomInfo.id);
            params.put("owneruserid", roomInfo.userid);
        } else if (TextUtils.equals(gameScene, GameSceneType.IM.getValue())) {
            params.put("owneruserid", userId);
        }
        params.put("tag", gameScene);
        mLangService.getGameMessage(GameType.TURNTABLE.getValue(), params).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<GameMessageInfo>() {
            @Override
            public void onNext(GameMessageInfo gameMessageInfo) {
                if (gameMessageInfo != null) {
                    if (gameMessageInfo.items != null) {
                        getBinding().tvPlayContent
                                .setText(String.format(getResources().getString(R.string.play_game_content), gameMessageInfo.priceCatalogs.get(0).coinPrice, 1));
                        BigTurntableDialog.this.gameMessageInfo = gameMessageInfo;
                        prizeList.clear();
                        prizeList.addAll(gameMessageInfo.items);
                        panelView.setPrizeList(prizeList);

                        // The recipient picker appears only when prizes go to someone other than
                        // the player.
                        if (TextUtils.equals(gameMessageInfo.prizeRecipient, PrizeRecipientEnum.PLAYER.getValue())) {
                            getBinding().layoutRecipient.setVisibility(View.GONE);
                        } else {
                            getBinding().layoutRecipient.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // The info is tagged as a turntable game and stored in GameInfoListUtil under its
                // id.
                gameMessageInfo.gameType = GameType.TURNTABLE.getValue();
                GameInfoListUtil.getInstance().addGameInfo(gameMessageInfo.id, gameMessageInfo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void setListener() {
        getBinding().btStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A live countdown means the wheel is still resolving, so taps are ignored until
                // the countdown ends or is disposed.
                if (mSubscribe != null && !mSubscribe.isDisposed()) {
                    return;
                }

                // Nothing happens until prizes have loaded, since prizeList is filled only by the
                // game-info response.
                if (prizeList.size() > 0) {
                    userBalance = CallUtil.getInstance().getUserBalance();
                    if (userBalance == null) {
                        return;
                    }

                    // The cached balance must cover the first catalog's price. For example, a
                    // balance of 5 against a price of 10 opens the recharge hint through the
                    // current activity with event "turnTable" instead of playing.
                    if (userBalance.canUserCoin < gameMessageInfo.priceCatalogs.get(0).coinPrice) {
                        CallUtil.getInstance().showHintRecharge(((FragmentActivity) MyApplication.getInstance().currentActivity)
                                        .getSupportFragmentManager(),
                                "", "turnTable");
                        return;
                    }

                    startGame();
                }
            }
        });

        getBinding().tvRecharge.setOnClickListener(v -> ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                .withString("eventId", "turnTable")
                .navigation());

        getBinding().ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    private void startGame() {
        if (gameMessageInfo == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // Each play gets a fresh id: a random UUID with its dashes removed, leaving 32 hex
        // characters.
        String playId = UUID.randomUUID().toString().replace("-", "");
        params.put("playid", playId);
        params.put("priceid", gameMessageInfo.priceCatalogs.get(0).id);
        params.put("playcount", 1);
        // Mic position, user type and room session are sent only in a chat room whose prizes go to
        // another person, and only that case requires a selected user. Otherwise the server gets
        // just playid, priceid and playcount.
        if (TextUtils.equals(gameScene, GameSceneType.CHAT_ROOM.getValue())) {
            if (TextUtils.equals(gameMessageInfo.prizeRecipient, PrizeRecipientEnum.OTHER.getValue())) {
                if (selectedUser == null) {
                    ToolsHelper.showToast("请选择你要抽奖的人");
                    return;
                }
                params.put("micpos", selectedUser.index);
                params.put("micusertype", "2");
                params.put("chatroomid", roomInfo.id);
                params.put("chatroomsessionid", roomInfo.currentSessionid);
            }
        }
        mLangService.playGame(GameType.TURNTABLE.getValue(), gameMessageInfo.id, params).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // A successful play only triggers a prize notify; the wheel starts later, when the
                // GameResultEvent arrives.
                notifyPrize();
            }
        });
    }

    private void queryPlayCount() {
        // Fetches the user's play count for this game; errors are swallowed so the current hint
        // stays.
        mLangService.getUserCountMessage(GameType.TURNTABLE.getValue(), gameMessageInfo.id).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                handlePlayCount((PlayCountInfo) o);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    private void handlePlayCount(PlayCountInfo playCountInfo) {
        if (playCountInfo != null) {
            BigTurntableDialog.this.playCountInfo = playCountInfo;
            // The remaining-count text replaces the hint only when the count is above zero; zero
            // or a null result keeps the price hint.
            if (BigTurntableDialog.this.playCountInfo.playCount > 0) {
                getBinding().tvPlayContent.setText(String.format("剩余%d次", this.playCountInfo.playCount));
            }
        }
    }

    private void notifyPrize() {
        mLangService.sendPrizeNotify(GameType.TURNTABLE.getValue(), gameMessageInfo.id).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
            }
        });
    }

    @Override
    public boolean useEventBus() {
        // Registers this dialog with EventBus so that getGameResultEvent receives game results.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            // Only the width is changed here; the window's gravity is left as it is.
            params.width = UiUtil.getDisplayWidth();
            dialogWindow.setAttributes(params);
        }
    }

    private void startCountDown() {
        // Ticks are matched by value. At 6500 the wheel is stopped on selectedIndex if it is still
        // turning. At 3000 a prize notify is sent and LotterySuccessDialog opens for prizeList at
        // selectedIndex. At 0 the subscription is disposed and mSubscribe cleared, which lets the
        // start button work again.
        mSubscribe = RxCountDown.countDown(10000L, 500L)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        LogUtils.e("-----------" + aLong);
                        // Ticks still delivered after onDismiss disposed and cleared the
                        // subscription are dropped here.
                        if (mSubscribe == null || mSubscribe.isDisposed()) {
                            return;
                        }
                        if (aLong == 0) {
                            LogUtils.e("-----------倒计时结束");
                            if (mSubscribe != null) {
                                mSubscribe.dispose();
                                mSubscribe = null;
                            }
                        } else if (aLong == 6500) {
                            //停
                            LogUtils.e("-----------转盘停止");
                            if (panelView.isRunning()) {
                                Log.e("LuckyMonkeyPanelView", "====stay===" + selectedIndex);
                                panelView.stop(selectedIndex);
                            }
                        } else if (aLong == 3000) {
                            notifyPrize();
                            LotterySuccessDialog lotterySuccessDialog = new LotterySuccessDialog();
                            // showNow adds the dialog before setPrizeInfoModel is called on it.
                            // The fragment manager comes from whatever activity MyApplication
                            // holds as current.
                            lotterySuccessDialog.showNow(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(),
                                    "lotterySuccessDialog");
                            PrizeItem prizeItem = prizeList.get(selectedIndex);
                            lotterySuccessDialog.setPrizeInfoModel(prizeItem);
                        }
                    }
                });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissing mid-spin cancels the countdown and stops the wheel sound; with no countdown
        // running, the sound is left alone.
        if (mSubscribe != null) {
            mSubscribe.dispose();
            mSubscribe = null;
            mediaUtil.stop();
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        // Sets DialogFragment's private mDismissed and mShownByMe flags by reflection, as show()
        // would, then adds the fragment with commitNowAllowingStateLoss so it can appear even
        // after the host saved its state. Any failure is only logged, and the dialog is then not
        // shown.
        try {
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            Field mShown = DialogFragment.class.getDeclaredField("mShownByMe");
            mShown.setAccessible(true);
            mShown.set(this, true);
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Subscribe
    public void getGameResultEvent(GameResultEvent event) {
        PushInfo pushInfo = event.pushInfo;
        // Resets the hint to the price-per-play text built from the first catalog.
        getBinding().tvPlayContent
                .setText(String.format(getResources().getString(R.string.play_game_content), gameMessageInfo.priceCatalogs.get(0).coinPrice, 1));
        // The prize slot the server says was won (the first result's itemid) becomes the target.
        // If none matches, the previous selectedIndex is kept.
        for (int i = 0; i < prizeList.size(); i++) {
            if (TextUtils.equals(prizeList.get(i).id, pushInfo.result.get(0).itemid)) {
                selectedIndex = i;
            }
        }
        // A result that arrives while the wheel still turns only updates selectedIndex; a spin and
        // countdown start only when the wheel is idle.
        if (!panelView.isRunning()) {
            startCountDown();
            // start receives selectedIndex plus 3, wrapped at 12: index 0 gives 3, 5 gives 8 and
            // 10 gives 1.
            if (selectedIndex == 0) {
                panelView.start(3);
            } else {
                panelView.start((selectedIndex + 3) % 12);
            }
            // The wheel sound plays alongside the spin, and onDismiss stops it if the countdown is
            // still live.
            mediaUtil.playRaw(R.raw.big_turntable);

            LogUtils.e("-----------倒计时开始");
        }
    }

}
