/*
 * Models the server's reply envelope and turns a request for it into a stream of just the data,
 * with server-side failures as errors.
 */
package cn.telrelix.app.v2.net.load;

import com.lang.common.retrofit.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The server's answer envelope: code 0 = success, else msg says what went wrong; data is the
 * answer itself.
 */
public class HttpResult<T> {
    /**
     * Any other code, negative ones included, counts as failure.
     */
    private static final int CODE_OK = 0;

    public int code;
    public String msg;
    public T data;

    /**
     * Unwraps the envelope: the data when code is 0, else an ApiException with the server's msg.
     * The request runs on the io scheduler and the answer is delivered on the main thread.
     */
    public static <T> Observable<T> unwrap(Observable<HttpResult<T>> request) {
        return request
                .map(new Function<HttpResult<T>, T>() {
                    @Override
                    public T apply(HttpResult<T> result) throws Exception {
                        if (result.code != CODE_OK) {
                            // Throwing inside map ends the stream with onError carrying the
                            // server's code and msg.
                            throw new ApiException(result.code, result.msg);
                        }
                        // RxJava 2 map must not return null, so a success whose data is null also
                        // ends in an error rather than an item.
                        return result.data;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
