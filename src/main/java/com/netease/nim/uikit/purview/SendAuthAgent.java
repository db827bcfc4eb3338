/*
 * A static bridge from the chat UI kit to the app's LangService and IM service, where each public
 * method starts one server request or one screen navigation. Requests run as RxJava observables.
 * On success, a Runnable first updates the per-user caches, and then the CallBackListener gets a
 * "0" or "1" string. On failure, the listener gets the throwable's message. The two caches, STATUS
 * and ANCHOR, are only touched under the class lock. skipVip reads ANCHOR, so fetching a user with
 * getPersonInfo first lets their home page open with the right anchor flag.
 */
package com.netease.nim.uikit.purview;

import android.app.Activity;
import android.text.TextUtils;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.net.provider.ImServiceImpl;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * What the chat screens ask of the app about another user: profile, follow, friend, blacklist,
 * report, and the pages that need VIP. Relations are remembered per user as the server reports them
 * (getPersonInfo) or as changes succeed; getStatus answers from there (0 until known). Status types:
 * 1 the signed-in user follows them, 2 they are blacklisted, 3 they are a friend, 4 they follow the
 * signed-in user (the server never reports this one, so it stays 0).
 */
public class SendAuthAgent {
    /**
     * These are indexes into a user's STATUS array. setStatus is only called with 1, 2 or 3, so
     * index 0 is never written and getStatus(id, 0) is always 0.
     */
    public static final int STATUS_FOLLOWING = 1;
    public static final int STATUS_BLACK = 2;
    public static final int STATUS_FRIEND = 3;
    public static final int STATUS_FOLLOWER = 4;

    /**
     * Maps a user id to an int[5] indexed by the STATUS_ constants. Each slot holds 1 or 0, as
     * last reported by the server or set after a change.
     */
    private static final Map<String, int[]> STATUS = new HashMap<>();
    /**
     * Maps a user id to the anchor flag from that user's last getPersonInfo answer. skipVip treats
     * a missing entry as false.
     */
    private static final Map<String, Boolean> ANCHOR = new HashMap<>();
    /**
     * Created on first use by imService(). Only the friend application in addFriend needs it.
     */
    private static ImServiceImpl imService;

    private SendAuthAgent() {
    }

    /**
     * The service is looked up through ARouter on every call, so ARouter must be initialised
     * before any request method here runs.
     */
    private static LangService langService() {
        return ARouter.getInstance().navigation(LangService.class);
    }

    /**
     * Builds and initialises the service with the application context on first call. The lock
     * makes concurrent first calls share one instance.
     */
    private static synchronized ImServiceImpl imService() {
        if (imService == null) {
            imService = new ImServiceImpl();
            imService.init(MyApplication.getAppContext());
        }
        return imService;
    }

    /**
     * Creates the user's array on its first write. The size is STATUS_FOLLOWER + 1 = 5, so each
     * constant from 1 to 4 is a valid index.
     */
    private static synchronized void setStatus(String userId, int type, int value) {
        int[] status = STATUS.get(userId);
        if (status == null) {
            status = new int[STATUS_FOLLOWER + 1];
            STATUS.put(userId, status);
        }
        status[type] = value;
    }

    public static synchronized int getStatus(String userId, int type) {
        int[] status = STATUS.get(userId);
        // Unknown users and out-of-range types both give 0. For example, getStatus("u", 7) sees
        // length 5 and returns 0 instead of throwing.
        return status == null || type < 0 || type >= status.length ? 0 : status[type];
    }

