/*
 * Fetches the web config, using the current access token as the Authorization header, and keeps
 * the parsed result on the shared SdkManager. load builds the header and sends the request through
 * the cookie-keeping HTTP client. Both its success and error paths end in answer, so the caller
 * hears the outcome once, on the main thread.
 */
package app.web;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.AuthSdk;
import app.bridge.log.Logger;
import app.bridge.page.JsonMessage;
import app.bridge.web.http.HttpCallback;
import app.web.cookie.CookieHttpClient;

/**
 * Fetches the web config ({base_url}config) with the auth token and keeps it in SdkManager.
 */
public final class ConfigLoader {

    public interface ConfigCallback {
        void onResult(boolean success);
    }

    public final SdkManager manager;

    public ConfigLoader(SdkManager manager) {
        this.manager = manager;
    }

    /**
     * The callback runs on the main thread: true once a config with a page url is kept.
     */
    public void load(ConfigCallback callback) {
        JSONObject headers = new JSONObject();
        try {
            headers.put("Authorization", AuthSdk.getInstance().getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Asks the client for method "GET" at the base url plus "config" with no body. The
        // HttpCallback may fire off the main thread, which is why both branches go through answer.
        CookieHttpClient.getInstance().post("GET", manager.getBaseUrl() + "config", headers, null, new HttpCallback() {
            @Override
            public void onSuccess(String body) {
                JsonMessage config = JsonMessage.parse(body);
                // When parse gives null, any config stored by an earlier load stays in place and
                // the caller hears false.
                if (config != null) {
                    manager.config = config;
                }
                answer(callback, config != null);
            }

            @Override
            public void onError(String error) {
                Logger.logError("config: " + error);
                answer(callback, false);
            }
        });
    }

    /**
     * Reposts the result onto the main looper so callers can touch views. The callback is invoked
     * without a check, so it must be non-null.
     */
    public static void answer(ConfigCallback callback, boolean success) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(success);
            }
        });
    }
}
