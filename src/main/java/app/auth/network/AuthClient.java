/*
 * Runs device authentication against the user endpoint and keeps the resulting token JSON in
 * memory, mirrored in AuthStorage. authenticate proceeds only when no app key is stored and
 * DeviceStore is enabled. It then fetches the advertising id and install referrer in parallel and
 * starts once both arrive or a 10-second timer ends, with the started flag letting one trigger
 * through. fetchToken posts a signed body and retries once through requestRefresh on error.
 * Attribution data is sent to the same URL with PUT.
 */
package app.auth.network;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.github.landerix.AppInfo;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Headers;
import okhttp3.RequestBody;

import app.auth.AuthConfig;
import app.auth.callback.ResultCallback;
import app.auth.callback.ResultListener;
import app.auth.util.AppUtil;
import app.auth.util.AuthStorage;
import app.auth.util.DeviceStore;
import app.auth.util.IdProvider;
import app.auth.util.JsonUtil;
import app.auth.util.KeyValueStore;
import app.auth.util.Log2;

public class AuthClient {

    /**
     * This field is static, so every AuthClient shares it and the latest configure call sets it.
     * initTracker reads it to choose the Tracker log level.
     */
    public static boolean debugMode;
    public String userUrl = String.format("%suser", "https://api.service.example/");
    public String configUrl = String.format("%sconfig/short", "https://api.service.example/");

    public final AppInfo appInfo;

    public String appGuid;
    /**
     * A null value means the asynchronous lookup has not answered yet. startWhenReady waits until
     * both this field and installReferrer are non-null.
     */
    public String advertisingId = null;
    public String installReferrer = null;
    /**
     * Regenerated for each authentication attempt and each refresh. It signs the body and is
     * passed to BaseAuthRequest, which stores it as the token's user_id.
     */
    public String requestId = "";
    public CountDownTimer timer;

    public final Context context;

    public JSONObject tokenData;

    // 是否开始了认证请求
    public boolean started;

    public AuthClient(Context context) {
        this.context = context;
        String packageName = context.getPackageName();
        String appVersion = AppUtil.getVersionName(context);
        appInfo = new AppInfo(packageName, appVersion, AppUtil.getUserAgent());
        tokenData = AuthStorage.load(context);
    }

    public int getStatusCode() {
        loadTokenIfMissing();
        // Returns -1 both when no token is stored and when the token has no status_code field.
        return tokenData != null ? JsonUtil.getInt(tokenData, "status_code", -1) : -1;
    }

