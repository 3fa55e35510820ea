/*
 * Builds the bridge's JSON answers by chaining with, which puts a key and returns the same object
 * so calls can nest. Every answer carries success and message. createResponse adds a route to a
 * failure answer and returns it as text.
 */
package app.bridge.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answers the bridge sends back to the page.
 */
public final class ResponseFactory {

    public static JSONObject createJson(boolean success, String message, String data) {
        // A null data leaves the key out, giving {"success":true,"message":"ok"} for (true, "ok",
        // null).
        return with(createJsonMessage(success, message), "data", data);
    }

    public static JSONObject createJsonWithData(boolean success, String message, JSONObject data) {
        return with(createJsonMessage(success, message), "data", data);
    }

    public static JSONObject createJsonMessage(boolean success, String message) {
        return with(with(new JSONObject(), "success", success), "message", message);
    }

    // The error answer to the request named by route.
    public static String createResponse(String route, String message, String data) {
        return with(createJson(false, message, data), "route", route).toString();
    }

    /**
     * Changes json in place. A failed put is printed and the key left out, and a null value
     * removes the key.
     */
    public static JSONObject with(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