    /**
     * Runs request; success hands result to the listener, failure the error text.
     */
    private static void send(Observable<String> request, final String result, final Runnable onSuccess,
                             final CallBackListener listener) {
        // The server's own answer s is ignored and the prepared result is passed on. onSuccess
        // runs before the listener, so a listener that calls getStatus already sees the new value.
        request.subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) {
                onSuccess.run();
                listener.OnSuccess(result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) {
                // Only the message travels on, and a throwable without a message yields null here.
                listener.OnError(t.getMessage());
            }
        });
    }

    /**
     * The user's profile as JSON (city, nickname, headerImg, headerImgReal [has a real photo],
     * realpersonauthok, truefaceauthok, anchor, alias, online, yuanfenhao, star, viplevel, userLevel).
     */
    public static void getPersonInfo(final String userId, final CallBackListener listener) {
        // The three relation flags are cached before the listener is called, so getStatus is
        // already current inside OnSuccess.
        langService().getHomeUserInfo(userId).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo user) {
                setStatus(userId, STATUS_FOLLOWING, user.followed ? 1 : 0);
                setStatus(userId, STATUS_BLACK, user.black ? 1 : 0);
                setStatus(userId, STATUS_FRIEND, user.friend ? 1 : 0);
                synchronized (SendAuthAgent.class) {
                    ANCHOR.put(userId, user.anchor);
                }
                JSONObject json = new JSONObject();
                json.put("city", user.city);
                json.put("nickname", user.nickname);
                json.put("headerImg", user.headerImg);
                // Only whether a real-photo URL exists is passed on, as a boolean; the URL itself
                // is left out.
                json.put("headerImgReal", !TextUtils.isEmpty(user.headerImgReal));
                json.put("realpersonauthok", user.realpersonauthok);
                json.put("truefaceauthok", user.truefaceauthok);
                json.put("anchor", user.anchor);
                json.put("alias", user.alias);
                json.put("online", user.online);
                json.put("yuanfenhao", user.yuanfenhao);
                json.put("star", user.star);
                json.put("viplevel", user.viplevel);
                json.put("userLevel", user.userLevel);
                listener.OnSuccess(json.toJSONString());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) {
                listener.OnError(t.getMessage());
            }
        });
    }

    /**
     * Follows the user, or unfollows when status is 1; answers the new state "1" or "0".
     */
    public static void attention(final String userId, int status, CallBackListener listener) {
        // status is the caller's view of following. A value of 1 unfollows and answers "0". Any
        // other value, such as 0 or 4, follows and answers "1".
        final int next = status == 1 ? 0 : 1;
        send(status == 1 ? langService().unFollow(userId) : langService().followed(userId), String.valueOf(next),
                new Runnable() {
                    @Override
                    public void run() {
                        setStatus(userId, STATUS_FOLLOWING, next);
                    }
                }, listener);
    }

    /**
     * Deletes the friend when status is 1, else asks the user to become a friend (still not a
     * friend until they accept); answers the friend state "1" or "0".
     */
    public static void addFriend(final String userId, int status, CallBackListener listener) {
        // Sending an application cannot make the user a friend, so on that path the cached friend
        // state is kept and answered unchanged. For example, a user never fetched answers "0"
        // after the application is sent.
        final int now = status == 1 ? 0 : getStatus(userId, STATUS_FRIEND);
        send(status == 1 ? langService().deleteFriends(userId) : imService().applyFriend(userId), String.valueOf(now),
                new Runnable() {
                    @Override
                    public void run() {
                        setStatus(userId, STATUS_FRIEND, now);
                    }
                }, listener);
    }

    /**
     * Blacklists the user, or takes them off when status is 1 (the server's black call switches it);
     * answers the new state "1" or "0".
     */
    public static void blackList(final String userId, int status, CallBackListener listener) {
        final int next = status == 1 ? 0 : 1;
        // The same black call is made in both directions; only the cached value and the answer
        // depend on status. For example, status 0 caches 1 and answers "1".
        send(langService().black(userId), String.valueOf(next), new Runnable() {
            @Override
            public void run() {
                setStatus(userId, STATUS_BLACK, next);
            }
        }, listener);
    }

    /**
     * Opens the complaint screen, passing the reported user's id as the "userId" extra. No answer
     * comes back.
     */
    public static void startReport(String userId) {
        ARouter.getInstance().build(RoutConstants.Activity.MY_COMPLAINT_ACTIVITY)
                .withString("userId", userId).navigation();
    }

    /**
     * The user's home page for a VIP, the VIP centre for anyone else.
     */
    public static void skipVip(String userId) {
        UserInfo me = UserUtil.getInstance().getUserInfo();
        // Either vip or viplevel above 0 counts as VIP. With no signed-in user, the VIP screen
        // opens.
        if (me != null && (me.vip > 0 || me.viplevel > 0)) {
            Boolean anchor;
            synchronized (SendAuthAgent.class) {
                anchor = ANCHOR.get(userId);
            }
            // The cached anchor flag picks which home page opens. A user never fetched through
            // getPersonInfo is taken as not an anchor.
            CommonUtil.getInstance().startHomePageActivity(userId, anchor != null && anchor);
        } else {
            ARouter.getInstance().build(RoutConstants.Activity.VIP_ACTIVITY).navigation();
        }
    }

    /**
     * Contact details are on the user's home page, which needs VIP (see skipVip).
     */
    public static void lookWeChat(String userId, Activity activity) {
        skipVip(userId);
    }

    public static void lookQQ(String userId, Activity activity) {
        skipVip(userId);
    }

    /**
     * Whether the signed-in user is an anchor, with the coins they can spend (0 when the balance
     * can't be read). Nothing is answered without a signed-in user.
     */
    public static void getSelfIdentity(final GetSelfIdenListener listener) {
        final UserInfo me = UserUtil.getInstance().getUserInfo();
        // Without a signed-in user the listener is never called, so callers must not wait on it.
        if (me == null) {
            return;
        }
        langService().userBalance().subscribe(new Consumer<UserBalanceInfo>() {
            @Override
            public void accept(UserBalanceInfo balance) {
                // The anchor flag comes from the signed-in user's cached info, not from the
                // balance answer.
                listener.getSelfIdentity(me.anchor, (int) balance.canUserCoin);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) {
                // A failed balance read still answers, with 0 coins, so a signed-in caller always
                // hears back once.
                listener.getSelfIdentity(me.anchor, 0);
            }
        });
    }
}
