/*
 * Keeps the auth record as one JSON string in KeyValueStore and reads fields back from it. Builds
 * the JSON registration body from AppInfo. sign computes an HMAC-SHA256 over the bytes a
 * RequestBody writes, so the signature matches that body's content. buildAttribution adds the user
 * id to a caller's params.
 */
package app.auth.util;

import android.content.Context;
import android.text.TextUtils;

import com.github.landerix.AppInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.RequestBody;
import okio.Buffer;

import app.auth.network.HttpClient;

/**
 * The token record kept under "register_data", and the bodies and signature of auth requests.
 */
public final class AuthStorage {

    public static final String KEY = "register_data";

    /**
     * Null when nothing, or nothing readable, is stored.
     */
    public static JSONObject load(Context context) {
        // Nothing is cached; each call reads preferences again, so a save is seen by the next
        // load.
        String data = KeyValueStore.get(context, KEY, "");
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            return new JSONObject(data);
        } catch (JSONException e) {
            return null;
        }
    }

    public static void save(Context context, String data) {
        // The text is stored unchecked; text that is not a JSON object later makes load return
        // null.
        KeyValueStore.put(context, KEY, data);
    }

    /**
     * The user id stored once authentication succeeded, "" before.
     */
    public static String getAppKey(Context context) {
        JSONObject data = load(context);
        return data == null ? "" : JsonUtil.getString(data, "user_id");
    }

    /**
     * JSONObject.put with a null value drops the key, so an AppInfo getter returning null leaves
     * that field out of the body.
     */
    public static RequestBody buildBody(Context context, String requestId, AppInfo appInfo, boolean debug) {
        JSONObject body = new JSONObject();
        try {
            body.put("request_id", requestId);
            body.put("bundle_id", appInfo.getBundleId());
            body.put("app_version", appInfo.getAppVersion());
            body.put("device_ua", appInfo.getDeviceUserAgent());
            body.put("install_referrer", appInfo.getInstallReferrer());
            body.put("kochava_device_id", appInfo.getKochavaDeviceId());
            body.put("advertising_id", appInfo.getAdvertisingId());
            body.put("debug", debug);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(HttpClient.JSON, body.toString());
    }

    /**
     * Hex HMAC-SHA256 of the body keyed with the request id; "" when it can't be made.
     */
    public static String sign(String requestId, RequestBody body) {
        try {
            Buffer buffer = new Buffer();
            // The body is serialised into the buffer, so the MAC covers the same bytes the body
            // writes.
            body.writeTo(buffer);
            Mac mac = Mac.getInstance("HmacSHA256");
            // The request id must be non-null and non-empty. A null id throws, and an empty key
            // makes SecretKeySpec throw; both end in the "" return.
            mac.init(new SecretKeySpec(requestId.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(buffer.readByteArray())) {
                // Two lowercase hex digits per byte, so the 32-byte MAC gives 64 characters; byte
                // -1 formats as "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            Log2.warn("sign failed: " + e);
            return "";
        }
    }

    /**
     * Changes the caller's params in place and returns its text. An existing user_id is replaced,
     * and a null userId removes the key.
     */
    public static String buildAttribution(String userId, JSONObject params) {
        try {
            params.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params.toString();
    }
}
