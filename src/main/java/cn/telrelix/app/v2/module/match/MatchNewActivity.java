/*
 * Runs a random matching screen that floats avatars while it searches, then hands each match it
 * finds to a call or a recharge prompt. initData shows the matching panel and fetches a page of
 * anchors into mList and the pendingUsers queue. startMatchTimer ticks every 500 ms, and each tick
 * pops one user as a bubble in flGroup. On the seventh tick it picks a random user and loads
 * candidates from the promotion list or the quality-anchor list. Each candidate goes through
 * checkAndCall, which calls directly or shows a recharge dialog. mSubscribe holds the timer, and
 * every exit path disposes it and stops the wave. floatingUsers holds on-screen positions for the
 * overlap checks.
 */
package cn.telrelix.app.v2.module.match;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentMatchBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallListener;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.MatchRechargeDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.RxCountDown;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.ToolsHelper;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.lang.common.utils.json.GsonImplHelp;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Route(path = "/activity/MatchActivity")
public class MatchNewActivity extends BaseActivity<FragmentMatchBinding> implements View.OnClickListener {

    /**
     * Selects the call kind: checkAndCall treats any value other than "audio" as video, but
     * startCall places a call only for exactly "audio" or "video".
     */
    @Autowired
    String sayType;

    /**
     * Logged-in user; initData stops early when it is null, so pendingUsers is then never created
     * and no matching runs.
     */
    private UserInfo mUserInfo;
    /**
     * Latest search page. It is the pool for the random pick at tick 6 and for refilling
     * pendingUsers; it stays null until the first search answers.
     */
    private List<UserInfo> mList;
    /**
     * The 500 ms interval driving the bubbles; disposing it is how cancel, call, no-match and
     * dialog close all halt the animation.
     */
    private Disposable mSubscribe;
    private AnimatorSet mMAnimatorSet;
    @Autowired
    LangService mLangService;
    /**
     * Users whose bubble positions block new bubbles, seeded with the own avatar; startMatchTimer
     * rebuilds it on every start.
     */
    private List<UserInfo> floatingUsers;
    /**
     * Set by checkAndCall when a usable call card is found and never cleared, so it also applies
     * to later candidates on this screen.
     */
    private BagGiftInfo selectedGift;
    // 待显示的用户队列
    private LinkedList<UserInfo> pendingUsers;

    /**
     * Only the countdown of the most recent bubble; each new bubble overwrites it.
     */
    private Disposable countDownDisposable;
    /**
     * Target of the audio and video buttons in onClick; set by the random pick and then by each
     * loaded candidate.
     */
    private UserInfo currentUser;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_match;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfo = UserUtil.getInstance().getUserInfo();

