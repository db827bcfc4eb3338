/*
 * Base RxJava Observer for the server's calls: onNext is the only method subclasses must write,
 * onSubscribe and onComplete do nothing, and onError only logs. Server refusals (ApiException) are
 * logged with their code and message under the HttpSubscriber tag. Any other error is logged with
 * its stack trace under the common tag.
 */
package com.lang.common.retrofit;

import com.lang.common.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the server's calls: subclasses take the answer in {@link #onNext(Object)}. Errors
 * are logged here; a subclass that shows them overrides {@link #onError(Throwable)} and calls
 * super.
 */
public abstract class HttpSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            LogUtils.e("HttpSubscriber", "server error " + ((ApiException) e).getCode() + ": "
                    + ((ApiException) e).getErrMsg());
        } else {
            LogUtils.e(e);
        }
    }

    @Override
    public void onComplete() {
    }
}
