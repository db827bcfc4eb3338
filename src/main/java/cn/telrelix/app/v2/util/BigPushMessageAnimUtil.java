/*
 * Plays full-screen effects for push messages one at a time from a FIFO queue on the application's
 * current activity. addQueuePush starts playback when the queue was empty, the head stays in place
 * while it plays, and each completion callback polls it and calls startGiftAnimation for the next.
 * Unlike the gift player, a destroyed or finishing current activity does not skip items: both
 * starting and polling return without touching the queue. A push with a sound but no effect plays
 * only the sound and advances when the sound stops.
 */
package cn.telrelix.app.v2.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.module.call.VideoCallRoute;
import cn.telrelix.app.v2.module.message.model.PushInfo;

import com.lang.common.utils.image.ImageDisplayHelper;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public class BigPushMessageAnimUtil {
    private static BigPushMessageAnimUtil mInstance;
    /**
     * Push queue whose head is the item currently playing, so a size of 1 right after an offer
     * means nothing was playing.
     */
    private LinkedList<PushInfo> mQueGift = new LinkedList<PushInfo>();
    /**
     * Latest view built by playSVGA; the callbacks use the view passed to showGift instead.
     */
    private SVGAImageView mSvgaImageView;
    /**
     * Timer subscription for the 1500 ms still-image display, disposed when the timer fires.
     */
    private Disposable mDisposable;

    /**
     * The null test is repeated under the class lock, so a caller that waited for the lock reuses
     * the instance already made.
     */
    public static BigPushMessageAnimUtil getInstance() {
        if (mInstance == null) {
            synchronized (BigPushMessageAnimUtil.class) {
                if (mInstance == null) {
                    mInstance = new BigPushMessageAnimUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Example: with an empty queue, adding P1 gives size 1 and P1 plays; adding P2 gives size 2,
     * and P2 waits until P1's callback polls P1.
     */
    public void addQueuePush(PushInfo pushInfo) {
        mQueGift.offer(pushInfo);
        if (mQueGift.size() == 1) {
            startGiftAnimation();
        }
    }

    /**
     * Returns without skipping anything when the current activity is going away, so the queued
     * items stay for a later call.
     */
    public void startGiftAnimation() {
        if (MyApplication.getInstance().currentActivity.isDestroyed() || MyApplication.getInstance().currentActivity.isFinishing()) {
            return;
        }
        if (mQueGift.size() == 0) return;
        PushInfo pushInfo = mQueGift.peek();
        // A null head, from addQueuePush(null), is neither played nor polled, so it stays at the
        // head.
        if (pushInfo == null) {
            return;
        }
        playSVGA(MyApplication.getInstance().currentActivity, pushInfo, true);
    }

    /**
     * Guarded like startGiftAnimation: while the current activity is going away, the head is not
     * removed.
     */
    public void pollPushQueue() {
        if (MyApplication.getInstance().currentActivity.isDestroyed() || MyApplication.getInstance().currentActivity.isFinishing()) {
            return;
        }
        mQueGift.poll();
    }

    /**
     * 播放动画
     */
    public void playSVGA(Activity context, final PushInfo pushInfo, boolean show) {
        // A null push or show false adds nothing and leaves the queue as it is.
        if (pushInfo != null && show) {
            // On the call screen an empty effect goes on to showGift, whose last branch handles
            // it.
            if (context instanceof VideoCallRoute.CallScreen) {

            } else {
                // Outside the call screen a push without an effect is either sound-only or
                // skipped.
                if (TextUtils.isEmpty(pushInfo.effect)) {
                    if (!TextUtils.isEmpty(pushInfo.sound)) {
                        // Sound-only push: the listener set right after play polls and advances
                        // when playback stops, and the method returns before any view is added.
                        MediaUtil.getInstance().play(pushInfo.sound);
                        MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                            @Override
                            public void onStop() {
                                MediaUtil.getInstance().stop();
                                pollPushQueue();
                                startGiftAnimation();
                            }
                        });
                        return;
                    } else {
                        // With neither effect nor sound, the push is polled and the next one
                        // started at once.
                        pollPushQueue();
                        startGiftAnimation();
                        return;
                    }
                }
            }
            this.mSvgaImageView = new SVGAImageView(context);
            // -1 is MATCH_PARENT for width and height, so the effect covers the content area.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
            context.addContentView(mSvgaImageView, layoutParams);
            // Unlike the gift player, there is no finishing check between adding the view and
            // calling showGift.
            showGift(pushInfo, context, mSvgaImageView);
        }
    }

    /**
     * Player order follows the substring checks: ".svga", ".gif", ".webp", then a still image.
     * Unlike BigGiftAnimUtil, the fallback loads effect itself, and an exception here removes the
     * view and moves on to the next queued item.
     */
    private void showGift(final PushInfo pushInfo, final Context context, final SVGAImageView svgaImageView) {
        try {
            svgaImageView.setVisibility(View.VISIBLE);
            // The markers are matched anywhere in the string, so "x.webp?v=.gif" goes to the GIF
            // branch because .gif is tested before .webp.
            if (!TextUtils.isEmpty(pushInfo.effect)) {
                if (pushInfo.effect.contains(".svga")) {
                    SVGAParser parser = new SVGAParser(context);
                    // Results arrive through ParseCompletion; the queue advances only from its
                    // callbacks or from the GIF fallback.
                    parser.decodeFromURL(new URL(pushInfo.effect), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            svgaImageView.setImageDrawable(drawable);
                            svgaImageView.setClearsAfterStop(true);
                            // One loop with clearing after stop, so onFinished fires after a
                            // single pass with no frame left behind.
                            svgaImageView.setLoops(1);
                            svgaImageView.startAnimation();
                            // The sound runs with the animation, and its stop listener only stops
                            // the player, so the animation's end drives the queue.
                            if (!TextUtils.isEmpty(pushInfo.sound)) {
                                MediaUtil.getInstance().play(pushInfo.sound);
                                MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                                    @Override
                                    public void onStop() {
                                        MediaUtil.getInstance().stop();
                                    }
                                });
                            }
                            svgaImageView.setCallback(new SVGACallback() {
                                @Override
                                public void onPause() {

                                }

                                @Override
                                public void onFinished() {
                                    // Stops sound and animation and detaches the view, then polls
                                    // before starting, because startGiftAnimation plays the head.
                                    MediaUtil.getInstance().stop();
                                    svgaImageView.stopAnimation(true);
                                    svgaImageView.setVisibility(View.GONE);
                                    ((ViewGroup) svgaImageView.getParent()).removeView(svgaImageView);
                                    pollPushQueue();
                                    startGiftAnimation();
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
                            // A decode failure retries the same URL as a one-shot GIF without
                            // checking the activity first; the GIF's completion advances the
                            // queue.
                            ImageDisplayHelper.getInstance().loadOneTimeGif(context, pushInfo.effect, svgaImageView, 1, new ImageDisplayHelper.GifListener() {
                                @Override
                                public void gifPlayComplete() {
                                    svgaImageView.setVisibility(View.GONE);
                                    ((ViewGroup) svgaImageView.getParent()).removeView(svgaImageView);
                                    pollPushQueue();
                                    startGiftAnimation();
                                }
                            });
                        }
                    });
                } else if (pushInfo.effect.contains(".gif")) {
                    // GIF and WebP completions hide and detach the view, then poll and move on.
                    ImageDisplayHelper.getInstance().loadOneTimeGif(context, pushInfo.effect, svgaImageView, 1, new ImageDisplayHelper.GifListener() {
                        @Override
                        public void gifPlayComplete() {
                            svgaImageView.setVisibility(View.GONE);
                            ((ViewGroup) svgaImageView.getParent()).removeView(svgaImageView);
                            pollPushQueue();
                            startGiftAnimation();
                        }
                    });
                } else if (pushInfo.effect.contains(".webp")) {
                    ImageDisplayHelper.getInstance().loadWebp(context, pushInfo.effect, svgaImageView, 1, new ImageDisplayHelper.GifListener() {
                        @Override
                        public void gifPlayComplete() {
                            svgaImageView.setVisibility(View.GONE);
                            ((ViewGroup) svgaImageView.getParent()).removeView(svgaImageView);
                            pollPushQueue();
                            startGiftAnimation();
                        }
                    });
                } else {
                    ImageDisplayHelper.getInstance().loadImage(context, pushInfo.effect, svgaImageView);
                    // The timer waits 1500 ms on an io thread, and observeOn brings the callback
                    // to the main thread so the view can be removed.
                    mDisposable = Observable.timer(1500, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    svgaImageView.setVisibility(View.GONE);
                                    ((ViewGroup) svgaImageView.getParent()).removeView(svgaImageView);
                                    pollPushQueue();
                                    // The timer emits once; the subscription is disposed after
                                    // use, and the field keeps the reference until the next timer
                                    // replaces it.
                                    if (mDisposable != null) {
                                        mDisposable.dispose();
                                    }
                                    startGiftAnimation();
                                }
                            });
                }
            } else {
                // Reached only on the call screen, as playSVGA handles an empty effect everywhere
                // else; the view is removed after 1500 ms, as in the unknown-format case.
                ImageDisplayHelper.getInstance().loadImage(context, pushInfo.effect, svgaImageView);
                mDisposable = Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                svgaImageView.setVisibility(View.GONE);
                                ((ViewGroup) svgaImageView.getParent()).removeView(svgaImageView);
                                pollPushQueue();
                                if (mDisposable != null) {
                                    mDisposable.dispose();
                                }
                                startGiftAnimation();
                            }
                        });
            }
        } catch (Exception ex) {
            // A typical cause is new URL(...) throwing MalformedURLException for an effect that is
            // not a valid URL.
            ex.printStackTrace();
            svgaImageView.setVisibility(View.GONE);
            // The instanceof test also covers a null parent, so the cast is made only while the
            // view is still attached.
            if (svgaImageView.getParent() instanceof ViewGroup) {
                ((ViewGroup) svgaImageView.getParent()).removeView(svgaImageView);
            }
            // While the current activity is going away the poll does nothing and
            // startGiftAnimation returns, so the failed push stays at the head.
            pollPushQueue();
            startGiftAnimation();
        }
    }
}
