/*
 * Drives a gift-sending panel. It tracks the selected gift, which is set directly or from a
 * GiftWrapper EventBus event. It sends gifts through the LivePresenter queue while adding up
 * repeatedlySum, runs a 10-second countdown for repeat sends, and loads the gift list grouped by
 * tab for a scene. Results and timer events reach the view as MVPMessage codes through
 * handleMessage, which does nothing while mIView is null. mIView is null after onDestroy or when
 * the LifecycleProvider constructor was used. The gift list comes from the ARouter-injected
 * LangService and falls back to the GiftUtil cache on a network error.
 */
package cn.telrelix.app.v2.module.message.gift;

import android.os.CountDownTimer;
import android.text.TextUtils;

import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.GiftOutInfo;
import cn.telrelix.app.v2.module.live.presenter.LivePresenter;
import cn.telrelix.app.v2.module.message.gift.optimize.GiftWrapper;
import cn.telrelix.app.v2.module.message.model.EvenSendGiftInfo;
import cn.telrelix.app.v2.module.message.model.GiftSceneEnum;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.GiftUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.mvp.BasePresenter;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public class EventSendGiftPresenter extends BasePresenter {

    public static final int MSG_GIFT_LIST = 0x01;
    public static final int MSG_COUNTDOWN_TICK = 0x02;
    /**
     * Message codes run 1 to 5: list 1, tick 2, end 3, timeout 4, cancel 5.
     */
    public static final int MSG_COUNTDOWN_END = MSG_COUNTDOWN_TICK + 1;
    public static final int MSG_SEND_TIMEOUT = MSG_COUNTDOWN_TICK + 2;
    public static final int MSG_SEND_CANCEL = MSG_COUNTDOWN_TICK + 3;

    @Autowired
    LangService mLangService;

    private ObservableTransformer mObservableTransformer;
    private IView mIView;
    private LivePresenter livePresenter;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the countdown; it is 0 once the timer has finished or been cancelled,
     * which onCountDownStateChanged checks.
     */
    private long countDownRemaining;
    private GiftInfo selectedGift;
    private KeyBoardInfo selectedKeyInfo;
    private EvenSendGiftInfo lastSendInfo;

    public EventSendGiftPresenter(LifecycleProvider provide) {
        super(provide);
    }

    /**
     * Only this constructor sets the view and the transformer that loadGiftList composes onto the
     * request.
     */
    public EventSendGiftPresenter(IView view, ObservableTransformer transformers) {
        mIView = view;
        mObservableTransformer = transformers;
    }

    public void setLivePresenter(LivePresenter livePresenter) {
        this.livePresenter = livePresenter;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Posts object and code to the view as an MVPMessage. After onDestroy clears mIView, every
     * call is dropped.
     */
    private void handleMessage(Object object, final int msg) {
        if (mIView != null) {
            MVPMessage message = MVPMessage.obtain(mIView, EventSendGiftPresenter.class);
            message.obj = object;
            message.what = msg;
            message.sendToTarget();
        }
    }

    public GiftInfo getSelectedGift() {
        return selectedGift;
    }

    /**
     * Picking a gift this way starts its repeat total again from 0.
     */
    public void setSelectedGift(GiftInfo selectedGift) {
        this.selectedGift = selectedGift;
        if (selectedGift != null)
            selectedGift.repeatedlySum = 0;
    }

    public void resetRepeatedlySum() {
        if (selectedGift != null) {
            selectedGift.repeatedlySum = 0;
        }
    }

    public EvenSendGiftInfo getLastSendInfo() {
        return lastSendInfo;
    }

    /**
     * Creates the 10 s timer with 100 ms ticks once and reuses it. The cancel before start
     * restarts it from a full 10 s, so each send gives another 10 seconds. Each tick sends the
     * remaining milliseconds as an int with MSG_COUNTDOWN_TICK.
     */
    public void startCountDown() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(10000, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countDownRemaining = millisUntilFinished;
                    handleMessage((int) countDownRemaining, MSG_COUNTDOWN_TICK);
                }

                @Override
                public void onFinish() {
                    countDownRemaining = 0;
                    handleMessage((int) countDownRemaining, MSG_COUNTDOWN_END);
                }
            };
        }
        countDownTimer.cancel();
        countDownTimer.start();
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Calls onFinish directly so the view gets MSG_COUNTDOWN_END and countDownRemaining
            // drops to 0, as if the timer had run out.
            countDownTimer.onFinish();
        }
    }

    /**
     * With no gift selected it shows a message and does not start the countdown; otherwise the
     * countdown restarts before the gift is queued.
     */
    public void sendGift(int sendCount, EvenSendGiftInfo sendInfo) {
        if (selectedGift == null) {
            mIView.showMessage("还没有选中礼物哟");
            return;
        }
        startCountDown();
        sendGiftInternal(sendCount, sendInfo);
    }

    void sendGiftInternal(int sendCount, EvenSendGiftInfo sendInfo) {
        if (livePresenter == null || selectedGift == null) {
            mIView.showMessage("数据错误");
            return;
        }
        selectedGift.sendCount = sendCount;
        // Adds to the running total for the same gift. Sending 10 and then 10 gives 20, until a
        // new selection or resetRepeatedlySum sets it back to 0.
        selectedGift.repeatedlySum = selectedGift.repeatedlySum + sendCount;
        // Attaches the currently selected keyboard item, which may be a bag item, and remembers
        // the request for getLastSendInfo.
        sendInfo.keyBoardInfo = selectedKeyInfo;
        lastSendInfo = sendInfo;
        livePresenter.enqueueSendGift(sendInfo);
    }

    public void loadGiftList(final String scene) {
        if (mLangService == null) {
            return;
        }
        mLangService.giftList()
                .compose(mObservableTransformer)
                .map(new Function<List<GiftInfo>, Map<String, ArrayList<GiftInfo>>>() {
                    @Override
                    public Map<String, ArrayList<GiftInfo>> apply(List<GiftInfo> giftInfoList) throws Exception {
                        GiftOutInfo giftOutInfo = new GiftOutInfo();
                        giftOutInfo.giftInfoList = giftInfoList;
                        // Caches the full, unfiltered list in GiftUtil before filtering;
                        // loadGiftListLocal reads this cache on a later failure.
                        GiftUtil.getInstance().setGiftInfoList(giftOutInfo);
                        final Map<String, ArrayList<GiftInfo>> allGiftMap = new LinkedHashMap<>();
                        for (GiftInfo giftInfo : giftInfoList) {
                            // Gifts with allowScene NONE are never shown. In the CHAT_ROOM scene,
                            // IM_AND_YUAN_BAR-only gifts are dropped, and the reverse holds in the
                            // other scene. For example, in CHAT_ROOM the gifts A(tab hot, NONE),
                            // B(tab hot, CHAT_ROOM) and C(tab vip, IM_AND_YUAN_BAR) give {hot:
                            // [B]}.
                            if (TextUtils.equals(giftInfo.allowScene, GiftSceneEnum.NONE.getValue())) {
                                continue;
                            }
                            if (TextUtils.equals(scene, GiftSceneEnum.CHAT_ROOM.getValue()) && TextUtils.equals(giftInfo.allowScene, GiftSceneEnum.IM_AND_YUAN_BAR.getValue())) {
                                continue;
                            }
                            if (TextUtils.equals(scene, GiftSceneEnum.IM_AND_YUAN_BAR.getValue()) && TextUtils.equals(giftInfo.allowScene, GiftSceneEnum.CHAT_ROOM.getValue())) {
                                continue;
                            }

                            // Groups by giftBarTab; the LinkedHashMap keeps tabs in the order in
                            // which they first appear.
                            if (allGiftMap.get(giftInfo.giftBarTab) == null) {
                                ArrayList<GiftInfo> allGiftList = new ArrayList<>();
                                allGiftMap.put(giftInfo.giftBarTab, allGiftList);
                            }
                            allGiftMap.get(giftInfo.giftBarTab).add(giftInfo);
                            allGiftMap.put(giftInfo.giftBarTab, allGiftMap.get(giftInfo.giftBarTab));
                        }
                        return allGiftMap;
                    }
                })
                .subscribe(new HttpSubscriber<Map<String, ArrayList<GiftInfo>>>() {

                    @Override
                    public void onNext(Map<String, ArrayList<GiftInfo>> allGiftMap) {
                        deliverGiftMap(allGiftMap);
                    }

                    private void deliverGiftMap(Map<String, ArrayList<GiftInfo>> allGiftMap) {
                        handleMessage(allGiftMap, MSG_GIFT_LIST);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base error handling, it rebuilds the map from the cached list,
                        // so the view can still get MSG_GIFT_LIST.
                        super.onError(e);
                        loadGiftListLocal(scene);
                    }
                });
    }

    /**
     * Does nothing when no list was ever cached. It uses the same scene filter as loadGiftList,
     * but with a HashMap, so tab order is not guaranteed.
     */
    private void loadGiftListLocal(final String scene) {
        GiftOutInfo giftOutInfo = GiftUtil.getInstance().getGiftInfoList();
        if(giftOutInfo != null) {
            final List<GiftInfo> giftInfoList = giftOutInfo.giftInfoList;
            final Map<String, ArrayList<GiftInfo>> allGiftMap = new HashMap<>();
            // timer(0) wraps the work in a one-shot stream; because observeOn comes before map,
            // the filtering itself runs on the main thread.
            Observable.timer(0, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<Long, Map<String, ArrayList<GiftInfo>>>() {
                        @Override
                        public Map<String, ArrayList<GiftInfo>> apply(Long aLong) throws Exception {
                            for (GiftInfo giftInfo : giftInfoList) {
                                if (TextUtils.equals(giftInfo.allowScene, GiftSceneEnum.NONE.getValue())) {
                                    continue;
                                }
                                if (TextUtils.equals(scene, GiftSceneEnum.CHAT_ROOM.getValue()) && TextUtils.equals(giftInfo.allowScene, GiftSceneEnum.IM_AND_YUAN_BAR.getValue())) {
                                    continue;
                                }
                                if (TextUtils.equals(scene, GiftSceneEnum.IM_AND_YUAN_BAR.getValue()) && TextUtils.equals(giftInfo.allowScene, GiftSceneEnum.CHAT_ROOM.getValue())) {
                                    continue;
                                }
                                if (allGiftMap.get(giftInfo.giftBarTab) == null) {
                                    ArrayList<GiftInfo> allGiftList = new ArrayList<>();
                                    allGiftMap.put(giftInfo.giftBarTab, allGiftList);
                                }
                                allGiftMap.get(giftInfo.giftBarTab).add(giftInfo);
                                allGiftMap.put(giftInfo.giftBarTab, allGiftMap.get(giftInfo.giftBarTab));
                            }

                            return allGiftMap;
                        }
                    }).subscribe(new Consumer<Map<String, ArrayList<GiftInfo>>>() {
                @Override
                public void accept(Map<String, ArrayList<GiftInfo>> allGiftMap) throws Exception {
                    deliverGiftMapLocal(allGiftMap);
                }

                private void deliverGiftMapLocal(Map<String, ArrayList<GiftInfo>> allGiftMap) throws Exception {
                    handleMessage(allGiftMap, MSG_GIFT_LIST);
                }
            });
        }
    }

    /**
     * Like sendGiftInternal, but it starts no countdown, does not update lastSendInfo, and returns
     * silently when nothing is selected.
     */
    public void sendGiftWithCount(int sendCount, EvenSendGiftInfo sendInfo) {
        if (selectedGift == null) {
            return;
        }
        selectedGift.sendCount = sendCount;
        selectedGift.repeatedlySum = selectedGift.repeatedlySum + sendCount;
        sendInfo.keyBoardInfo = selectedKeyInfo;
        livePresenter.enqueueSendGift(sendInfo);
    }

    /**
     * EventBus subscriber, registered because useEventBus returns true. A bag item selects its
     * goodsInfo as the gift. Other item types update selectedKeyInfo but leave selectedGift as it
     * was.
     */
    @Subscribe
    public void getSelectKeyInfo(GiftWrapper giftWrapper) {
        selectedKeyInfo = giftWrapper.keyBoardInfo;

        if (selectedKeyInfo instanceof GiftInfo) {
            selectedGift = (GiftInfo) selectedKeyInfo;
            selectedGift.repeatedlySum = 0;
        } else if (selectedKeyInfo instanceof BagGiftInfo) {
            selectedGift = ((BagGiftInfo) selectedKeyInfo).goodsInfo;
            selectedGift.repeatedlySum = 0;
        }

    }

    public void onCountDownStateChanged(int countDownState) {
        // State 4 only acts while the countdown is still running, meaning the remaining time is
        // nonzero. It is skipped when the selected item's runtime class is BagGiftInfo or one of
        // its supertypes.
        if (countDownState == 4 && selectedGift != null && 0 != countDownRemaining && selectedKeyInfo != null) {
            if ((!selectedKeyInfo.getClass().isAssignableFrom(BagGiftInfo.class)))
                handleMessage(null, MSG_SEND_TIMEOUT);
        }
        // Same conditions as above; it also needs a LivePresenter and then sends MSG_SEND_CANCEL
        // with the selected gift after the timeout message.
        if (countDownState == 4 && selectedGift != null && 0 != countDownRemaining && selectedKeyInfo != null) {
            if ((!selectedKeyInfo.getClass().isAssignableFrom(BagGiftInfo.class))) {
                if (livePresenter != null) {
                    handleMessage(selectedGift, MSG_SEND_CANCEL);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels without calling onFinish, so no end message is posted during teardown.
        releaseTimer();
        selectedGift = null;
        selectedKeyInfo = null;
        livePresenter = null;
        lastSendInfo = null;
        countDownRemaining = 0;
        mIView = null;
    }

    private void releaseTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
