/*
 * Plays full-screen gift effects one at a time from a FIFO queue, on whatever activity the
 * application reports as current. addQueueGift enqueues a gift and starts playback only when the
 * queue was empty. The gift at the head stays there while it plays, and it is polled only when its
 * SVGA, GIF, WebP or timed still image finishes, after which startGiftAnimation takes the next
 * one. Each play adds a fresh SVGAImageView over the activity content and detaches it on
 * completion. A second queue of PushInfo items follows the same enqueue-and-advance pattern, and
 * clearGroup empties both queues and drops the singleton.
 */
package cn.telrelix.app.v2.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.model.GiftInfo;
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

public class BigGiftAnimUtil {
    /**
     * Lazily created by getInstance; clearGroup sets it back to null, so the next getInstance
     * builds a fresh object with empty queues.
     */
    private static BigGiftAnimUtil mInstance;
    /**
     * Gift queue whose head is the gift currently on screen, so a size of 1 right after an offer
     * means nothing was playing.
     */
    private LinkedList<GiftInfo> mQueGift = new LinkedList<GiftInfo>();
    /**
     * Holds the view made by the latest playSVGA call; the completion callbacks work on the view
     * passed to showGift, not on this field.
     */
    private SVGAImageView mSvgaImageView;
    /**
     * Subscription of the 1500 ms still-image timer, disposed and set to null when the timer
     * fires.
     */
    private Disposable mDisposable;
    private LinkedList<PushInfo> mPushInfoLinkedList=new LinkedList<>();

