/*
 * Robolectric tests of AuthSdk against a local BackendServer on port 18080. They cover first
 * registration and reuse of the stored record, status codes from a missing or refusing server,
 * requests that refresh the token, config fetches, and the rules for the stored token record. Each
 * scenario starts with Fresh.app. Callback answers are gathered as strings in results, read by
 * index and waited on with Fresh.waitFor.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.auth.callback.ResultCallback;
import app.auth.callback.ResultListener;
import app.auth.network.BaseAuthRequest;
import app.auth.network.HttpClient;
import app.auth.util.AuthStorage;
import app.auth.util.KeyValueStore;
import backend.BackendServer;
import support.Fresh;

@RunWith(RobolectricTestRunner.class)
public class AuthSdkTest {

    public BackendServer backend;
    public final List<String> results = new ArrayList<>();

    /**
     * status is the code the server answers with and the url is what config fetches return. ttl is
     * passed through: 3600 in most tests, and -10 where a refreshed token is expected.
     */
    public void startBackend(int status, long ttl) throws Exception {
        backend = new BackendServer(18080, status, "http://127.0.0.1:18080/page", ttl).start();
    }

    /**
     * Stops the server after every test so port 18080 is free for the next one.
     */
    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * Records authenticate outcomes as "userId isNew" or "error message", so tests can compare
     * exact strings.
     */
    public final ResultCallback recorder = new ResultCallback() {
        @Override
        public void onSuccess(String userId, boolean isNew) {
            results.add(userId + " " + isNew);
        }

        @Override
        public void onError(String error) {
            results.add("error " + error);
        }
    };

    /** Records each answer: the data after the given prefix, or the error. */
    public ResultListener<String> listener(String prefix) {
        return new ResultListener<String>() {
            @Override
            public void onSuccess(String data) {
                results.add(prefix + data);
            }

            @Override
            public void onError(String error) {
                results.add("error " + error);
            }
        };
    }

    public void authenticate() {
        AuthSdk.getInstance().authenticate(recorder);
    }

    @Test
    public void firstLaunchRegistersThenSecondUsesStoredKey() throws Exception {
        startBackend(200, 3600);
        Fresh.app();
        authenticate();
        // A first launch answers asynchronously, so the test waits for the first result.
        Fresh.waitFor(() -> !results.isEmpty());

        AuthSdk sdk = AuthSdk.getInstance();
        String userId = sdk.getUserId();
        // isNew is true for a fresh registration. The backend saw exactly one registration, whose
        // request_id is the same user id.
        assertEquals(userId + " true", results.get(0));
        assertEquals(1, backend.registrations.size());
        assertEquals(userId, backend.registrations.get(0).getString("request_id"));
        // The token must be "Bearer " followed by three non-empty parts separated by dots, the JWT
        // shape.
        assertTrue(sdk.getAccessToken().matches("Bearer [^.]+\\.[^.]+\\.[^.]+"));
        assertTrue(sdk.isStatusOk());
        // The saved device id goes out as attribution for the new user.
        Fresh.waitFor(() -> backend.attributions.containsKey(userId));
        assertEquals(userId, backend.attributions.get(userId).getString("user_id"));

        // A new process: already authenticated, nothing is sent.
        Fresh.app();
        results.clear();
        authenticate();
        // There is no wait here: with a stored record, the answer arrives before authenticate
        // returns, and isNew is false.
        assertEquals(userId + " false", results.get(0));
        assertEquals(1, backend.registrations.size());
    }

    @Test
    public void statusAndFailureFollowTheServer() throws Exception {
        // No backend runs yet, so authentication ends in an error and the status code reads -1.
        Fresh.app();
        authenticate();
        Fresh.waitFor(() -> !results.isEmpty());
        assertTrue(results.get(0).startsWith("error"));
        assertEquals(-1, AuthSdk.getInstance().getStatusCode());

        // Once a server answers 403, that code is kept as given and isStatusOk turns false.
        startBackend(403, 3600);
        results.clear();
        authenticate();
        Fresh.waitFor(() -> !results.isEmpty());
        assertEquals(403, AuthSdk.getInstance().getStatusCode());
        assertFalse(AuthSdk.getInstance().isStatusOk());
    }

    @Test
    public void sendRequestDefaultsToUserUrlAndStoresRefreshedToken() throws Exception {
        // A ttl of -10 is used so that the request below ends with a different stored token.
        startBackend(200, -10);
        Fresh.app();
        authenticate();
        Fresh.waitFor(() -> !results.isEmpty());
        String userId = AuthSdk.getInstance().getUserId();
        Fresh.waitFor(() -> backend.attributions.containsKey(userId));
        String oldToken = AuthSdk.getInstance().getAccessToken();

        // Sent with an empty url. The waits below show that the body reached this user's
        // attribution record and that the answer went to the listener.
        AuthSdk.getInstance().sendRequest("PUT", "", "{\"note\":\"hi\"}", null, null, listener("sent "));
        Fresh.waitFor(() -> results.size() > 1);
        // Index 1, because index 0 holds the authenticate answer.
        assertEquals("sent {\"code\":0}", results.get(1));
        Fresh.waitFor(() -> backend.attributions.get(userId).has("note"));
        assertNotEquals(oldToken, AuthSdk.getInstance().getAccessToken());
    }

    @Test
    public void fetchConfigAsksTheConfiguredBackendWithTheToken() throws Exception {
        startBackend(200, 3600);
        Fresh.app();
        ResultListener<String> listener = listener("config ");
        AuthSdk.getInstance().fetchConfig(listener);
        Fresh.waitFor(() -> !results.isEmpty());
        // Before authentication the backend refuses with 401, and the server's JSON body arrives
        // through onError.
        assertEquals("error {\"code\":401,\"message\":\"unauthorized\"}", results.get(0));

        authenticate();
        Fresh.waitFor(() -> results.size() > 1);
        AuthSdk.getInstance().fetchConfig(listener);
        Fresh.waitFor(() -> results.size() > 2);
        // substring(7) removes the "config " prefix. The config's url is the page url given to
        // startBackend.
        assertEquals("http://127.0.0.1:18080/page", new JSONObject(results.get(2).substring(7)).getString("url"));
    }

    @Test
    public void tokenRecordRules() throws Exception {
        Context context = Fresh.app();
        AuthSdk sdk = AuthSdk.getInstance();
        // A refreshed token is dropped while no record exists.
        HttpClient.getInstance().tokenChangeListener.onTokenChanged("1", "fresh");
        // The refresh is checked to be dropped in both places: storage and what the SDK reports.
        assertEquals("", KeyValueStore.get(context, "register_data", ""));
        assertEquals("", sdk.getAccessToken());

        // isStatusOk: three digits starting "20"; "Bearer " added once.
        int[] codes = {200, 204, 210, 2000, -1};
        boolean[] ok = {true, true, false, false, false};
        // Each round saves a record and reloads it into the client. 200 and 204 pass, 210 fails on
        // its second digit, 2000 fails on its length, and -1 fails outright.
        for (int i = 0; i < codes.length; i++) {
            AuthStorage.save(context, new JSONObject().put("status_code", codes[i]).put("access_token", "Bearer t").toString());
            sdk.client.reloadToken();
            assertEquals("status " + codes[i], ok[i], sdk.isStatusOk());
        }
        // "Bearer t" already has the prefix and stays as it is, while the bare "fresh" becomes
        // "Bearer fresh".
        assertEquals("Bearer t", sdk.getAccessToken());
        HttpClient.getInstance().tokenChangeListener.onTokenChanged("2", "fresh");
        assertEquals("Bearer fresh", sdk.getAccessToken());

        // The JWT's middle part is base64url: '-' and '_' decode.
        String payload = Base64.encodeToString("{\"exp\":\"99\",\"n\":\"?>?>~~\"}".getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        // Guards the test's premise: the chosen payload text must encode with a character that
        // only the URL-safe alphabet uses.
        assertTrue(payload.contains("-") || payload.contains("_"));
        // "h.<payload>.s" has three parts. The middle part's exp is stored as expiration, and the
        // user id comes from the "req" given to BaseAuthRequest.
        respond(context, "h." + payload + ".s");
        assertEquals("99", AuthStorage.load(context).getString("expiration"));
        assertEquals("req", sdk.getUserId());

        // A token without a dot clears the record, and the caller still hears success.
        results.clear();
        respond(context, "nodot");
        assertEquals("", KeyValueStore.get(context, "register_data", ""));
        Fresh.waitFor(() -> !results.isEmpty());
        assertEquals("req true", results.get(0));
    }

    /**
     * Feeds a fake 200 response carrying the given token straight into BaseAuthRequest.onResponse,
     * with no network involved. onAuthorized reloads the client's token so the assertions see the
     * saved record.
     */
    public void respond(Context context, String token) throws Exception {
        new BaseAuthRequest("req", context, recorder) {
            @Override
            public void onDeviceIdReady(String deviceId) {
            }

            @Override
            public void onAuthorized() {
                AuthSdk.getInstance().client.reloadToken();
            }

            @Override
            public void onFinished() {
            }
        }.onResponse(new JSONObject().put("data", new JSONObject().put("access_token", token)).toString(), 200);
    }
}
