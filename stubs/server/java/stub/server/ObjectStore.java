/*
 * Part of the stand-in for the app's server (see StubServer), which can't be had: the object storage (OSS)
 * that the app uploads to through LLOSSManager with an address endpoint (requests go to /<object key>).
 * Objects are kept in memory; the app's update package is one of them.
 */
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * PUT stores an object (its Content-MD5, when sent, must match the body), HEAD answers its metadata and
 * GET its bytes. Uploads must carry temporary credentials that the server handed out (oss/sts); reads are
 * public, as the app shows uploaded pictures and downloads the update by their address.
 */
final class ObjectStore implements HttpHandler {
    private final ServerState state;

    ObjectStore(ServerState state) {
        this.state = state;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String requestId = UUID.randomUUID().toString().replace("-", "");
        exchange.getResponseHeaders().set("x-oss-request-id", requestId);
        // An address endpoint puts the bucket only in the Host header, which is the address here: objects are
        // kept by their path ("//key" is read as the path, not as a host).
        String target = exchange.getRequestURI().toString();
        String name = Request.decode(target.replaceFirst("\\?.*$", "").replaceFirst("^/+", ""));
        String method = exchange.getRequestMethod();
        byte[] body = Request.readAll(exchange.getRequestBody());
        ServerState.StoredObject object;
        synchronized (state) {
            if ("PUT".equals(method)) {
                String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                // Only the access key id between "OSS " and the colon is read and then matched
                // with its security token; the signature after the colon is never checked here,
                // unlike OSS, which rejects a request whose signature does not match.
                String keyId = authorization == null || !authorization.startsWith("OSS ") || !authorization.contains(":")
                        ? null : authorization.substring(4, authorization.indexOf(':'));
                String token = state.ossCredentials.get(keyId);
                if (token == null || !token.equals(exchange.getRequestHeaders().getFirst("x-oss-security-token"))) {
                    error(exchange, 403, "AccessDenied", "The security token you provided is invalid.", requestId);
                    return;
                }
                String md5 = exchange.getRequestHeaders().getFirst("Content-MD5");
                if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(digest(body)))) {
                    error(exchange, 400, "InvalidDigest", "The Content-MD5 you specified is not valid.", requestId);
                    return;
                }
                object = state.putObject(name, body, exchange.getRequestHeaders().getFirst("Content-Type"));
                exchange.getResponseHeaders().set("ETag", object.etag);
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
                return;
            }
            object = state.objects.get(name);
        }
        if (object == null || !("GET".equals(method) || "HEAD".equals(method))) {
            if ("HEAD".equals(method)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            } else {
                error(exchange, object == null ? 404 : 405, object == null ? "NoSuchKey" : "MethodNotAllowed",
                        object == null ? "The specified key does not exist." : "The method is not allowed.", requestId);
            }
            return;
        }
        SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        http.setTimeZone(TimeZone.getTimeZone("GMT"));
        exchange.getResponseHeaders().set("ETag", object.etag);
        exchange.getResponseHeaders().set("Last-Modified", http.format(new Date(object.modified)));
        exchange.getResponseHeaders().set("Content-Type",
                object.contentType == null ? "application/octet-stream" : object.contentType);
        if ("HEAD".equals(method)) {
            // The JDK's server answers a HEAD with length 0 whatever it is told.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, object.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(object.bytes);
        }
    }

    static byte[] digest(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void error(HttpExchange exchange, int status, String code, String message, String requestId)
            throws IOException {
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + requestId + "</RequestId><HostId>127.0.0.1</HostId></Error>")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, xml.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(xml);
        }
    }
}
