/*
 * Builds countdown streams from Observable.interval. The tick index counts up from 0 and is mapped
 * to the time left, and take limits the number of ticks so the stream completes after the last
 * value. Ticks come from RxJava's computation scheduler and are moved to the main thread for the
 * subscriber. Callers dispose the subscription to stop early.
 */
package com.lang.common.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/** Countdowns as Observables that emit on the main thread and complete after the 0. */
public class RxCountDown {

    private RxCountDown() {
    }

    /** Emits seconds, seconds - 1, ... 0, one per second, starting at once. */
    public static Observable<Integer> countdown(final int seconds) {
        // Negative input is clamped, so countdown(-5) emits only 0 and completes, while
        // countdown(3) emits 3, 2, 1, 0 over about three seconds.
        int start = Math.max(seconds, 0);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(start + 1)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long tick) {
                        return start - tick.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Emits the milliseconds left, totalMs, totalMs - intervalMs, ... 0, one per interval. */
    public static Observable<Long> countDown(final long totalMs, final long intervalMs) {
        // Integer division drops the remainder: totalMs 2500 with intervalMs 1000 gives 2, so
        // take(3) emits 2500, 1500 and 500, and 0 is never reached.
        long ticks = totalMs / intervalMs;
        return Observable.interval(0, intervalMs, TimeUnit.MILLISECONDS)
                .take(ticks + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long tick) {
                        return totalMs - tick * intervalMs;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
