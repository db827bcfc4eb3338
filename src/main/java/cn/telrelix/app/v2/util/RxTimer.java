/*
 * Built on RxJava's Observable.timer: timer subscribes to a single delayed emission delivered on
 * the Android main thread and keeps its Disposable in mDisposable, where cancel and getDisposable
 * reach it. Each timer call overwrites mDisposable with the newest subscription, so cancel only
 * affects the last timer started, and an earlier one still pending keeps running.
 */
package cn.telrelix.app.v2.util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * A one-shot delay on the main thread that can be cancelled. The running delay is exposed as a
 * Disposable, so callers can tell whether one is pending.
 */
public class RxTimer {

    public interface IRxNext {
        void doNext(long number);
    }

    private Disposable mDisposable;

    /**
     * Calls next once after milliSeconds, on the main thread, then cancels itself.
     */
    public void timer(long milliSeconds, final IRxNext next) {
        Observable.timer(milliSeconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // This subscription's own handle, compared with mDisposable so that an older
                    // timer ending does not dispose a newer one.
                    private Disposable mSelf;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mSelf = d;
                        // onSubscribe runs during subscribe, before the delay starts, so calling
                        // cancel right after timer returns already reaches this subscription.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (next != null) {
                            // Observable.timer emits 0L once, so number is always 0.
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mDisposable == mSelf) {
                            cancel();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Disposes only when this timer is still the latest one; afterwards
                        // getDisposable reports it as disposed.
                        if (mDisposable == mSelf) {
                            cancel();
                        }
                    }
                });
    }

    public Disposable getDisposable() {
        return mDisposable;
    }

    public void cancel() {
        // Before any timer, mDisposable is null and cancel does nothing; a subscription already
        // disposed is left alone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
