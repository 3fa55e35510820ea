/*
 * Sends native events to the page's JavaScript through the web view bridge. Every send path builds
 * a JSONObject and ends in invokeJs. These paths are empty notifications, key-value maps, a
 * payload, order details and an item list. invokeJs wraps the object in an envelope with the
 * function name and a timestamp and calls one decoded JS handler. It makes the call directly on
 * the main thread and posts it to the web view from any other thread. Replies go to the caller's
 * callback, or to defaultCallback, which only logs them.
 */
package app.bridge.pay.ui;

import static app.bridge.StringCipher.decode;

import android.os.Looper;

import com.web.base.ui.WebActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.log.Logger;
import app.web.pay.billing.Product;
import app.web.pay.billing.Purchase;

import wendu.webviewjavascriptbridge.WVJBWebView;

public final class JsBridgeApi {

    /**
     * Read each time a message is sent, so replacing it sends later messages to the new activity's
     * web view.
     */
    public WebActivity activity;

    public JsBridgeApi(WebActivity activity) {
        this.activity = activity;
    }

    /**
     * The value is an empty object, so the JS side receives only the envelope with the function
     * name.
     */
    public final void sendEmpty(String funcName) {
        JSONObject jsonObject = new JSONObject();
        sendMessage(funcName, jsonObject);
    }

    public void sendStatusMap() {

        // Keys and values come from decoded literals, and sendMap copies them into the message in
        // HashMap iteration order.
        Map<String , Object> hashMap = new HashMap<>();
        hashMap.put(decode(""), decode(""));
        hashMap.put(decode(""), true);
        hashMap.put(decode(""), true);

        sendMap(decode(""), hashMap);
    }

    public void sendFlag(boolean is_first) {
        Map<String , Object> hashMap = new HashMap<>();
        // is_first only decides which decoded literal becomes the value; the map is then sent
        // through sendMap.
        hashMap.put(decode(""), decode(is_first ? "" : ""));

        sendMap(decode(""), hashMap);
    }

    /**
     * Passes a null callback, so invokeJs uses defaultCallback and any JS reply is only logged.
     */
    public final void sendMessage(String funcName, JSONObject value) {
        invokeJs(funcName, value, null);
    }

    /**
     * Wraps value under one decoded key and hands the caller's callback to the JS reply. If put
     * fails, the exception is printed and the call is still made without that entry.
     */
    public void callWithValue(String value, WVJBWebView.WVJBResponseCallback<String> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(decode(""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        invokeJs(decode(""), jsonObject, callback);
    }

    /**
     * Builds the same one-entry object as callWithValue and forwards the caller's callback the
     * same way.
     */
    public void invokeWithValue(String value, WVJBWebView.WVJBResponseCallback<String> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(decode(""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        invokeJs(decode(""), jsonObject, callback);
    }

    // Calls the JS handler on the main thread, posting to the web view when called from another thread.
    public final void invokeJs(String funcName, JSONObject value, WVJBWebView.WVJBResponseCallback<String> callback) {

        try {
            // The envelope holds the function name, the current time in milliseconds as a string,
            // a boolean set to true and the caller's value nested as a JSON object.
            JSONObject data = new JSONObject();
            data.put(decode(""), funcName);
            data.put(decode(""), String.valueOf(System.currentTimeMillis()));
            data.put(decode(""), true);
            data.put(decode(""), value);

            // If the activity or its web view is null, nothing is sent and no callback runs, so
            // the caller gets no reply.
            if (activity != null) {
                WVJBWebView wvjbWebView = activity.getWebView();
                if (wvjbWebView != null) {

                    Logger.log(decode("") + data.toString());

                    // The looper comparison tells whether this is the UI thread. From any other
                    // thread the call is posted to the web view's queue, using the captured data
                    // and callback.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        wvjbWebView.callHandler(decode(""), data.toString(), callback == null ? defaultCallback : callback);
                    } else {
                        wvjbWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                wvjbWebView.callHandler(decode(""), data.toString(), callback == null ? defaultCallback : callback);
                            }
                        });
                    }
                }
            }

        } catch (Exception e) {
            // Any failure, including a JSONException while building the envelope, is printed and
            // swallowed, and the caller gets no callback.
            e.printStackTrace();
        }
    }

    public final void sendMap(String funcName, Map<String, Object> map) {

        JSONObject jsonObject = new JSONObject();
        // Each entry is copied on its own, so a failing key is printed and skipped while the other
        // entries are still sent. An empty map sends an empty object.
        for (String key : map.keySet()) {
            Object value = map.get(key);
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        sendMessage(funcName, jsonObject);
    }

    public void sendPayload(String payload) {

        JSONObject jsonObject = new JSONObject();

        // The decoded entries and the payload go into a nested object, which is then placed under
        // one key of the outer message.
        JSONObject data = new JSONObject();

        try {
            data.put(decode(""), decode(""));
            data.put(decode(""), true);
            data.put(decode(""), true);
            data.put(decode(""), payload);

            jsonObject.put(decode(""), data);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendMessage(decode(""), jsonObject);
    }

    public void sendOrderInfo(Purchase purchase, Product product) {

        JSONObject jsonObject = new JSONObject();

        try {

            // A null purchase gives empty strings, 0 for the time and -1 for the state, so the
            // page gets the same keys with default values.
            jsonObject.put(decode(""), purchase == null ? "" : purchase.getOrderId());
            jsonObject.put(decode(""), purchase == null ? "" : purchase.getPackageName());
            jsonObject.put(decode(""), purchase == null ? "" : purchase.getSku());
            jsonObject.put(decode(""), purchase == null ? "" : purchase.getPurchaseToken());

            jsonObject.put(decode(""), purchase == null ? 0L : purchase.getPurchaseTime());
            // 0 when the purchase state is 1, otherwise -1
            jsonObject.put(decode(""), purchase == null ? -1 : purchase.getPurchaseState() == 1 ? 0 : -1);
            jsonObject.put(decode(""), purchase == null ? "" : purchase.getSignature());

            // The product id is added separately from the purchase, so a null product gives an
            // empty string even when a purchase is present.
            jsonObject.put(decode(""), product != null ? product.getProductId() : "");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendMessage(decode(""), jsonObject);
    }

    public void sendItemList() {

        JSONObject main = new JSONObject();

        try {
            JSONArray jsonArray = new JSONArray();

            // Each of the five passes builds an object from the same decoded literals and appends
            // it to the array.
            for (int i = 0; i < 5; i++) {

                JSONObject data = new JSONObject();

                data.put(decode(""), decode(""));
                data.put(decode(""), decode(""));
                data.put(decode(""), decode(""));
                jsonArray.put(data);
            }

            main.put(decode(""), jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendMessage(decode(""), main);

    }

    /**
     * Each notify method sends an empty object through sendEmpty under its own decoded function
     * name.
     */
    public void notifyUpdate() {
        sendEmpty(decode(""));
    }

    public void notifyDismiss() {
        sendEmpty(decode(""));
    }

    public void notifyRefresh() {
        sendEmpty(decode(""));
    }

    public void notifyClose() {
        sendEmpty(decode(""));
    }

    public void notifyReset() {
        sendEmpty(decode(""));
    }

    /**
     * Field initializers run during construction, so this fallback exists before any send can use
     * it. It only logs the JS reply after a decoded prefix.
     */
    public final WVJBWebView.WVJBResponseCallback<String> defaultCallback = new WVJBWebView.WVJBResponseCallback<String>() {
        @Override
        public void onResult(String data) {
            Logger.log(decode("") + data);
        }
    };
}
