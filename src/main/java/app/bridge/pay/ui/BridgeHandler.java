/*
 * Gives bridge handlers a shared WebActivity field and thin wrappers that build JSON objects and
 * response strings through ResponseFactory. JsBridgeRouter keeps instances in its handler list,
 * finds the BridgeMethod-annotated methods of each instance's concrete class by reflection, and
 * calls them with the parsed request and the reply callback.
 */
package app.bridge.pay.ui;

import static app.bridge.StringCipher.decode;

import com.web.base.ui.WebActivity;

import org.json.JSONObject;

import app.bridge.response.ResponseFactory;

public class BridgeHandler {

    // Only the decode calls run at class load; their results are discarded.
    static {
        decode("T19V");
        decode("T19W");
        decode("T19X");
        decode("T19Q");
        decode("T19R");
        decode("T15U");
    }


    /**
     * Not assigned anywhere in this class, so it stays null until a subclass or caller sets it.
     */
    public WebActivity activity;

    public JSONObject buildJson(boolean success, String message, String data) {
        return ResponseFactory.createJson(success, message, data);
    }

    public JSONObject buildJsonWithData(boolean success, String message, JSONObject data) {
        return ResponseFactory.createJsonWithData(success, message, data);
    }

    public JSONObject buildJsonMessage(boolean success, String message) {
        return ResponseFactory.createJsonMessage(success, message);
    }

    /**
     * Uses the same factory call as JsBridgeRouter.buildErrorResponse, so handler replies and
     * router errors share one string format.
     */
    public String formatMessage(String route, String message, String data) {
        return ResponseFactory.createResponse(route, message, data);
    }

}
