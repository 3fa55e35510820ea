// Stand-in for the app's backend (auth, web config and event log), which can't be had here: a
// small working server on 127.0.0.1. Settings (system property, else environment variable):
// backend.port / BACKEND_PORT (18080, the port the app's url strings use), backend.status /
// BACKEND_STATUS (the status_code handed out with a token, 200), backend.page / BACKEND_PAGE (the
// page the web config names), backend.ttl / BACKEND_TTL (token lifetime in seconds, 3600).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {

    public final int port;
    public final int statusCode;
    public final String pageUrl;
    public final long ttlSeconds;
    public final String secret = UUID.randomUUID().toString();
    /** Each accepted registration body. */
    public final List<JSONObject> registrations = Collections.synchronizedList(new ArrayList<>());
    /** The last attribution uploaded, per user. */
    public final Map<String, JSONObject> attributions = new ConcurrentHashMap<>();
    /** Each logged event: its body, the request's headers and the cookie it came with. */
    public final List<JSONObject> events = Collections.synchronizedList(new ArrayList<>());
    public HttpServer server;

    public BackendServer(int port, int statusCode, String pageUrl, long ttlSeconds) {
        this.port = port;
        this.statusCode = statusCode;
        this.pageUrl = pageUrl;
        this.ttlSeconds = ttlSeconds;
    }

    public static String setting(String property, String env, String fallback) {
        String value = System.getProperty(property, System.getenv(env));
        return value == null || value.isEmpty() ? fallback : value;
    }

    public static BackendServer fromSettings() {
        int port = Integer.parseInt(setting("backend.port", "BACKEND_PORT", "18080"));
        return new BackendServer(port, Integer.parseInt(setting("backend.status", "BACKEND_STATUS", "200")),
                setting("backend.page", "BACKEND_PAGE", "http://127.0.0.1:" + port + "/page"),
                Long.parseLong(setting("backend.ttl", "BACKEND_TTL", "3600")));
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = fromSettings().start();
        System.out.println("backend stand-in on http://127.0.0.1:" + backend.port + "/ (status_code " + backend.statusCode + ")");
    }

    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/auth/user", exchange -> handle(exchange, this::user));
        server.createContext("/config", exchange -> handle(exchange, this::config));
        server.createContext("/auth/config/short", exchange -> handle(exchange, this::config));
        server.createContext("/log", exchange -> handle(exchange, this::log));
        server.createContext("/page", exchange -> send(exchange, 200, "<html><body>Instant Captions</body></html>"));
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public interface Handler {
        void handle(HttpExchange exchange) throws Exception;
    }

    public static void handle(HttpExchange exchange, Handler handler) throws IOException {
        try {
            handler.handle(exchange);
        } catch (Exception e) {
            send(exchange, 500, "{\"code\":500}");
        }
    }

    /** POST registers a device; PUT stores the attribution of the token's user. */
    public void user(HttpExchange exchange) throws Exception {
        String body = read(exchange);
        if ("POST".equals(exchange.getRequestMethod())) {
            JSONObject request = parse(body);
            String requestId = request == null ? "" : request.optString("request_id");
            String signature = exchange.getRequestHeaders().getFirst("x-api-signature");
            if (requestId.isEmpty() || signature == null || !signature.equals(hmacHex(requestId, body))) {
                send(exchange, 401, "{\"code\":401,\"message\":\"bad signature\"}");
                return;
            }
            registrations.add(request);
            JSONObject data = new JSONObject().put("access_token", token(requestId)).put("status_code", statusCode);
            send(exchange, 200, new JSONObject().put("code", 0).put("data", data).toString());
        } else if ("PUT".equals(exchange.getRequestMethod())) {
            String user = authorize(exchange);
            JSONObject attribution = parse(body);
            if (user == null || attribution == null) {
                send(exchange, 401, "{\"code\":401,\"message\":\"unauthorized\"}");
                return;
            }
            attributions.put(user, attribution);
            send(exchange, 200, "{\"code\":0}");
        } else {
            send(exchange, 405, "{\"code\":405}");
        }
    }

    /** The web config, only for a valid token. */
    public void config(HttpExchange exchange) throws Exception {
        read(exchange);
        if (authorize(exchange) == null) {
            send(exchange, 401, "{\"code\":401,\"message\":\"unauthorized\"}");
            return;
        }
        send(exchange, 200, new JSONObject().put("url", pageUrl).toString());
    }

    /** Records each event; a caller without the sid cookie gets one. */
    public void log(HttpExchange exchange) throws Exception {
        String body = read(exchange);
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        JSONObject headers = new JSONObject();
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            headers.put(header.getKey().toLowerCase(), String.join(",", header.getValue()));
        }
        events.add(new JSONObject().put("body", body).put("headers", headers).put("cookie", cookie == null ? "" : cookie));
        if (cookie == null || !cookie.contains("sid=")) {
            exchange.getResponseHeaders().add("Set-Cookie", "sid=" + UUID.randomUUID() + "; Max-Age=86400; Path=/");
        }
        send(exchange, 200, "{\"code\":0}");
    }

    /**
     * The user of a well-signed bearer token, else null. An expired one is still accepted, and the
     * answer carries a fresh token in x-refresh-token with its exp in x-token-expiration.
     */
    public String authorize(HttpExchange exchange) throws Exception {
        String value = exchange.getRequestHeaders().getFirst("Authorization");
        if (value == null || !value.startsWith("Bearer ")) {
            return null;
        }
        String[] parts = value.substring(7).split("\\.");
        if (parts.length != 3 || !parts[2].equals(b64(hmac(secret, parts[0] + "." + parts[1])))) {
            return null;
        }
        JSONObject payload = parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        if (payload == null) {
            return null;
        }
        String user = payload.optString("sub");
        if (payload.optLong("exp") <= System.currentTimeMillis() / 1000) {
            String fresh = token(user);
            exchange.getResponseHeaders().add("x-refresh-token", fresh);
            exchange.getResponseHeaders().add("x-token-expiration", String.valueOf(expiry()));
        }
        return user;
    }

    public long expiry() {
        return System.currentTimeMillis() / 1000 + ttlSeconds;
    }

    /** A JWT (HS256) whose payload carries the user as sub, exp and a jti of its own. */
    public String token(String user) throws Exception {
        String header = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64(new JSONObject().put("sub", user).put("exp", expiry()).put("jti", UUID.randomUUID().toString()).toString().getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + "." + b64(hmac(secret, header + "." + payload));
    }

    public static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    public static byte[] hmac(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's x-api-signature: hex HMAC-SHA256 of the body keyed with the request id. */
    public static String hmacHex(String requestId, String body) {
        StringBuilder hex = new StringBuilder();
        for (byte b : hmac(requestId, body)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static String read(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    public static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", body.startsWith("<") ? "text/html" : "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
