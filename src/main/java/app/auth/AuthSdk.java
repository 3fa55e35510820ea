/*
 * Process-wide facade over a single AuthClient. initialize must run first, because it stores the
 * context and creates or reconfigures the client. Without a client, authenticate logs and returns
 * and getStatusCode yields -1, while the other accessors use the client directly. Free-form
 * requests go to the shared HttpClient singleton.
 */
package app.auth;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import app.auth.network.AuthClient;
import app.auth.network.HttpClient;
import app.auth.callback.ResultCallback;
import app.auth.callback.ResultListener;
import app.auth.util.Log2;

public final class AuthSdk {

    public Context context;
    public AuthClient client;
    /**
     * The holder class creates INSTANCE on first use, which gives one shared AuthSdk.
     */
    public static final class SingletonHolder {
        public static final AuthSdk INSTANCE = new AuthSdk();

        public static AuthSdk getInstance() {
            return INSTANCE;
        }
    }

    public AuthSdk() {

    }

    public static AuthSdk getInstance() {
        return SingletonHolder.getInstance();
    }

    public static void initialize(Context context, AuthConfig config) {
        AuthSdk sdk = getInstance();
        sdk.initClient(context, config);
    }

    public Context getContext() {
        if (context == null) {
            throw new RuntimeException("please init this before call");
        }
        return context;
    }

    public String getUserUrl() {
        return client.getUserUrl();
    }

    public String getUserId() {
        return client.getUserId();
    }

    public void authenticate(ResultCallback listener) {
        if (client == null) {
            Log2.error("please init this before call");
            return;
        }
        client.authenticate(listener);
    }

    public final void initClient(Context context, AuthConfig config) {
        // Only the first call creates the client. Later calls with a non-null context keep the
        // existing client and its first context, and only reapply config.
        if (context == null || client == null) {
            this.context = context;
            client = new AuthClient(context);
        }
        client.configure(config);
    }

    public final int getStatusCode() {
        try {
            // Any exception here is reported as -1, including the case where no client was ever
            // created, and isStatusOk then rejects that value.
            return client.getStatusCode();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public void fetchConfig(ResultListener<String> listener) {
        sendRequest("GET", client.configUrl, null, null, null, listener);
    }

    public String getAccessToken() {
        return client.getAccessToken();
    }

    public void sendRequest(String method, String url, String body, Map<String, String> headers, ArrayList<String> resultFilter, ResultListener<String> listener) {
        if (TextUtils.isEmpty(url)) {
            // A null or empty url falls back to the user endpoint of the current configuration.
            url = client.getUserUrl();
        }
        HttpClient.getInstance().request(method, url, body, resultFilter, headers, listener);
    }

    public boolean isStatusOk() {
        String status = String.valueOf(getStatusCode());
        // Accepts only three-digit codes that begin with 20, so 200 and 204 pass. The value -1 has
        // two characters and fails the length test, as do 20 and 2001, and 302 fails the prefix
        // test.
        return !TextUtils.isEmpty(status) && status.length() == 3 && status.startsWith("20");
    }
}
