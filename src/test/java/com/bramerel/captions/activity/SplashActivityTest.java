/*
 * Checks where the splash screen goes for each backend answer. runSplash starts a BackendServer on
 * port 18080 with the given status and page, with no server when the status is 0. It then waits
 * until the splash starts its next screen, checks that the splash is finishing and stops the
 * server. In every case the next screen is MainActivity; only a 200 answer with a non-empty page
 * leaves a loaded config.
 */
package com.bramerel.captions.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.auth.AuthSdk;
import app.web.SdkManager;
import backend.BackendServer;
import support.Fresh;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    public Intent runSplash(int status, String page) throws Exception {
        // A status of 0 or less starts no server, so the splash's request fails to connect.
        BackendServer backend = status > 0 ? new BackendServer(18080, status, page, 3600).start() : null;
        try {
            Fresh.app();
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent[] next = new Intent[1];
            // The answer arrives off the main thread, so the start is polled; the one-slot array
            // lets the lambda store the intent it found.
            Fresh.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
            assertTrue(splash.isFinishing());
            return next[0];
        } finally {
            if (backend != null) {
                backend.stop();
            }
        }
    }

    @Test
    public void okStatusLoadsConfigThenMain() throws Exception {
        Intent next = runSplash(200, "http://127.0.0.1:18080/page");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SdkManager.getInstance().isConfigLoaded());
        assertEquals("http://127.0.0.1:18080/page", SdkManager.getInstance().getCurrentConfig().getUrl());
    }

    @Test
    public void otherStatusGoesStraightToMain() throws Exception {
        Intent next = runSplash(403, "http://127.0.0.1:18080/page");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SdkManager.getInstance().isConfigLoaded());
    }

    @Test
    public void okStatusWithoutAConfigStillGoesToMain() throws Exception {
        // A 200 answer with an empty page does not count as a loaded config.
        Intent next = runSplash(200, "");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SdkManager.getInstance().isConfigLoaded());
    }

    @Test
    public void serverDownLogsAndGoesToMain() throws Exception {
        Intent next = runSplash(0, null);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", AuthSdk.getInstance().getUserId());
        // The failed connection is logged under the WebBridge tag with a message that starts with
        // "onFailure: ".
        assertTrue(ShadowLog.getLogsForTag("WebBridge").stream().anyMatch(log -> log.msg.startsWith("onFailure: ")));
    }
}