    /**
     * The null test is repeated while holding the class lock, so a caller that waited on the lock
     * reuses the instance made by the caller before it.
     */
    public static BigGiftAnimUtil getInstance() {
        if (mInstance == null) {
            synchronized (BigGiftAnimUtil.class) {
                if (mInstance == null) {
                    mInstance = new BigGiftAnimUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Only the offer that makes the size 1 starts the chain. Example: with an empty queue, adding
     * P1 gives size 1 and calls startGlobalAnimation; adding P2 gives size 2 and calls nothing.
     */
    public void addQueueGlobalGift(PushInfo pushInfo){
        mPushInfoLinkedList.offer(pushInfo);
        if (mPushInfoLinkedList.size()==1){
            startGlobalAnimation();
        }
    }
    /**
     * Each skip polls the head and calls this method again, so the recursion ends when the queue
     * is empty or a non-null head meets a live activity.
     */
    public void startGlobalAnimation(){
        if (mPushInfoLinkedList.size() == 0) return;
        // currentActivity is dereferenced without a null check, so callers need a current activity
        // to be set.
        if (MyApplication.getInstance().currentActivity.isDestroyed() || MyApplication.getInstance().currentActivity.isFinishing()) {
            startNextGlobal();
            return;
        }
        PushInfo pushInfo = mPushInfoLinkedList.peek();
        if (pushInfo==null){
            startNextGlobal();
        }
    }

    public void pollGlobalQueue(){
        if (mPushInfoLinkedList!=null) {
            mPushInfoLinkedList.poll();
        }
    }

    /**
     * Removes the head before retrying; the order matters because startGlobalAnimation always
     * looks at the head.
     */
    public void startNextGlobal(){
        pollGlobalQueue();
        startGlobalAnimation();
    }


    /**
     * Example: with A playing the queue is [A]; adding B gives size 2 and starts nothing; when A
     * ends it is polled, leaving [B], and startGiftAnimation plays B.
     */
    public void addQueueGift(GiftInfo giftInfo) {
        mQueGift.offer(giftInfo);
        if (mQueGift.size() == 1) {
            startGiftAnimation();
        }
    }

    /**
     * Reads the head without removing it; the head is polled only when its playback ends or it is
     * skipped.
     */
    public void startGiftAnimation() {
        if (mQueGift.size() == 0) return;
        GiftInfo giftInfo = mQueGift.peek();
        // A null head can only come from addQueueGift(null); it is polled and the next gift is
        // tried.
        if (giftInfo == null) {
            pollGiftQueue();
            startGiftAnimation();
            return;
        }
        // While the current activity is going away, gifts are discarded one by one until one finds
        // a live activity or the queue empties.
        if (MyApplication.getInstance().currentActivity.isDestroyed() || MyApplication.getInstance().currentActivity.isFinishing()) {
            pollGiftQueue();
            startGiftAnimation();
            return;
        }
        playSVGA(MyApplication.getInstance().currentActivity, giftInfo, true);
    }

    public void pollGiftQueue() {
        mQueGift.poll();
    }

    /**
     * 播放动画
     */
    public void playSVGA(Activity context, final GiftInfo giftInfo, boolean show) {
        // With a null gift or show false, nothing is added and the queue is not advanced.
        if (giftInfo != null && show) {
            // On the call screen an empty effectUrl is not skipped; showGift then takes its last
            // branch and shows iconUrl for 1500 ms.
            if (context instanceof VideoCallRoute.CallScreen) {

            } else {
                // Outside the call screen a gift with no effect URL is dropped and the next one
                // started.
                if (TextUtils.isEmpty(giftInfo.effectUrl)) {
                    pollGiftQueue();
                    startGiftAnimation();
                    return;
                }
            }
            this.mSvgaImageView = new SVGAImageView(context);
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view covers the whole content area
            // in both directions.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
            context.addContentView(mSvgaImageView, layoutParams);
            // Checked after the view is added: a finishing activity skips this gift and starts the
            // next one.
            if (context.isFinishing() || context.isDestroyed()) {
                pollGiftQueue();
                startGiftAnimation();
                return;
            }
            showGift(giftInfo, context, mSvgaImageView);
        }
    }

    private void showGift(final GiftInfo giftInfo, final Context context, final SVGAImageView svgaImageView) {
        try {
            svgaImageView.setVisibility(View.VISIBLE);
            // The format is chosen by substring, not by file ending, and in the order .svga, .gif,
            // .webp, so "a.svga?x=.gif" plays as SVGA and "a.png?f=.webp" as WebP.
            if (!TextUtils.isEmpty(giftInfo.effectUrl)) {
                if (giftInfo.effectUrl.contains(".svga")) {
                    // decodeFromURL reports back through the ParseCompletion callbacks, and the
                    // queue advances only from those callbacks.
                    SVGAParser parser = new SVGAParser(context);
                    parser.decodeFromURL(new URL(giftInfo.effectUrl), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            svgaImageView.setImageDrawable(drawable);
                            // One loop with clearing after stop, so onFinished fires after a
                            // single pass and no last frame is left on screen.
                            svgaImageView.setClearsAfterStop(true);
                            svgaImageView.setLoops(1);
                            svgaImageView.startAnimation();
                            // The sound plays alongside the animation, and its stop listener only
                            // stops the player; the animation's end, not the sound's, decides when
                            // the next gift starts.
                            if (!TextUtils.isEmpty(giftInfo.soundUrl)) {
                                MediaUtil.getInstance().play(giftInfo.soundUrl);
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
                                    // before starting, because startGiftAnimation plays whatever
                                    // is at the head.
                                    MediaUtil.getInstance().stop();
                                    svgaImageView.stopAnimation(true);
                                    svgaImageView.setVisibility(View.GONE);
                                    ((ViewGroup) svgaImageView.getParent()).removeView(svgaImageView);
                                    pollGiftQueue();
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
                            // If the activity died while decoding, the gift is skipped without
                            // touching the view.
                            if (context instanceof Activity
                                    && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
                                pollGiftQueue();
                                startGiftAnimation();
                                return;
                            }
                            // Otherwise the same URL is retried through the one-time GIF loader,
                            // whose completion advances the queue.
                            ImageDisplayHelper.getInstance().loadOneTimeGif(context, giftInfo.effectUrl, svgaImageView, 1, new ImageDisplayHelper.GifListener() {
                                @Override
                                public void gifPlayComplete() {
                                    svgaImageView.setVisibility(View.GONE);
                                    ((ViewGroup) svgaImageView.getParent()).removeView(svgaImageView);
                                    pollGiftQueue();
                                    startGiftAnimation();
                                }
                            });
                        }
                    });
                } else if (giftInfo.effectUrl.contains(".gif")) {
                    // GIF and WebP effects go to ImageDisplayHelper; each completion listener
                    // hides and detaches the view before polling and starting the next gift.
                    ImageDisplayHelper.getInstance().loadOneTimeGif(context, giftInfo.effectUrl, svgaImageView, 1, new ImageDisplayHelper.GifListener() {
                        @Override
                        public void gifPlayComplete() {
                            svgaImageView.setVisibility(View.GONE);
                            ((ViewGroup) svgaImageView.getParent()).removeView(svgaImageView);
                            pollGiftQueue();
                            startGiftAnimation();
                        }
                    });
                } else if (giftInfo.effectUrl.contains(".webp")) {
                    ImageDisplayHelper.getInstance().loadWebp(context, giftInfo.effectUrl, svgaImageView, 1, new ImageDisplayHelper.GifListener() {
                        @Override
                        public void gifPlayComplete() {
                            svgaImageView.setVisibility(View.GONE);
                            ((ViewGroup) svgaImageView.getParent()).removeView(svgaImageView);
                            pollGiftQueue();
                            startGiftAnimation();
                        }
                    });
                } else {
                    // An effect URL with none of the three markers shows the static iconUrl
                    // instead of the effect.
                    ImageDisplayHelper.getInstance().loadImage(context, giftInfo.iconUrl, svgaImageView);
                    // The timer waits 1500 ms off the main thread, and observeOn brings the
                    // callback back to the main thread, where the view can be removed.
                    mDisposable = Observable.timer(1500, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    svgaImageView.setVisibility(View.GONE);
                                    ((ViewGroup) svgaImageView.getParent()).removeView(svgaImageView);
                                    pollGiftQueue();
                                    // The timer emits once, so the subscription is disposed and
                                    // the field cleared after use.
                                    if (mDisposable != null) {
                                        mDisposable.dispose();
                                        mDisposable = null;
                                    }
                                    startGiftAnimation();
                                }
                            });
                }
            } else {
                // Reached only from the call screen, since playSVGA drops gifs with an empty
                // effectUrl everywhere else; the icon stays for 1500 ms as in the unknown-format
                // case.
                ImageDisplayHelper.getInstance().loadImage(context, giftInfo.iconUrl, svgaImageView);
                mDisposable = Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                svgaImageView.setVisibility(View.GONE);
                                ((ViewGroup) svgaImageView.getParent()).removeView(svgaImageView);
                                pollGiftQueue();
                                if (mDisposable != null) {
                                    mDisposable.dispose();
                                    mDisposable = null;
                                }
                                startGiftAnimation();
                            }
                        });
            }
        } catch (Exception ex) {
            // A typical cause is new URL(...) throwing MalformedURLException for an effect string
            // that is not a valid URL.
            ex.printStackTrace();
            // Removes the view and skips the failed gift so later ones still play.
            svgaImageView.setVisibility(View.GONE);
            // The instanceof test also covers a null parent, so the cast is made only on an
            // attached view.
            if (svgaImageView.getParent() instanceof ViewGroup) {
                ((ViewGroup) svgaImageView.getParent()).removeView(svgaImageView);
            }
            pollGiftQueue();
            startGiftAnimation();
        }
    }

    public void clearGroup() {
        //清除各种数据
        if (mPushInfoLinkedList!=null) {
            mPushInfoLinkedList.clear();
        }
        if (this.mQueGift != null)
            mQueGift.clear();
        // mInstance is static, so this.mInstance is the class field; afterwards getInstance
        // returns a new object, while callbacks still pending on the old one use the old object's
        // queues.
        if (this.mInstance != null) {
            mInstance = null;
        }
    }
}
