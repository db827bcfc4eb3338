package cn.telrelix.app.v2.net.load;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.lang.common.retrofit.ApiException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The server's answer envelope: code 0 = success, else msg says what went wrong; data is the
 * answer itself.
 */
public class HttpResult<T> {
    private static final int CODE_OK = 0;

    public int code;
    public String msg;
    public T data;

    /**
     * Reads a text (or untyped) envelope that carries no data, as an action's answer may, with an
     * empty text as its data, so that {@link #unwrap} has an answer to hand on.
     */
    public static final TypeAdapterFactory NO_DATA_AS_TEXT = new TypeAdapterFactory() {
        @Override
        public <A> TypeAdapter<A> create(Gson gson, TypeToken<A> type) {
            if (type.getRawType() != HttpResult.class || !(type.getType() instanceof ParameterizedType)) {
                return null;
            }
            Type data = ((ParameterizedType) type.getType()).getActualTypeArguments()[0];
            if (data != String.class && data != Object.class) {
                return null;
            }
            final TypeAdapter<A> envelope = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<A>() {
                @Override
                public void write(JsonWriter out, A value) throws IOException {
                    envelope.write(out, value);
                }

                @Override
                @SuppressWarnings("unchecked")
                public A read(JsonReader in) throws IOException {
                    A result = envelope.read(in);
                    if (result != null && ((HttpResult<Object>) result).data == null) {
                        ((HttpResult<Object>) result).data = "";
                    }
                    return result;
                }
            };
        }
    };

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
                            throw new ApiException(result.code, result.msg);
                        }
                        return result.data;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
