/* Stand-in for the SVGA player (com.opensource.svgaplayer), which no registry serves: loads an
 * .svga file from a URL or from the assets on a worker thread and reads its movie parameters
 * (size, fps, frame count) from either format: the zlib-packed protobuf of SVGA 2 or the zip with
 * movie.spec (JSON) / movie.binary of SVGA 1. The result (or onError) is delivered on the main
 * thread. Sprites and images are not decoded: the stand-in renders nothing. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Kotlin companion of the real class: the shared parser. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private SVGAParser shareParser;

        public synchronized SVGAParser shareParser() {
            if (shareParser == null) {
                shareParser = new SVGAParser(null);
            }
            return shareParser;
        }
    }

    private static final ExecutorService threadPool = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Unlike the real parser, which keeps downloaded .svga files in a cache and reuses them, this
     * stub opens a new connection and downloads the whole file on every call.
     */
    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(20_000);
                    connection.setReadTimeout(20_000);
                    InputStream in = connection.getInputStream();
                    try {
                        deliver(decode(readAll(in)), callback);
                    } finally {
                        in.close();
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    deliver(null, callback);
                }
            }
        });
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        if (context == null) {
            deliver(null, callback);
            return;
        }
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = context.getAssets().open(name);
                    try {
                        deliver(decode(readAll(in)), callback);
                    } finally {
                        in.close();
                    }
                } catch (Exception e) {
                    deliver(null, callback);
                }
            }
        });
    }

    private void deliver(final SVGAVideoEntity entity, final ParseCompletion callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (entity != null) {
                    callback.onComplete(entity);
                } else {
                    callback.onError();
                }
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static SVGAVideoEntity decode(byte[] bytes) throws Exception {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K') {
            ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes));
            try {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    String name = entry.getName();
                    if (name.endsWith("movie.binary")) {
                        return readMovieEntity(readAll(zip));
                    }
                    if (name.endsWith("movie.spec")) {
                        return readMovieSpec(new String(readAll(zip), "UTF-8"));
                    }
                }
            } finally {
                zip.close();
            }
            throw new IOException("no movie in svga zip");
        }
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buffer, 0, n);
        }
        inflater.end();
        return readMovieEntity(out.toByteArray());
    }

    private static SVGAVideoEntity readMovieSpec(String json) throws Exception {
        JSONObject movie = new JSONObject(json).getJSONObject("movie");
        JSONObject viewBox = movie.optJSONObject("viewBox");
        double width = viewBox == null ? 0 : viewBox.optDouble("width", 0);
        double height = viewBox == null ? 0 : viewBox.optDouble("height", 0);
        return new SVGAVideoEntity(width, height, movie.optInt("fps", 20), movie.optInt("frames", 0));
    }

    /** MovieEntity (protobuf): field 2 is MovieParams {1 width float, 2 height float, 3 fps, 4 frames}. */
    private static SVGAVideoEntity readMovieEntity(byte[] data) throws IOException {
        ProtoReader movie = new ProtoReader(data, 0, data.length);
        while (movie.next()) {
            if (movie.field == 2 && movie.wireType == 2) {
                ProtoReader params = movie.message();
                float width = 0;
                float height = 0;
                int fps = 20;
                int frames = 0;
                while (params.next()) {
                    if (params.field == 1 && params.wireType == 5) {
                        width = Float.intBitsToFloat(params.fixed32());
                    } else if (params.field == 2 && params.wireType == 5) {
                        height = Float.intBitsToFloat(params.fixed32());
                    } else if (params.field == 3 && params.wireType == 0) {
                        fps = (int) params.varint();
                    } else if (params.field == 4 && params.wireType == 0) {
                        frames = (int) params.varint();
                    } else {
                        params.skip();
                    }
                }
                return new SVGAVideoEntity(width, height, fps, frames);
            }
            movie.skip();
        }
        throw new IOException("no movie params");
    }

    /** Minimal protobuf field reader. */
    private static final class ProtoReader {
        private final byte[] data;
        private int pos;
        private final int end;
        int field;
        int wireType;

        ProtoReader(byte[] data, int start, int end) {
            this.data = data;
            this.pos = start;
            this.end = end;
        }

        boolean next() throws IOException {
            if (pos >= end) {
                return false;
            }
            long key = varint();
            field = (int) (key >>> 3);
            wireType = (int) (key & 7);
            return true;
        }

        long varint() throws IOException {
            long result = 0;
            int shift = 0;
            while (shift < 64) {
                if (pos >= end) {
                    throw new IOException("truncated varint");
                }
                byte b = data[pos++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
                shift += 7;
            }
            throw new IOException("bad varint");
        }

        int fixed32() throws IOException {
            if (pos + 4 > end) {
                throw new IOException("truncated fixed32");
            }
            int v = (data[pos] & 0xFF) | (data[pos + 1] & 0xFF) << 8 | (data[pos + 2] & 0xFF) << 16 | (data[pos + 3] & 0xFF) << 24;
            pos += 4;
            return v;
        }

        ProtoReader message() throws IOException {
            int length = (int) varint();
            if (length < 0 || pos + length > end) {
                throw new IOException("truncated message");
            }
            ProtoReader reader = new ProtoReader(data, pos, pos + length);
            pos += length;
            return reader;
        }

        void skip() throws IOException {
            switch (wireType) {
                case 0:
                    varint();
                    break;
                case 1:
                    pos += 8;
                    break;
                case 2:
                    int length = (int) varint();
                    pos += length;
                    break;
                case 5:
                    pos += 4;
                    break;
                default:
                    throw new IOException("unsupported wire type " + wireType);
            }
            if (pos > end) {
                throw new IOException("truncated field");
            }
        }
    }
}