    public void configure(AuthConfig config) {

        appGuid = config.getAppGuid();
        debugMode = config.isDebug();
        String baseUrl = config.getBaseUrl();
        // The code inserts a slash after the base URL, so the base is expected without a trailing
        // one. For example, a base of host/api gives host/api/user and host/api/config/short.
        if (!TextUtils.isEmpty(baseUrl)) {
            userUrl = String.format("%s/user", baseUrl);
            configUrl = String.format("%s/config/short", baseUrl);
        }

        // 初始化设备信息
        HttpClient.getInstance().init(appInfo.getBundleId(), appInfo.getAppVersion(), appInfo.getDeviceUserAgent(), debugMode);
        // The listener is registered on the shared HttpClient, so a later configure replaces it.
        // It patches expiration and access_token in the cached token and persists the whole
        // record. It does nothing when no token has been stored.
        HttpClient.getInstance().setOnTokenChangeListener(new TokenChangeListener() {
            @Override
            public void onTokenChanged(String expiration, String newToken) {
                loadTokenIfMissing();
                if (tokenData != null) {
                    try {
                        tokenData.put("expiration", expiration);
                        tokenData.put("access_token", newToken);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AuthStorage.save(context, tokenData.toString());
                }
            }
        });
    }

    public String getUserUrl() {
        return userUrl;
    }

    /**
     * If this request fails, requestRefresh is tried with a new requestId. onFinished clears
     * started so a later startAuth can run.
     */
    public final void fetchToken(ResultCallback callback) {
        // 认证令牌，直接开始联网认证
        if (canRequest(AuthStorage.getAppKey(context))) {
            // The body and the signature both use the current requestId, and BaseAuthRequest also
            // receives that id and records it as user_id on success.
            RequestBody body = AuthStorage.buildBody(context, requestId, appInfo, false);
            String signature = AuthStorage.sign(requestId, body);
            Headers.Builder builder = new Headers.Builder();
            builder.add("x-api-signature", signature);
            Headers headers = builder.build();
            BaseAuthRequest request = new BaseAuthRequest(requestId, context, new ResultCallback() {
                @Override
                public void onError(String error) {
                    // On failure, a refresh attempt runs with a new requestId and the caller's
                    // callback. This wrapper's onFinished still clears started, because
                    // BaseAuthRequest calls onFinished after onError.
                    requestRefresh(callback);
                }

                @Override
                public void onSuccess(String userId, boolean isNew) {
                    if (callback != null) {
                        callback.onSuccess(userId, isNew);
                    }
                }
            }) {
                @Override
                public void onDeviceIdReady(String newDeviceId) {
                    sendAttribution(context, newDeviceId);
                }

                @Override
                public void onAuthorized() {
                    reloadToken();
                }

                @Override
                public void onFinished() {
                    started = false;
                }
            };
            HttpClient.getInstance().send("POST", userUrl, body, headers, request);
        }
    }

    public final boolean canRequest(String appKey) {
        // A request runs only when no app key is stored and DeviceStore reports that it is
        // enabled. When a key is stored, authenticate reports that key as the user id instead.
        return TextUtils.isEmpty(appKey) && DeviceStore.isEnabled();
    }

    public String getAccessToken() {
        loadTokenIfMissing();
        if (tokenData != null) {
            String token = JsonUtil.getString(tokenData, "access_token");
            if (!TextUtils.isEmpty(token)) {
                // Adds the Bearer prefix at most once: abc becomes Bearer abc, and Bearer abc is
                // returned unchanged. A missing or empty token yields an empty string.
                return token.startsWith("Bearer ") ? token : ("Bearer " + token);
            }
        }
        Log2.debug("getAccessToken(): token is empty.");
        return "";
    }

    public final void initTracker(String appGuid, Context context) {

        Tracker.configure(new Tracker.Configuration(context)

                .setAppGuid(appGuid)
                .setLogLevel(debugMode ? 3 : 0)
                .setAttributionUpdateListener(new AttributionUpdateListener() {
                    @Override
                    public void onAttributionUpdated(String attribution) {
                        // Attribution updates are forwarded only once a token exists, because the
                        // PUT body is built with getUserId.
                        if (!TextUtils.isEmpty(getAccessToken()) && !TextUtils.isEmpty(attribution)) {
                            sendAttribution(context, attribution);
                        }
                    }
                }));
        String token = getAccessToken();
        String deviceId = DeviceStore.getSavedDeviceId();
        String encryId = KeyValueStore.get(context, "attribution_encryption", "");

        // The saved device id is sent only when a token and a device id exist and
        // attribution_encryption is still empty. The success handler in sendAttribution fills that
        // key, so a delivered attribution is not sent again.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(deviceId) && TextUtils.isEmpty(encryId)) {
            sendAttribution(context, deviceId);
        }
    }

    public final void startAuth(String installReferrer, String deviceId, String advertisingId, ResultCallback callback) {
        // Stops the two lookup callbacks and the timer from starting more than one request. Only
        // the onFinished of the fetchToken request resets this flag.
        if (started) {
            return;
        }
        started = true;
        appInfo.init(installReferrer, deviceId, advertisingId);
        fetchToken(callback);
    }

