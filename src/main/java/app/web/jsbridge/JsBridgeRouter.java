/*
 * Routes JavaScript calls that arrive through the web view bridge to native handler methods.
 * handler parses the raw message into a ResponseData. dispatch then looks through each registered
 * BridgeHandler's declared methods for a BridgeMethod annotation whose name matches the request's
 * url value. The matching method is invoked with the request and the callback. An empty message, a
 * failed parse or a missing match is each answered through the callback with an error string from
 * ResponseFactory.
 */
package app.web.jsbridge;

import static app.bridge.StringCipher.decode;

import android.text.TextUtils;

import com.web.base.ui.WebActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.bridge.log.Logger;
import app.bridge.page.ResponseData;
import app.bridge.response.ResponseFactory;
import app.bridge.pay.ui.BridgeHandler;
import app.bridge.pay.ui.BridgeMethod;
import app.bridge.web.jsbridge.handler.DefaultBridgeHandler;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class JsBridgeRouter implements WVJBWebView.WVJBHandler<Object, String> {

    /**
     * dispatch stops at the first match, so handlers earlier in the list win when names collide;
     * the constructor registers only DefaultBridgeHandler.
     */
    public final List<BridgeHandler> handlers = new ArrayList<>();

    public JsBridgeRouter(WebActivity activity) {
        handlers.add(new DefaultBridgeHandler(activity));
    }

    /**
     * A positive code counts as success. For example, 3 gives true and 3, while 0 or -5 gives
     * false and -1.
     */
    public void sendResult(int code, String requestId, WVJBWebView.WVJBResponseCallback<String> callback) {
        try {
            JSONObject main = new JSONObject();

            JSONObject result = new JSONObject();

            if (code > 0) {
                result.put(decode(""), true);
                result.put(decode(""), code);
            } else {
                result.put(decode(""), false);
                result.put(decode(""), -1);
            }

            main.put(decode(""), true);
            main.put(decode(""), requestId);
            main.put(decode(""), result);

            callback.onResult(main.toString());
        } catch (Exception e) {
            e.printStackTrace();
            // The error reply reuses requestId so the page can link it to its request.
            callback.onResult(buildErrorResponse(requestId, decode(""), e.getMessage()));
        }
    }

    @Override
    public void handler(Object obj, WVJBWebView.WVJBResponseCallback<String> callback) {
        String data = obj.toString();

        // The reply uses an empty route because no request has been read yet.
        if (TextUtils.isEmpty(data)) {
            Logger.log(decode(""));
            callback.onResult(buildErrorResponse("", decode(""), decode("")));
            return;
        }

        Logger.log(decode("") + data);

        Logger.log(decode(""));
        ResponseData response = ResponseData.parse(data);

        if (response == null) {
            // A null from parse means the text could not be read as a request, and the reply again
            // has an empty route.
            callback.onResult(buildErrorResponse("", decode(""), decode("")));
            return;
        }

        boolean found = dispatch(response, callback);
        if (!found) {
            Logger.log(decode(""));
            // The not-found reply is keyed by the request's title, the same value used when an
            // invoked method throws.
            callback.onResult(buildErrorResponse(response.getTitle(), decode(""), decode("")));
        }
    }

    // Invokes the first handler method whose annotation name matches the request.
    public boolean dispatch(ResponseData response, WVJBWebView.WVJBResponseCallback<String> callback) {
        for (BridgeHandler bridgeHandler : handlers) {
            // getDeclaredMethods covers only methods declared on the concrete class, not inherited
            // ones, and returns them in no fixed order.
            for (Method method : bridgeHandler.getClass().getDeclaredMethods()) {
                if (!method.isAnnotationPresent(BridgeMethod.class)) {
                    continue;
                }

                // This lets private annotated methods be invoked. It runs for every annotated
                // method scanned, whether or not it matches.
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }

                String annotationMethod = method.getAnnotation(BridgeMethod.class).name();
                String requestMethod = response.getUrl();

                // The match ignores case. The target must accept exactly a ResponseData and the
                // callback, or invoke throws.
                if (annotationMethod.equalsIgnoreCase(requestMethod)) {
                    try {
                        method.invoke(bridgeHandler, response, callback);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        e.printStackTrace();
                        // A handler that throws still counts as found, so handler does not send a
                        // second, not-found reply.
                        callback.onResult(buildErrorResponse(response.getTitle(), decode(""), decode("")));
                    }
                    return true;
                }
            }
        }

        return false;
    }

    public final String buildErrorResponse(String route, String message, String data) {
        return ResponseFactory.createResponse(route, message, data);
    }

}
