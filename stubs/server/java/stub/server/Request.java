/*
 * Part of the stand-in for the app's server (see StubServer), which can't be had.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call: path parameters, query, form fields, multipart parts or JSON body, and the signed-in
 * user named by the "token" header.
 */
final class Request {
    final Map<String, String> pathParams = new LinkedHashMap<>();
    final Map<String, String> query = new LinkedHashMap<>();
    /** Form fields and the text of multipart parts. */
    final Map<String, String> fields = new LinkedHashMap<>();
    /** Multipart parts that carried a file name: name -> bytes. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final String token;
    private JsonElement json = JsonNull.INSTANCE;
    private final ServerState state;

    Request(HttpExchange exchange, ServerState state) throws IOException {
        this.state = state;
        this.token = exchange.getRequestHeaders().getFirst("token");
        parsePairs(exchange.getRequestURI().getRawQuery(), query);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parsePairs(new String(body, StandardCharsets.UTF_8), fields);
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()));
        } else if (type.contains("json")) {
            json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
        }
    }

    String path(String name) {
        return pathParams.get(name);
    }

    /** A value from the query, the form or a multipart part, or null. */
    String param(String name) {
        String value = query.get(name);
        return value != null ? value : fields.get(name);
    }

    String required(String name) {
        String value = param(name);
        if (value == null || value.isEmpty()) {
            throw new StubServer.ApiError(400, "missing " + name);
        }
        return value;
    }

    int intParam(String name, int def) {
        String value = param(name);
        if (value == null || value.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(400, "not a number: " + name);
        }
    }

    JsonElement json() {
        return json;
    }

    <T> T body(Class<T> type) {
        if (json.isJsonNull()) {
            throw new StubServer.ApiError(400, "missing body");
        }
        return StubServer.GSON.fromJson(json, type);
    }

    /** The user the token belongs to; a call without a valid token is refused. */
    ServerState.User user() {
        ServerState.User user = state.userByToken(token);
        if (user == null) {
            throw new StubServer.ApiError(401, "请先登录");
        }
        return user;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parsePairs(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.put(key, value);
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        // ISO-8859-1 keeps one char per byte, so positions in the text are positions in the body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = text.substring(start, headersEnd);
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            byte[] content = new byte[next - headersEnd - 4];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            if (name != null) {
                if (fileName != null) {
                    files.put(name, content);
                } else {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    private static String headerParam(String headers, String key) {
        String marker = key + "=\"";
        int i = -1;
        int from = 0;
        while ((i = headers.indexOf(marker, from)) >= 0) {
            // "name=" must not be the tail of "filename=".
            if (i == 0 || !Character.isLetter(headers.charAt(i - 1))) {
                break;
            }
            from = i + 1;
        }
        if (i < 0) {
            return null;
        }
        int end = headers.indexOf('"', i + marker.length());
        return headers.substring(i + marker.length(), end);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