    public void authenticate(ResultCallback callback) {
        if (!TextUtils.isEmpty(appGuid)) {
            // 初始化kochava sdk
            initTracker(appGuid, context);
        }
        String appKey = AuthStorage.getAppKey(context);
        if (canRequest(appKey)) {
            advertisingId = null;
            installReferrer = null;
            requestId = IdProvider.generateId();
            String deviceId = DeviceStore.getDeviceId();
            // Both lookups report through startWhenReady, so whichever answers second starts
            // authentication. A null result leaves the code waiting for the timer.
            IdProvider.fetchAdvertisingId(context, new IdProvider.CallBack() {
                @Override
                public void onCallBack(String result) {
                    advertisingId = result;
                    Log2.info("AppAuth", "advertisingId: " + advertisingId);
                    startWhenReady(deviceId, callback);
                }
            });
            DeviceStore.fetchInstallReferrer(context, new DeviceStore.ReferrerCallBack() {
                @Override
                public void onCallBack(String referrer) {
                    installReferrer = referrer;
                    Log2.info("AppAuth", "installReferrer: " + installReferrer);
                    startWhenReady(deviceId, callback);
                }
            });
            // Fallback: after 10 seconds, authentication starts with whatever values have arrived,
            // which may be null. startWhenReady cancels this timer when both lookups answer first.
            timer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    startAuth(installReferrer, deviceId, advertisingId, callback);
                }
            };
            timer.start();
        } else {
            // When an app key is already stored, the key itself is reported as the user id and
            // isNew is false.
            if (callback != null) {
                callback.onSuccess(appKey, false);
            }
            Log2.info("AppAuth", "Auth already init");
        }
    }

    public final void reloadToken() {
        if (context != null) {
            tokenData = AuthStorage.load(context);
        }
    }

    public final void requestRefresh(ResultCallback callback) {
        String appKey = AuthStorage.getAppKey(context);
        if (canRequest(appKey)) {
            requestId = IdProvider.generateId();
            // 刷新token
            RequestBody body = AuthStorage.buildBody(context, requestId, appInfo, false);
            String signature = AuthStorage.sign(requestId, body);
            Headers.Builder builder = new Headers.Builder();
            builder.add("x-api-signature", signature);
            Headers headers = builder.build();
            // The caller's callback is used directly, so a failure here reaches the caller with no
            // further retry. The empty onFinished leaves started unchanged.
            BaseAuthRequest request = new BaseAuthRequest(requestId, context, callback) {
                @Override
                public void onDeviceIdReady(String newDeviceId) {
                    sendAttribution(context, newDeviceId);
                }

                @Override
                public void onAuthorized() {
                    reloadToken();
                }

                @Override
                public void onFinished() {

                }
            };
            HttpClient.getInstance().send("POST", userUrl, body, headers, request);
        }
    }

    public String getUserId() {
        loadTokenIfMissing();
        return tokenData != null ? JsonUtil.getString(tokenData, "user_id") : "";
    }

    public final void sendAttribution(Context context, String attribution) {
        JSONObject params = new JSONObject();
        try {
            // A string that is not a JSON object throws here. The exception is caught, params
            // stays without the attribution key, and the PUT is still sent.
            params.put("kochava_attribution_data", new JSONObject(attribution));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = AuthStorage.buildAttribution(getUserId(), params);
        HttpClient.getInstance().put("PUT", userUrl, body, new ResultListener<String>() {
            @Override
            public void onSuccess(String data) {
                KeyValueStore.put(context, "attribution_encryption", DeviceStore.getSavedDeviceId());
            }

            @Override
            public void onError(String error) {
                Log2.warn("sendKochavaAttribution fail---》" + error);
            }
        });
    }

    public final void startWhenReady(String deviceId, ResultCallback callback) {
        // Both values must be non-null, so an empty string from a lookup counts as an answer while
        // null does not.
        if (advertisingId != null && installReferrer != null) {
            if (timer != null) {
                timer.cancel();
            }
            startAuth(installReferrer, deviceId, advertisingId, callback);
        }
    }

    public final void loadTokenIfMissing() {
        // Loads lazily once a context exists. A token already in memory is never replaced here;
        // only reloadToken or the token change listener replace it.
        if (tokenData == null && context != null) {
            tokenData = AuthStorage.load(context);
        }
    }
}
