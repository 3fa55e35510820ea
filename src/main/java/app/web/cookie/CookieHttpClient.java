/*
 * Keeps one process-wide OkHttp client whose cookie jar stores cookies in shared preferences, so
 * cookies set by responses can be read back by host. getInstance returns a singleton created
 * through a holder class. getClient builds the client and jar on first use, with the SDK context
 * and 30-second timeouts, and reset goes through the same path. getCookies works only after the
 * jar exists. post turns a JSON object into request headers and queues the call to run
 * asynchronously.
 */
package app.web.cookie;

import static app.bridge.StringCipher.decode;

import android.content.Context;
import android.text.TextUtils;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.web.SdkManager;
import app.strings.config.ResourceInit;
import app.bridge.web.http.HttpCallback;
import app.json.JsonUtils;

import okhttp3.Cookie;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class CookieHttpClient {

    /**
     * Null until getClient first runs; getCookies returns null while it is unset.
     */
    public PersistentCookieJar cookieJar;

    /**
     * Built once and reused, so later getClient calls return this same instance.
     */
    public OkHttpClient client;

    // Only the decode call runs at class load; its result is discarded.
    static {
        decode("");
    }

    public CookieHttpClient() {
    }

    /**
     * The instance is created when the holder class is first used, and JVM class initialization
     * makes that creation happen once.
     */
    public static class SingletonHolder {
        public static CookieHttpClient INSTANCE = new CookieHttpClient();

        public static CookieHttpClient getInstance() {
            return INSTANCE;
        }
    }

    public static CookieHttpClient getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Calls getClient, which builds the client and cookie jar only if none exists yet.
     */
    public void reset() {
        SdkManager sdkManager = SdkManager.getInstance();
        sdkManager.getBaseUrl();

        getClient();
    }

    public OkHttpClient getClient() {

        // The context is fetched on every call but used only on the first build, for the
        // shared-preferences persistor.
        Context context = SdkManager.getInstance().getContext();

        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(30L, TimeUnit.SECONDS);
            builder.readTimeout(30L, TimeUnit.SECONDS);
            builder.writeTimeout(30L, TimeUnit.SECONDS);

            // The jar pairs an in-memory cache with shared-preferences storage and is kept in a
            // field so getCookies can query it directly.
            cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
            builder.cookieJar(cookieJar);

            client = builder.build();
        }

        return client;
    }

    // Loads the stored cookies for the scheme and host of the given URL.
    public List<Cookie> getCookies(String url) {
        if (cookieJar == null) {
            return null;
        }

        // If URI parsing fails, scheme and host may stay empty. HttpUrl.Builder then throws, and
        // the method returns null. It also throws for any scheme other than http or https.
        String domain = "";
        String scheme = "";

        try {
            URI uri = new URI(url);
            domain = uri.getHost();
            scheme = uri.getScheme();
            // Drops a 4-character prefix from the host
            if (domain.startsWith(decode(""))) {
                domain = domain.substring(4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Only the scheme and host are kept, so the original URL's path plays no part in which
            // cookies match.
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.scheme(scheme);
            httpUrlBuilder.host(domain);
            HttpUrl httpUrl = httpUrlBuilder.build();

            return cookieJar.loadForRequest(httpUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The caller chooses the HTTP method. Each key of jsonObject becomes a header with that key's
     * string value, and the result arrives through callback on an OkHttp worker thread.
     */
    public void post(String method, String url, JSONObject jsonObject, String bodyContent, HttpCallback callback) {
        Headers.Builder builder = null;
        try {
            builder = new Headers.Builder();

            if (jsonObject != null) {
                Iterator<String> iter = jsonObject.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    String value = JsonUtils.getString(jsonObject, key);
                    builder.add(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Headers headers = builder.build();

        RequestBody requestBody = null;
        // A null or empty body means no request body, so method must be one that OkHttp accepts
        // without a body, or Request.Builder.method throws.
        if (!TextUtils.isEmpty(bodyContent)) {
            requestBody = RequestBody.create(ResourceInit.mediaType, bodyContent);
        }

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.method(method, requestBody);
        requestBuilder.headers(headers);
        requestBuilder.url(url);

        Request request = requestBuilder.build();

        // enqueue returns at once, and the shared client's cookie jar stores any cookies the
        // response sets.
        getClient().newCall(request).enqueue(callback);

    }


}
