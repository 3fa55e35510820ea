/*
 * Checks that SdkManager.loadConfig answers false both with no server and when the server refuses
 * the token, and that no config is kept afterwards. Authentication runs against one server, which
 * is then replaced by another on the same port before the second load.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.auth.AuthSdk;
import app.auth.callback.ResultCallback;
import backend.BackendServer;
import support.Fresh;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {

    public final List<Boolean> results = new ArrayList<>();

    public void loadConfig() throws Exception {
        // Counts the answers before the call, so the wait ends on this call's answer rather than
        // an earlier one.
        int before = results.size();
        SdkManager.getInstance().loadConfig(results::add);
        Fresh.waitFor(() -> results.size() > before);
    }

    @Test
    public void configFailsWhenServerDownOrTokenRefused() throws Exception {
        Fresh.app();
        loadConfig();

        // Registered with one server, the token is refused by another (401).
        BackendServer first = new BackendServer(18080, 200, "http://127.0.0.1:18080/page", 3600).start();
        List<String> auth = new ArrayList<>();
        AuthSdk.getInstance().authenticate(new ResultCallback() {
            @Override
            public void onSuccess(String userId, boolean isNew) {
                auth.add(userId);
            }

            @Override
            public void onError(String error) {
                auth.add(error);
            }
        });
        Fresh.waitFor(() -> !auth.isEmpty());
        // A new server starts on the same port, so the config request reaches a server that did
        // not register this user.
        first.stop();
        BackendServer second = new BackendServer(18080, 200, "http://127.0.0.1:18080/page", 3600).start();
        try {
            loadConfig();
        } finally {
            second.stop();
        }
        // One false for the server that was down and one for the refused token.
        assertEquals(List.of(false, false), results);
        assertFalse(SdkManager.getInstance().isConfigLoaded());
    }
}
