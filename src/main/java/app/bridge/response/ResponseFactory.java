package app.bridge.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answers the bridge sends back to the page.
 */
public final class ResponseFactory {

    public static JSONObject createJson(boolean success, String message, String data) {
        JSONObject json = createJsonMessage(success, message);
        try {
            json.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static JSONObject createJsonWithData(boolean success, String message, JSONObject data) {
        JSONObject json = createJsonMessage(success, message);
        try {
            json.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static JSONObject createJsonMessage(boolean success, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("success", success);
            json.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    // The error answer to the request named by route.
    public static String createResponse(String route, String message, String data) {
        JSONObject json = createJson(false, message, data);
        try {
            json.put("route", route);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
