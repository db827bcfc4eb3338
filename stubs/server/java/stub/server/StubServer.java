/*
 * Stand-in for the app's server, which can't be had: a small HTTP server on this machine (loopback
 * only) that answers the calls of cn.telrelix.app.v2.net.provider.LangService. Its state (users,
 * tokens, verify codes, app settings, rooms, ranks, gifts, wallets ...) lives in memory and every
 * answer is computed from the request and that state. Answers use the app's envelope
 * {"code": 0 | error, "msg": text, "data": answer}.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start with {@link #start(int)} (0 = any free port) and stop with {@link #stop()}; {@link #main}
 * runs it until the process ends, on the port of the system property {@value #PROPERTY_PORT}
 * (default {@value #DEFAULT_PORT}, the port the app's net_server_url names). The app finds it
 * through the system property telrelix.server.url, which {@link #start} sets to {@link #baseUrl()}.
 */
public final class StubServer {

    public static final String PROPERTY_PORT = "stub.server.port";
    public static final int DEFAULT_PORT = 18080;
    public static final String API_PATH = "/api/v2/";
    /** The system property the app reads its server address from (NetConfig.PROPERTY_SERVER_URL). */
    public static final String PROPERTY_APP_SERVER_URL = "telrelix.server.url";

    /** Where the latest version's package lies in the object storage. */
    static final String UPDATE_PACKAGE = "telrelix-apk/update.apk";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static ServerState state;

    private StubServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger(PROPERTY_PORT, DEFAULT_PORT);
        String url = start(port);
        System.out.println("stub server listening at " + url);
    }

    /**
     * Starts the server with fresh state on 127.0.0.1:port (0 = a free port) and returns its API
     * base URL, also stored in the system property the app reads.
     */
    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            return baseUrl();
        }
        state = new ServerState();
        Router router = new Router();
        new AccountApi(state).register(router);
        new SocialApi(state).register(router);
        new RoomApi(state).register(router);
        new GiftGameApi(state).register(router);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(API_PATH, router);
        server.createContext("/", new ObjectStore(state));
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        System.setProperty(PROPERTY_APP_SERVER_URL, baseUrl());
        // The latest version's package, served from the object storage at the address announced.
        state.putObject(UPDATE_PACKAGE, ("update package of cn.telrelix.app.v2, served by the server stand-in")
                .getBytes(StandardCharsets.UTF_8), "application/vnd.android.package-archive");
        state.latestVersion.put("url", "http://127.0.0.1:" + getPort() + "/" + UPDATE_PACKAGE);
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
            state = null;
            System.clearProperty(PROPERTY_APP_SERVER_URL);
        }
    }

    public static synchronized int getPort() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    public static synchronized String baseUrl() {
        return server == null ? null : "http://127.0.0.1:" + getPort() + API_PATH;
    }

    /** The running server's state, for tests that set it up or read it (e.g. a sent verify code). */
    public static synchronized ServerState state() {
        return state;
    }

    /** An error answer: the envelope with a non-zero code. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        /** Returns the envelope's data (never null) or throws ApiError. */
        Object handle(Request request) throws Exception;
    }

    /** Matches "METHOD path" with {name} parts below API_PATH and runs the handler; fixed paths match first. */
    static final class Router implements HttpHandler {
        private final List<Object[]> routes = new ArrayList<>();

        void add(String method, String path, Handler handler) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            // A path without {name} parts goes first, so "anchor/imecho" is not taken for "anchor/{userId}".
            routes.add(names.isEmpty() ? 0 : routes.size(),
                    new Object[]{method, Pattern.compile(regex.toString()), names, handler});
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            int status = 200;
            JsonObject envelope = new JsonObject();
            try {
                String path = exchange.getRequestURI().getRawPath();
                if (!path.startsWith(API_PATH)) {
                    throw new ApiError(404, "no such call: " + path);
                }
                String call = path.substring(API_PATH.length());
                Handler found = null;
                Request request = null;
                Matcher matched = null;
                List<String> matchedNames = null;
                for (Object[] route : routes) {
                    if (!route[0].equals(exchange.getRequestMethod())) {
                        continue;
                    }
                    Matcher m = ((Pattern) route[1]).matcher(call);
                    @SuppressWarnings("unchecked")
                    List<String> names = (List<String>) route[2];
                    // A call named in full (anchor/search) wins over a pattern (anchor/{userId}).
                    if (m.matches() && (matched == null || names.size() < matchedNames.size())) {
                        matched = m;
                        matchedNames = names;
                        found = (Handler) route[3];
                    }
                }
                if (found != null) {
                    request = new Request(exchange, state);
                    for (int i = 0; i < matchedNames.size(); i++) {
                        request.pathParams.put(matchedNames.get(i), Request.decode(matched.group(i + 1)));
                    }
                }
                if (found == null) {
                    status = 404;
                    throw new ApiError(404, "no such call: " + exchange.getRequestMethod() + " " + call);
                }
                Object data;
                synchronized (state) {
                    data = found.handle(request);
                }
                envelope.addProperty("code", 0);
                envelope.addProperty("msg", "ok");
                envelope.add("data", GSON.toJsonTree(data));
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("msg", e.getMessage());
                envelope.add("data", null);
            } catch (Exception e) {
                status = 500;
                envelope.addProperty("code", 500);
                envelope.addProperty("msg", "server error: " + e);
                envelope.add("data", null);
            }
            byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
