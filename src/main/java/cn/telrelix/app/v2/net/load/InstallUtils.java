/*
 * Runs one APK download on a plain background thread with a shared OkHttpClient and reports
 * progress through callbacks posted to the main looper. A caller builds an instance with with(),
 * sets the url, name and callback, then calls startDownload; the static current lets clear() find
 * and cancel that call. installApk is separate: it turns a finished file into a content Uri and
 * starts the installer.
 */
package cn.telrelix.app.v2.net.load;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an APK and hands it to the system installer. One download at a time: {@link #with}
 * makes the current one, {@link #clear()} cancels it. Callbacks run on the main thread. The file
 * goes to the app's external files directory "apk" as &lt;apkName&gt;.apk; installing needs a
 * FileProvider declared with the authority &lt;package name&gt;.fileprovider.
 */
public class InstallUtils {

    public interface DownloadCallBack {
        void onStart();

        void onLoading(long total, long current);

        void onComplete(String apkPath);

        void onCancel();

        void onFail(Exception e);
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    /**
     * Only the last instance from with() is kept; an older download keeps running but clear() can
     * no longer reach it.
     */
    private static InstallUtils current;
    /**
     * One client for all downloads, so its connection pool and threads are shared.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private String apkName;
    private DownloadCallBack callBack;
    private Call call;
    /**
     * Set by clear() on the caller's thread and read on the download thread, hence volatile; it
     * tells a cancel apart from a real I/O failure.
     */
    private volatile boolean canceled;

    private InstallUtils(Context context) {
        // Holding the application context keeps the static current from pinning an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static InstallUtils with(Context context) {
        current = new InstallUtils(context);
        return current;
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void startDownload() {
        canceled = false;
        // onStart is posted before the url is checked, so a bad url still gives onStart, then
        // onFail.
        post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onStart();
                }
            }
        });
        final Request request;
        try {
            // A null url throws NullPointerException and a malformed one IllegalArgumentException;
            // both end in onFail.
            request = new Request.Builder().url(apkUrl).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            fail(e);
            return;
        }
        // The Call exists before the thread starts, so clear() can cancel it even before execute
        // runs.
        call = CLIENT.newCall(request);
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }, "InstallUtils").start();
    }

    private void download() {
        // Falls back to internal storage when external storage is unavailable.
        File dir = context.getExternalFilesDir("apk");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "apk");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            fail(new IOException("can't create " + dir));
            return;
        }
        // For example, apkName "app" gives apk/app.apk; a null name gives update.apk.
        final File file = new File(dir, (apkName == null ? "update" : apkName) + ".apk");
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            // A non-2xx status becomes an IOException and so, unless canceled, onFail.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed: HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length; onLoading then reports the
            // bytes so far as the total, so after 16384 bytes it calls onLoading(16384, 16384).
            final long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    // A final copy, so each posted runnable reports the count at its own chunk.
                    final long loaded = done;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onLoading(total > 0 ? total : loaded, loaded);
                            }
                        }
                    });
                }
            }
            // Posted only after the file stream is closed, so the path handed out points at a
            // complete file.
            post(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) {
                        callBack.onComplete(file.getAbsolutePath());
                    }
                }
            });
        } catch (IOException e) {
            // Cancelling makes execute or read throw IOException; the flag turns that into
            // onCancel instead of onFail.
            if (canceled) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onCancel();
                        }
                    }
                });
            } else {
                fail(e);
            }
        }
    }

    private void fail(final Exception e) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onFail(e);
                }
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** Cancels the current download, if any. */
    public static void clear() {
        InstallUtils installUtils = current;
        if (installUtils != null) {
            installUtils.canceled = true;
            if (installUtils.call != null) {
                installUtils.call.cancel();
            }
        }
    }

    /** Opens the system installer for the APK. */
    public static void installApk(Context context, String apkPath, InstallCallBack callBack) {
        try {
            File file = new File(apkPath);
            if (!file.exists()) {
                throw new IOException("no such file: " + apkPath);
            }
            // Throws IllegalArgumentException if the file lies outside the paths the FileProvider
            // declares, which the catch turns into onFail.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets a non-Activity context start the installer; the read grant lets the
            // installer open the content Uri.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            // Reports that the installer was launched, not that installation finished.
            if (callBack != null) {
                callBack.onSuccess();
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFail(e);
            }
        }
    }
}