        if (mUserInfo == null) {
            return;
        }
        pendingUsers = new LinkedList<>();
        // The wave starts and the button reads "cancel" before the search answers, so the user can
        // cancel while the request is pending.
        setMatchingState(true);
        updateData();
    }

    /**
     * Asks for page 0 with 20 items, passed both as positional arguments and in the query map.
     */
    private void updateData() {
        int page = 0;
        int pageSize = 20;
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", pageSize);
        mLangService.searchAnchor(0, 20, map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<SearchAnchorInfo>() {
                    @Override
                    public void onNext(SearchAnchorInfo data) {
                        handleSearchResult(data);
                    }

                    public void handleSearchResult(SearchAnchorInfo data) {
                        List<UserInfo> content = data.content;
                        mList = content;
                        // An empty or null page leaves the wave running with no bubbles and no
                        // timer.
                        if (content != null && content.size() > 0) {
                            pendingUsers.addAll(content);
                            // The timer starts only while flGroup is visible; a repeated search
                            // from onClick appends to whatever is still queued.
                            if (pendingUsers.size() > 0 && getBinding().flGroup.getVisibility() == View.VISIBLE)
                                startMatchTimer();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    private void setMatchingState(boolean isMatching) {
        // Whatever the flag, this always shows the matching panel and hides the fail and success
        // panels; the flag only switches the wave and the button text.
        getBinding().clMatchFailParent.setVisibility(View.GONE);
        getBinding().clMatching.setVisibility(View.VISIBLE);
        getBinding().clMatchSucceedParent.setVisibility(View.GONE);
        getBinding().tvTitle.setText("选择一个有颜值担当，有故事的女友");
        // The wave settings are reapplied on every call, so retry and post-call resets restore the
        // same look.
        getBinding().waveView.setDuration(5000);
        getBinding().waveView.setStyle(Paint.Style.STROKE);
        getBinding().waveView.setStrokeWidth(UiUtil.dip2px(1));
        getBinding().waveView.setSpeed(800);
        getBinding().waveView.setMaxRadius(UiUtil.dip2px(200));
        getBinding().waveView.setColor(ContextCompat.getColor(this, R.color.color_CCffffff));
        getBinding().waveView.setInitialRadius(80);
        if (isMatching) {
            getBinding().waveView.start();
            getBinding().tvMatch.setText(R.string.cancel_matching);
        } else {
            getBinding().tvMatch.setText(R.string.start_match);
            getBinding().waveView.stop();
        }
        ImageDisplayHelper.getInstance().loadCircleImage(this, mUserInfo.headerImg, getBinding().ivMainHeader);
    }

    private void checkAndCall(UserInfo userInfo) {
        int type;
        // The call type is fixed first because both the card scan and CallUtil.isCall compare
        // against it.
        if (TextUtils.equals(sayType, "audio")) {
            type = AVChatType.AUDIO.getValue();
        } else {
            type = AVChatType.VIDEO.getValue();
        }
        // Anchors skip the card and balance checks and call at once.
        if (mUserInfo.anchor) {
            startCall(userInfo);
        } else {
            BagGiftOutInfo bagGiftInfoList = GiftUtil.getInstance().getBagGiftInfoList();
            // Scans the whole bag; a card counts only if its count is above zero and it matches
            // the call type, and a later match replaces an earlier one.
            if (bagGiftInfoList != null && bagGiftInfoList.bagGiftInfoList != null && bagGiftInfoList.bagGiftInfoList.size() > 0) {
                // 检查礼物
                for (BagGiftInfo giftInfo : bagGiftInfoList.bagGiftInfoList) {
                    if (TextUtils.equals(giftInfo.goodsInfo.name, "语音卡") && giftInfo.count > 0 && type == AVChatType.AUDIO.getValue()) {
                        selectedGift = giftInfo;
                    } else if (TextUtils.equals(giftInfo.goodsInfo.name, "视频卡") && giftInfo.count > 0 && type == AVChatType.VIDEO.getValue()) {
                        selectedGift = giftInfo;
                    }
                }
            }
            if (selectedGift != null) {
                startCall(userInfo);
            } else {
                // With no card, CallUtil.isCall decides whether the call can go ahead; otherwise
                // the recharge dialog is shown for this user.
                if (CallUtil.getInstance().isCall(userInfo, type)) {
                    startCall(userInfo);
                } else {
                    MatchRechargeDialog rechargeDialog = new MatchRechargeDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("userInfo", userInfo);
                    rechargeDialog.setArguments(bundle);
                    rechargeDialog.show(getSupportFragmentManager(), "matchRechargeDialog");
                    rechargeDialog.setMatchListener(new MatchRechargeDialog.MatchListener() {
                        @Override
                        public void onClose() {
                            // Closing the dialog stops the timer and wave, then ends the screen.
                            if (mSubscribe != null) {
                                mSubscribe.dispose();
                                getBinding().waveView.stop();
                            }
                            finish();
                        }

                        @Override
                        public void onRecharge() {
                            // Recharge opens the diamond top-up screen with the matched user's id
                            // and leaves this screen and its timer running.
                            ARouter.getInstance()
                                    .build("/activity/DiamondRechargeActivity")
                                    .withString("eventId", "")
                                    .withString("userId", userInfo.id)
                                    .navigation();
                        }
                    });
                }

            }
        }
    }

    /**
     * Calls through the application's current activity, cast to FragmentActivity; success and
     * failure both finish this screen.
     */
    private void startCall(UserInfo userInfo) {
        if (TextUtils.equals(sayType, "audio")) {
            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo, AVChatType.AUDIO.getValue(), "",
                    new CallListener() {
                        @Override
                        public void CallSuccess() {
                            finish();
                        }

                        @Override
                        public void CallFail() {
                            finish();
                        }
                    });
        } else if (TextUtils.equals(sayType, "video")) {
            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo, AVChatType.VIDEO.getValue(), "", new CallListener() {
                @Override
                public void CallSuccess() {
                    finish();
                }

                @Override
                public void CallFail() {
                    finish();
                }
            });
        }
        // The timer is stopped as soon as the call is requested, without waiting for its outcome.
        if (mSubscribe != null) {
            mSubscribe.dispose();
            getBinding().waveView.stop();
        }

    }

    @Override
    public void setListener() {
        super.setListener();
        // All four buttons share onClick, which dispatches on view id.
        RxViewUtil.clicks(getBinding().tvMatch, this);
        RxViewUtil.clicks(getBinding().tvCallAudio, this);
        RxViewUtil.clicks(getBinding().tvCallVideo, this);
        RxViewUtil.clicks(getBinding().tvCallText, this);
    }

    private void startMatchTimer() {
        floatingUsers = new ArrayList<>();
        // The own avatar's centre comes from its layout bounds, so it is zero until the view has
        // been laid out.
        mUserInfo.pointx = getBinding().ivMainHeader.getLeft() + (getBinding().ivMainHeader.getWidth() / 2);
        mUserInfo.pointy = getBinding().ivMainHeader.getTop() + (getBinding().ivMainHeader.getHeight() / 2);
        floatingUsers.add(mUserInfo);
        // Ticks count 0, 1, 2…, one every 500 ms; tick 6 lands at 3.5 s. Bubbles keep coming after
        // it until mSubscribe is disposed.
        mSubscribe = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Drops ticks that arrive after another path disposed the timer.
                        if (mSubscribe == null || mSubscribe.isDisposed()) {
                            return;
                        }
                        // 第七次计时时随机选取一个用户并加载匹配结果
                        if (aLong == 6 && mList.size() > 0) {
                            // Passing size-1 and 0 gives any valid index; with 20 users it yields
                            // 0 to 19.
                            int i = randomInRange(mList.size() - 1, 0);
                            currentUser = mList.get(i);
                            loadMatchCandidates();
                        }
                        //下一个显示
                        showNextBubble();
                    }
                });
    }

    /**
     * 根据用户配置，加载展示匹配用户
     */
    private void loadMatchCandidates() {
        // Uses cached settings if they carry a promotion key; otherwise it fetches settings, and a
        // fetch error falls back to quality anchors.
        UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
        if (uiSettingInfo != null && !TextUtils.isEmpty(uiSettingInfo.promotionOnlineQualityRandom)) {
            loadPromotionUsers(uiSettingInfo);
        } else {
            mLangService.uiSetting()
                    .subscribe(new HttpSubscriber<UiSettingInfo>() {
                        @Override
                        public void onNext(UiSettingInfo data) {
                            handleUiSetting(data);
                        }

                        public void handleUiSetting(UiSettingInfo data) {
                            loadPromotionUsers(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            loadQualityAnchors();
                        }
                    });
        }

    }

    /**
     * 通过接口获得的数据，通话/语音。
     */
    private void loadPromotionUsers(UiSettingInfo data) {
        // No settings or an empty promotion key means the quality-anchor list is used instead.
        if (data == null || TextUtils.isEmpty(data.promotionOnlineQualityRandom)) {
            loadQualityAnchors();
            return;
        }
        // The promotion key, page 1 and sayType as tag form the request path.
        mLangService.commonPromotion("http://api.app.example/api/v2/" + data.promotionOnlineQualityRandom + "/1" + "?tag=" + sayType)
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onNext(Object data) {
                        // Only a JSON array is accepted; any other body, like an empty list or an
                        // error, ends in the no-match panel.
                        if (data instanceof JSONArray) {
                            List<UserInfo> userInfos = (ArrayList<UserInfo>) GsonImplHelp.get().toList(data.toString(), UserInfo.class);
                            if (userInfos != null && userInfos.size() > 0) {
                                // Every returned user is handed to checkAndCall in order, and
                                // currentUser ends on the last one.
                                for (UserInfo anchor : userInfos) {
                                    currentUser = anchor;
                                    checkAndCall(anchor);
                                }
                            } else {
                                // 没有可展示的匹配用户
                                showNoMatch();
                            }
                        } else {
                            showNoMatch();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNoMatch();
                    }
                });
    }

    /**
     * 获取优质主播，视频/语音方式
     */
    private void loadQualityAnchors() {
        // Requests page 1 of quality anchors for the current call type; an empty list or an error
        // shows the no-match panel.
        mLangService.getQualityAnchor(1, sayType).subscribe(new HttpSubscriber<List<UserInfo>>() {
            @Override
            public void onNext(List<UserInfo> data) {
                if (data != null && data.size() > 0) {
                    for (UserInfo anchor : data) {
                        currentUser = anchor;
                        checkAndCall(anchor);
                    }
                } else {
                    //没有可展示的匹配用户
                    showNoMatch();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNoMatch();
            }
        });
    }

    /**
     * Stops timer and wave, then shows the fail panel with the own name and avatar and "???" for
     * the missing partner.
     */
    private void showNoMatch() {
        if (mSubscribe != null) {
            mSubscribe.dispose();
            getBinding().waveView.stop();
        }
        getBinding().clMatchFailParent.setVisibility(View.VISIBLE);
        getBinding().clMatching.setVisibility(View.GONE);
        getBinding().clMatchSucceedParent.setVisibility(View.GONE);
        getBinding().tvFailLeftName.setText(mUserInfo.nickname);
        ImageDisplayHelper.getInstance().loadCircleImage(this, mUserInfo.headerImg, getBinding().ivFailLeftHeader);
        getBinding().tvFailRightName.setText("???");
        // The retry listener is registered again on each no-match.
        RxViewUtil.clicks(getBinding().tvRetry, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry refills the queue from the last search and restarts the timer if flGroup
                // is visible; the random pick then happens again at tick 6.
                setMatchingState(true);
                if (mList != null && mList.size() > 0) {
                    pendingUsers.addAll(mList);
                    if (pendingUsers.size() > 0 && getBinding().flGroup.getVisibility() == View.VISIBLE)
                        startMatchTimer();
                }
            }
        });
    }

    private void showNextBubble() {
        // Takes the queue head; an empty queue makes the tick do nothing.
        UserInfo user = pendingUsers.poll();
        if (user == null) {
            return;
        }
        // Refilling once the queue drains makes the bubbles cycle through mList without end.
        if (pendingUsers.size() <= 0) pendingUsers.addAll(mList);
        View view = getLayoutInflater().inflate(R.layout.view_match_header, null);
        ImageView ivHeader = view.findViewById(R.id.iv_header);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivHeader.getLayoutParams();
        // Bubble side in dp, from 40 to 65 inclusive.
        int imageSize = randomInRange(65, 40);
        layoutParams.width = UiUtil.dip2px(imageSize);
        layoutParams.height = UiUtil.dip2px(imageSize);
        ivHeader.setLayoutParams(layoutParams);
        // A user without an avatar is skipped, but has already left the queue.
        if (TextUtils.isEmpty(user.headerImg)) {
            return;
        }
        // Avoids loading images into a finishing or destroyed activity.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        ImageDisplayHelper.getInstance().loadCircleImage(this, user.headerImg, ivHeader);

        //限制范围
        int maxRangeY = getBinding().flGroup.getHeight() - UiUtil.dip2px(imageSize);
        int maxRangeX = UiUtil.getDisplayWidth() - UiUtil.dip2px(imageSize);
        int randomY = randomInRange(maxRangeY - imageSize / 2, imageSize / 2);
        int randomX = randomInRange(maxRangeX - imageSize / 2, imageSize / 2);
        // 检查与已显示的气泡是否重叠
        while (isOverlapping(randomX, randomY, UiUtil.dip2px(imageSize))) {
            // 如果重叠，则重新生成坐标
            randomY = randomInRange(maxRangeY - imageSize / 2, imageSize / 2);
            randomX = randomInRange(maxRangeX - imageSize / 2, imageSize / 2);
        }
        //动画x,y坐标
        view.setX(randomX);
        view.setY(randomY);
        //保存当前坐标点，对比后续动画坐标
        user.pointx = randomX;
        user.pointy = randomY;
        //动画
        mMAnimatorSet = new AnimatorSet();
        ObjectAnimator t1 = ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 1f);
        ObjectAnimator t2 = ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 1f);
        t1.setDuration(300);
        t2.setDuration(300);
        mMAnimatorSet.play(t1).with(t2);
        mMAnimatorSet.start();

        //添加到浮动对列
        floatingUsers.add(user);
        //绑定到view上，做后续删除
        view.setTag(user);
        //展示，2秒后关闭
        getBinding().flGroup.addView(view, layoutParams);
        // When the countdown reaches 0 the bubble leaves floatingUsers, so its spot can be reused.
        countDownDisposable = RxCountDown.countdown(2)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Checks the latest bubble's countdown rather than this one's.
                        if (countDownDisposable == null || countDownDisposable.isDisposed()) return;
                        if (integer == 0) {
                            UserInfo tag = (UserInfo) view.getTag();
                            floatingUsers.remove(tag);
                            //移出
                            ObjectAnimator t1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.1f);
                            ObjectAnimator t2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.1f);
                            t1.setDuration(300);
                            t2.setDuration(300);
                            // The shrink animation runs on the shared set while the view is
                            // removed in the same step.
                            mMAnimatorSet.play(t1).with(t2);
                            mMAnimatorSet.start();
                            getBinding().flGroup.removeView(view);
                        }
                    }
                });
    }

    // Helper method to generate a random number within a given range
    private int randomInRange(int maxRange, int minRange) {
        // Inclusive at both ends: for (65, 40) there are 26 values from 40 to 65.
        return (int) (Math.random() * (maxRange - minRange + 1)) + minRange;
    }

    // Helper method to check if the generated coordinates overlap with already displayed bubbles
    private boolean isOverlapping(int x, int y, int imageSize) {
        // A point overlaps when it is within imageSize of a stored point on both axes, using the
        // new bubble's size for every entry.
        for (int i = 0; i < floatingUsers.size(); i++) {
            UserInfo user = floatingUsers.get(i);
            int width = user.pointx;
            int height = user.pointy;
            int bubbleViewWidth = imageSize;
            int bubbleViewHeight = imageSize;
            if (Math.abs(x - width) <= bubbleViewWidth && Math.abs(y - height) <= bubbleViewHeight) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_match:
                // The button text holds the state: showing the cancel label means matching is
                // running.
                String text = getBinding().tvMatch.getText().toString();
                if (TextUtils.equals(getString(R.string.cancel_matching), text)) {
                    // 取消
                    getBinding().tvMatch.setText(R.string.start_match);
                    // Cancelling stops the timer and wave, then ends the screen.
                    if (mSubscribe != null) {
                        mSubscribe.dispose();
                        getBinding().waveView.stop();
                    }
                    finish();
                } else {
                    // 匹配
                    updateData();
                    getBinding().waveView.start();
                    getBinding().tvMatch.setText(R.string.cancel_matching);
                }
                break;
            /**
             * 聊天
             */
            case R.id.tv_call_text:
                // The chat button only shows a toast and resets the panels with the wave stopped.
                ToolsHelper.showToast("您给他发送了一条消息");
                setMatchingState(false);
                break;
            case R.id.tv_call_audio:
                // Calls currentUser as audio with the "private_letters_video" source, then resets
                // the panels with the wave stopped.
                CallUtil.getInstance().callClick(this, currentUser, AVChatType.AUDIO.getValue(), "private_letters_video");
                setMatchingState(false);
                break;
            case R.id.tv_call_video:
                // Same as the audio button, but as a video call.
                CallUtil.getInstance().callClick(this, currentUser, AVChatType.VIDEO.getValue(), "private_letters_video");
                setMatchingState(false);
                break;
            default:
                break;
        }
    }

}
