/*
 * Wrappers over JSONObject's opt getters, which return defaults rather than throwing.
 */
package app.auth.util;

import org.json.JSONObject;

public final class JsonUtil {

    /**
     * A missing or non-numeric value gives defaultValue.
     */
    public static int getInt(JSONObject json, String key, int defaultValue) {
        return json.optInt(key, defaultValue);
    }

    /**
     * "" when the key is missing.
     */
    public static String getString(JSONObject json, String key) {
        return json.optString(key, "");
    }
}
