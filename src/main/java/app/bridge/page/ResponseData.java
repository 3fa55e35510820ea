package app.bridge.page;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A call from the page: {"url": handler name, "title": request id, "data": params}.
 */
public class ResponseData {

    public String url;
    public String title;
    public JSONObject data;

    /**
     * Null when the text is not a JSON object.
     */
    public static ResponseData parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            ResponseData response = new ResponseData();
            response.url = json.optString("url");
            response.title = json.optString("title");
            JSONObject data = json.optJSONObject("data");
            response.data = data == null ? new JSONObject() : data;
            return response;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public JSONObject getData() {
        return data;
    }
}
