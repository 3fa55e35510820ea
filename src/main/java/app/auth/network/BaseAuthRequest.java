/*
 * Handles responses to the signed auth POSTs. On HTTP 200 it takes the token from the data object,
 * adds the JWT expiry and the request id, saves it, and notifies the subclass through onAuthorized
 * and onDeviceIdReady. It then posts onSuccess to the main thread. Other status codes and
 * transport failures go to onError, and onFinished follows in every path.
 */
package app.auth.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import app.auth.callback.ResultCallback;
import app.auth.util.AuthStorage;
import app.auth.util.DeviceStore;
import app.auth.util.KeyValueStore;

public abstract class BaseAuthRequest extends BaseRequest {

    public final Context context;
    public final ResultCallback callback;

    /**
     * The first argument goes to BaseRequest and is read back as userId. AuthClient passes its
     * requestId here.
     */
    public BaseAuthRequest(String userId, Context context, ResultCallback callback) {
        super(userId);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response, int code) {
        if (code == 200) {
            try {
                JSONObject token = new JSONObject(response).getJSONObject("data");
                String accessToken = token.getString("access_token");
                if (token == null || TextUtils.isEmpty(accessToken)) {
                    // 令牌为空，清空注册数据
                    KeyValueStore.put(context, "register_data", "");
                } else {
                    // 处理jwt格式的字符串
                    accessToken = accessToken.substring(accessToken.indexOf(".") + 1);
                    // Keeps the JWT payload between the first two dots, so aaa.bbb.ccc gives bbb.
                    // That part is decoded as URL-safe Base64 into the claims JSON, whose exp is
                    // stored as expiration. A token with fewer than two dots throws and ends in
                    // the catch below.
                    accessToken = accessToken.substring(0, accessToken.indexOf("."));
                    String tokenStr = new String(Base64.decode(accessToken, Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
                    token.put("expiration", new JSONObject(tokenStr).getString("exp"));
                    token.put("user_id", userId);
                    AuthStorage.save(context, token.toString());
                    onAuthorized();
                    String deviceId = DeviceStore.getSavedDeviceId();
                    if (!TextUtils.isEmpty(deviceId)) {
                        onDeviceIdReady(deviceId);
                    }
                }
            } catch (Exception e) {
                // A parse failure clears register_data the same way an empty token does, and the
                // steps below still run.
                KeyValueStore.put(context, "register_data", "");
            }
            DeviceStore.save(userId);
            // Success is posted through runOnMainThread, while onFinished below is called directly
            // on the current thread rather than posted.
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onSuccess(userId, true);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onError(response);
            }
        }
        onFinished();
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        // In this path, onError and onFinished both run inside the posted task, in that order.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(e.getMessage());
                }
                onFinished();
            }
        });
    }

    public abstract void onDeviceIdReady(String deviceId);

    public abstract void onAuthorized();

    public abstract void onFinished();
}
