/*
 * Downloads a text resource with a shared OkHttp client and hands its body back synchronously. The
 * request runs on one background thread shared by all callers, so downloads run one at a time in
 * submit order while each caller blocks on its Future. Every failure gives an empty string,
 * whether it is a bad URL, a non-2xx status, a timeout or an interrupted wait. Callers therefore
 * cannot tell a failed fetch from an empty file.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import com.lang.common.log.LogUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches a small text file (such as the relation header) and returns its content.
 */
public class DownLoadFileToStrUtils {

    /**
     * Applied separately to connecting and to each read.
     */
    private static final long TIMEOUT_SECONDS = 10;

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();

    /**
     * A single thread means a second call's download waits until the first one finishes.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private DownLoadFileToStrUtils() {
    }

    /**
     * The text at url; an empty string when it cannot be fetched. The download runs on a worker
     * thread and the caller waits for it, at most the timeout.
     */
    public static String getFileToString(final String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Future<String> future = executor.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Request request = new Request.Builder().url(url).build();
                // try-with-resources closes the response and frees its connection on every path,
                // including the early empty return.
                try (Response response = client.newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        return "";
                    }
                    return body.string();
                }
            }
        });
        try {
            // The caller waits up to 2 × 10 = 20 s, enough for a full connect timeout plus a read
            // timeout; time spent queued behind another download counts towards it.
            return future.get(2 * TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (Exception e) {
            // cancel(true) drops a task that is still queued and interrupts one that is already
            // running.
            future.cancel(true);
            LogUtils.e(e);
            return "";
        }
    }
}
