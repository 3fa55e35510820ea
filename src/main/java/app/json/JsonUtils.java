package app.json;

import org.json.JSONObject;

public final class JsonUtils {

    /**
     * "" when the object is null or has no such key.
     */
    public static String getString(JSONObject json, String key) {
        return json == null ? "" : json.optString(key, "");
    }
}
