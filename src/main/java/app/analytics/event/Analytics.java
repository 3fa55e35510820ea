/*
 * Builds JSON event bodies and posts them through the shared cookie HTTP client. sendEvent merges
 * an event name with its params. sendEventJson sends a ready object to the SDK manager's log url.
 * post skips the send when the url is empty, and the outcome is only logged.
 */
package app.analytics.event;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.log.Logger;
import app.bridge.web.http.HttpCallback;
import app.web.SdkManager;
import app.web.cookie.CookieHttpClient;

// Sends the web page's analytics events to the log url.
public final class Analytics {

    /**
     * Params are put after the event name, so a param named "event" replaces it. Example: event
     * "open" with params {screen=home} posts {"event":"open","screen":"home"}. A null params sends
     * only the event.
     */
    public static void sendEvent(Context context, String url, Map<String, String> params, String event, boolean flag) {
        JSONObject body = new JSONObject();
        try {
            body.put("event", event);
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    body.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(url, body);
    }

    public static void sendEventJson(JSONObject json) {
        post(SdkManager.getInstance().getLogUrl(), json);
    }

    public static void post(String url, JSONObject body) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // An empty JSON object goes in the headers argument and the body is sent as JSON text.
        // Both outcomes are only logged and nothing retries.
        CookieHttpClient.getInstance().post("POST", url, new JSONObject(), body.toString(), new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                Logger.log("event sent " + response);
            }

            @Override
            public void onError(String error) {
                Logger.logError("event failed " + error);
            }
        });
    }
}
