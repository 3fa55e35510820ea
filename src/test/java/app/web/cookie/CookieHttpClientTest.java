/*
 * Tests CookieHttpClient against a local BackendServer. Posted bodies and headers reach the
 * server. A cookie the server sets is sent back on later requests, including after the client is
 * rebuilt. getCookies looks a host up with its first four characters removed. The post helper
 * waits until one more answer than before has arrived.
 */
package app.web.cookie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.bridge.web.http.HttpCallback;
import app.web.SdkManager;
import backend.BackendServer;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import support.Fresh;

@RunWith(RobolectricTestRunner.class)
public class CookieHttpClientTest {

    public final List<String> answers = Collections.synchronizedList(new ArrayList<>());

    public void post(String body) throws Exception {
        // answers is a synchronized list because callbacks may add to it from another thread while
        // the test polls its size.
        int before = answers.size();
        CookieHttpClient.getInstance().post("POST", SdkManager.getInstance().getLogUrl(), new JSONObject().put("x-form", "yes"), body, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                answers.add(response);
            }

            @Override
            public void onError(String error) {
                answers.add("error " + error);
            }
        });
        Fresh.waitFor(() -> answers.size() > before);
    }

    @Test
    public void postsAndKeepsServerCookieAcrossClients() throws Exception {
        BackendServer backend = new BackendServer(18080, 200, "", 3600).start();
        try {
            Fresh.app();
            post("{\"event\":\"one\"}");
            post("{\"event\":\"two\"}");
            // A client built anew, as after a restart, still has the cookie.
            CookieHttpClient.getInstance().client = null;
            post("{\"event\":\"three\"}");

            assertEquals("{\"code\":0}", answers.get(0));
            JSONObject first = backend.events.get(0);
            assertEquals("{\"event\":\"one\"}", first.getString("body"));
            assertEquals("yes", first.getJSONObject("headers").getString("x-form"));
            // The first request carries no cookie. The reply sets sid, which the second request
            // and the rebuilt client's third request then send unchanged.
            assertEquals("", first.getString("cookie"));
            String sid = backend.events.get(1).getString("cookie");
            assertTrue(sid.startsWith("sid="));
            assertEquals(sid, backend.events.get(2).getString("cookie"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void getCookiesDropsTheHostsFirstFourCharacters() {
        Fresh.app();
        CookieHttpClient client = CookieHttpClient.getInstance();
        // Before any client has been built, the lookup gives null rather than an empty list.
        assertEquals(null, client.getCookies("http://www.example.com/"));
        // The client is built first because the test reads cookieJar right after.
        client.getClient();
        HttpUrl site = HttpUrl.get("http://example.com/");
        // Max-Age=60 keeps the cookie unexpired for the lookups that follow.
        client.cookieJar.saveFromResponse(site, Collections.singletonList(Cookie.parse(site, "a=b; Max-Age=60")));
        assertEquals("a", client.getCookies("http://www.example.com/").get(0).name());
        assertTrue(client.getCookies("http://example.com/").isEmpty());
    }
}
