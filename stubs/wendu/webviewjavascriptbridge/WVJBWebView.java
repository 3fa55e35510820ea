// Stand-in for WVJBWebView of the WebViewJavascriptBridge library (wendu.webviewjavascriptbridge),
// which no registry serves: a small working bridge on WebView.
// The page calls the app with window.WVJBInterface.call(handlerName, data, callbackId) and gets the
// answer through window.WVJBBridge.onAnswer(callbackId, answer). The app calls the page with
// window.WVJBBridge.onCall(handlerName, data, callbackId); the page answers with
// window.WVJBInterface.answer(callbackId, answer).
package wendu.webviewjavascriptbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Bridges a page and the app through one JavaScript interface: callHandler keeps its callback
 * under a "native_" id and sends an onCall script, and the page's answer removes and runs that
 * callback; page calls run the registered handler, whose result returns as an onAnswer script.
 * Handler and callback work is posted to the main thread, where the scripts are also evaluated.
 */
public class WVJBWebView extends WebView {

    public interface WVJBResponseCallback<T> {
        void onResult(T result);
    }

    public interface WVJBHandler<T, R> {
        void handler(T data, WVJBResponseCallback<R> callback);
    }

    public static final String INTERFACE = "WVJBInterface";

    public final Map<String, WVJBHandler> handlers = new HashMap<>();
    public final Map<String, WVJBResponseCallback> callbacks = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int lastCallbackId;

    public WVJBWebView(Context context) {
        super(context);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface"})
    public final void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageInterface(), INTERFACE);
    }

    public void registerHandler(String name, WVJBHandler handler) {
        handlers.put(name, handler);
    }

    public void callHandler(String name, Object data, WVJBResponseCallback callback) {
        String id = "";
        if (callback != null) {
            id = "native_" + (++lastCallbackId);
            callbacks.put(id, callback);
        }
        send("onCall(" + quote(name) + "," + quote(data) + "," + quote(id) + ")");
    }

    public final void send(String call) {
        Runnable script = () -> evaluateJavascript("window.WVJBBridge && window.WVJBBridge." + call, null);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            script.run();
        } else {
            mainHandler.post(script);
        }
    }

    public static String quote(Object value) {
        return JSONObject.quote(value == null ? "" : String.valueOf(value));
    }

    // What the page reaches; the web view calls it off the main thread.
    public class PageInterface {

        @JavascriptInterface
        public void call(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> {
                WVJBHandler handler = handlers.get(handlerName);
                if (handler != null) {
                    handler.handler(data == null ? "" : data,
                            result -> send("onAnswer(" + quote(callbackId) + "," + quote(result) + ")"));
                }
            });
        }

        @JavascriptInterface
        public void answer(String callbackId, String data) {
            mainHandler.post(() -> {
                WVJBResponseCallback callback = callbacks.remove(callbackId);
                if (callback != null) {
                    callback.onResult(data);
                }
            });
        }
    }
}
