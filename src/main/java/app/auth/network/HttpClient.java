/*
 * One shared instance holds a single OkHttpClient, plus the bundle id, version and user agent that
 * init stores for withAppHeaders. send enqueues a request whose headers and body the caller
 * builds, with the caller's own BaseRequest as callback. request builds the request itself and
 * wraps the listener in a BaseRequest that moves the answer to the main thread. BaseRequest runs
 * checkTokenChange before reading the body, so a refreshed token reaches the token listener before
 * the result reaches the caller. filter trims a JSON object answer to chosen keys.
 */
package app.auth.network;

import android.text.TextUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

import app.auth.AuthSdk;
import app.auth.callback.ResultListener;
import app.auth.util.Log2;

/**
 * The auth SDK's one HTTP client. Every request carries the app's headers; put and request also
 * send the stored token. A response that carries a refreshed token (x-refresh-token, with its
 * expiration in x-token-expiration) is handed to the token change listener.
 */
public final class HttpClient {

    /**
     * Content type of every body that request creates, including the empty body sent for methods
     * that require one.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created when the class loads; its identity fields stay empty strings until init runs.
     */
    public static final HttpClient INSTANCE = new HttpClient();

    /**
     * Every call shares this client, so they share its connection pool and dispatcher.
     */
    public final OkHttpClient client = new OkHttpClient();
    public String bundleId = "";
    public String version = "";
    public String userAgent = "";
    public boolean debug;
    /**
     * Null until set; checkTokenChange then ignores refreshed tokens.
     */
    public TokenChangeListener tokenChangeListener;

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * Call before the first request; until then x-bundle-id and x-app-version go out empty and
     * this class sets no User-Agent.
     */
    public void init(String bundleId, String version, String userAgent, boolean debug) {
        this.bundleId = bundleId;
        this.version = version;
        this.userAgent = userAgent;
        this.debug = debug;
    }

    public void setOnTokenChangeListener(TokenChangeListener listener) {
        tokenChangeListener = listener;
    }

    /**
     * headers() replaces everything on the builder, then the app headers are set over it,
     * overriding caller headers of the same name. No Authorization is added here. OkHttp throws on
     * this thread if the body does not suit the method.
     */
    public void send(String method, String url, RequestBody body, Headers headers, BaseRequest request) {
        Request.Builder builder = new Request.Builder().url(url).headers(headers).method(method, body);
        client.newCall(withAppHeaders(builder).build()).enqueue(request);
    }

    public void put(String method, String url, String body, ResultListener<String> listener) {
        // Forwards method and body unchanged, with no result filter and no extra headers.
        request(method, url, body, null, null, listener);
    }

    /**
     * The listener runs on the main thread: onSuccess for a 2xx answer, reduced to the keys in
     * resultFilter when one is given, onError otherwise.
     */
    public void request(String method, String url, String body, ArrayList<String> resultFilter, Map<String, String> headers, ResultListener<String> listener) {
        // The empty user id is fine because this callback only uses the response.
        BaseRequest request = new BaseRequest("") {
            @Override
            public void onResponse(String response, int code) {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Integer division gives the status class: 204 / 100 = 2 succeeds, while
                        // 301 / 100 = 3 and 404 / 100 = 4 send the raw body to onError.
                        if (code / 100 == 2) {
                            listener.onSuccess(filter(response, resultFilter));
                        } else {
                            listener.onError(response);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // An IOException without a message reaches onError as null.
                        listener.onError(e.getMessage());
                    }
                });
            }
        };
        // Building can throw, for example IllegalArgumentException on a malformed url. The catch
        // routes that into the same onFailure path, so the listener still answers once, on the
        // main thread.
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            // The token is read now, at build time. Caller headers were set first, so a caller's
            // Authorization header is replaced whenever a token is stored.
            String token = AuthSdk.getInstance().getAccessToken();
            if (!TextUtils.isEmpty(token)) {
                builder.header("Authorization", token);
            }
            // A body is sent when one is given or the method requires one. POST with a null body
            // sends empty JSON, and GET with null sends none. GET with a body makes method()
            // throw, which the catch reports as a failure.
            RequestBody requestBody = body != null || HttpMethod.requiresRequestBody(method) ? RequestBody.create(JSON, body == null ? "" : body) : null;
            builder.method(method, requestBody);
            client.newCall(withAppHeaders(builder).build()).enqueue(request);
        } catch (Exception e) {
            Log2.warn("request failed: " + e);
            // A null Call is passed because this callback's onFailure never reads it.
            request.onFailure(null, new IOException(e.getMessage(), e));
        }
    }

    /**
     * header() sets rather than adds, so each name keeps one value. An empty userAgent leaves any
     * caller value or OkHttp's default User-Agent in place.
     */
    public Request.Builder withAppHeaders(Request.Builder builder) {
        builder.header("x-bundle-id", bundleId).header("x-app-version", version);
        if (!TextUtils.isEmpty(userAgent)) {
            builder.header("User-Agent", userAgent);
        }
        return builder;
    }

    /**
     * An absent or empty x-refresh-token is ignored. When a token is present, the expiration is
     * passed even if its header is missing, as null.
     */
    public void checkTokenChange(Response response) {
        String token = response.header("x-refresh-token");
        if (!TextUtils.isEmpty(token) && tokenChangeListener != null) {
            tokenChangeListener.onTokenChanged(response.header("x-token-expiration"), token);
        }
    }

    /**
     * Example: {"a":1,"b":2} with keys [a, c] gives {"a":1}. Text that is not a JSON object, such
     * as [1], fails to parse and comes back unchanged. So does any response when keys is null or
     * empty.
     */
    public static String filter(String response, ArrayList<String> keys) {
        if (keys == null || keys.isEmpty()) {
            return response;
        }
        try {
            JSONObject all = new JSONObject(response);
            JSONObject kept = new JSONObject();
            for (String key : keys) {
                if (all.has(key)) {
                    kept.put(key, all.get(key));
                }
            }
            return kept.toString();
        } catch (Exception e) {
            return response;
        }
    }
}
