package app.bridge.page;

import org.json.JSONObject;

/**
 * The web config the backend hands the app: the page to open.
 */
public class JsonMessage {

    public final String url;

    public JsonMessage(String url) {
        this.url = url;
    }

    /**
     * Null when the text is not a JSON object with a non-empty "url".
     */
    public static JsonMessage parse(String json) {
        try {
            String url = new JSONObject(json).optString("url");
            return url.isEmpty() ? null : new JsonMessage(url);
        } catch (Exception e) {
            return null;
        }
    }

    public String getUrl() {
        return url;
    }
}
