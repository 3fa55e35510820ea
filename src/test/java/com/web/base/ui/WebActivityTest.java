/*
 * Checks the web container screen: page loading, load errors, the JavaScript bridge and its
 * handlers, paying through PayActivity, in-app purchase, ads and back presses. open() points the
 * config at PAGE and builds WebActivity without making it visible. call() hands a bridge message
 * to jsBridgeRouter and collects each reply in answers. A message is JSON with url naming the
 * handler, title carrying the request id, and data holding the payload. AuthSdk token data is
 * cleared after each test because the singleton is shared.
 */
package com.web.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import app.auth.AuthSdk;
import app.bridge.StringCipher;
import app.bridge.page.JsonMessage;
import app.web.SdkManager;
import backend.BackendServer;
import com.android.billingclient.api.BillingClient;
import wendu.webviewjavascriptbridge.WVJBWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    static final String PAGE = "http://127.0.0.1:18080/page";
    /**
     * JUnit makes a new test instance per test method, so each test starts with an empty list.
     */
    final List<String> answers = new ArrayList<>();

    @After
    public void signOut() {
        AuthSdk.getInstance().client.tokenData = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static WebActivity open() {
        SdkManager.getInstance().config = new JsonMessage(PAGE);
        // Not made visible: the loading animation repeats for ever, and a shown one never lets the looper idle.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).create().start().postCreate(null).resume().get();
        idle();
        return activity;
    }

    /**
     * For example, message("adsOn", "r1", "{}") gives {"url":"adsOn","title":"r1","data":{}}; data
     * is inserted unquoted, so it must already be JSON.
     */
    static String message(String name, String id, String data) {
        return "{\"url\":\"" + name + "\",\"title\":\"" + id + "\",\"data\":" + data + "}";
    }

    void call(WebActivity activity, String name, String data) {
        activity.jsBridgeRouter.handler(message(name, "r1", data), answers::add);
        idle();
    }

    /**
     * Reads the integer code nested in a pay answer.
     */
    static int payCode(String answer) throws Exception {
        return new JSONObject(answer).getJSONObject("").getInt("");
    }

    @Test
    public void opensConfiguredUrlAndAnswersThePageThroughTheBridge() throws Exception {
        BackendServer backend = BackendServer.fromSettings().start();
        try {
            WebActivity activity = open();
            ShadowWebView web = shadowOf(activity.webView);
            assertEquals(PAGE, web.getLastLoadedUrl());
            // The shadow WebView loads nothing, so onPageFinished is called by hand; it hides
            // loadingView.
            web.getWebViewClient().onPageFinished(activity.webView, PAGE);
            assertEquals(View.GONE, activity.loadingView.getVisibility());

            WVJBWebView.PageInterface page = (WVJBWebView.PageInterface) web.getJavascriptInterface(WVJBWebView.INTERFACE);
            // This calls in through the page-side interface with callback id "7", so the reply
            // comes back as evaluated JavaScript of the form onAnswer("7",<quoted JSON>).
            page.call(StringCipher.decode(""), message("adsReady", "r2", "{\"type\":\"interstitial\"}"), "7");
            idle();
            String js = web.getLastEvaluatedJavascript();
            // 13 is the length of onAnswer("7",; dropping the last character removes the closing
            // parenthesis, and what is left is a JSON string literal that JSONTokener unquotes
            // before it is parsed again.
            String quoted = js.substring(js.indexOf("onAnswer(\"7\",") + 13, js.length() - 1);
            JSONObject answer = new JSONObject((String) new JSONTokener(quoted).nextValue());
            assertTrue(answer.getBoolean("success"));
            assertFalse(answer.getJSONObject("data").getBoolean("ready"));

            // The backend receives its events off the test thread, so this waits up to 50 × 100 ms
            // = 5 s for both to arrive.
            for (int i = 0; i < 50 && backend.events.size() < 2; i++) {
                Thread.sleep(100);
            }
            assertEquals(2, backend.events.size());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void loadErrorShowsRetryAndRetryLoadsAgain() {
        WebActivity activity = open();
        shadowOf(activity.webView).getWebViewClient()
                .onReceivedError(activity.webView, WebViewClient.ERROR_HOST_LOOKUP, "down", PAGE);
        assertEquals(View.VISIBLE, activity.retryView.getVisibility());

        // Loading another URL first makes the retry's reload of PAGE show as the last loaded URL.
        activity.webView.loadUrl("about:blank");
        activity.retryView.performClick();
        assertEquals(View.GONE, activity.retryView.getVisibility());
        assertEquals(PAGE, shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void eachHandlerAnswers() throws Exception {
        WebActivity activity = open();
        // Each of these six handlers answers exactly once, with success, even for empty data.
        for (String name : Arrays.asList("purchase", "adsOn", "adsOff", "adsRefresh", "adsReady", "itemList")) {
            answers.clear();
            call(activity, name, "{}");
            assertEquals(name, 1, answers.size());
            assertTrue(name, new JSONObject(answers.get(0)).getBoolean("success"));
        }
    }

    @Test
    public void payOpensPayActivityAndItsResultReachesThePage() throws Exception {
        WebActivity activity = open();
        call(activity, "pay", "{\"url\":\"https://pay.test/\"}");
        // pay sends no immediate answer; the page is told only when PayActivity returns its
        // result.
        assertTrue(answers.isEmpty());

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(4, started.requestCode);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, started.intent).setup().get();
        // The finished URL carries 3 in its query, which becomes the result code and closes
        // PayActivity.
        shadowOf(pay.webView).getWebViewClient().onPageFinished(pay.webView, "https://pay.test/done?=3");
        assertTrue(pay.isFinishing());

        // Feeding PayActivity's result back runs the stored pay callback, so exactly one answer
        // holding 3 arrives.
        shadowOf(activity).receiveResult(started.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertEquals(1, answers.size());
        assertEquals(3, payCode(answers.get(0)));
    }

    @Test
    public void handlePayResultTakesTheFirstNumberAndElseFails() throws Exception {
        WebActivity activity = open();
        activity.payCallback = answers::add;
        HashMap<String, List<String>> result = new HashMap<>();
        // Values are tried in order: "x" is not a number and is passed over, "7" is used; a map
        // without the entry answers -1.
        result.put(StringCipher.decode(""), Arrays.asList("x", "7"));
        activity.handlePayResult(result);
        activity.handlePayResult(new HashMap<String, List<String>>());
        assertEquals(7, payCode(answers.get(0)));
        assertEquals(-1, payCode(answers.get(1)));
    }

    @Test
    public void inAppPurchaseEndsUnpaidAndThePageIsTold() {
        WebActivity activity = open();
        // Any catalogue product will do; with the billing state at its default, the buy ends
        // unpaid, nothing stays in purchases, and the page is told through onCall.
        String productId = BillingClient.CATALOGUE.keySet().iterator().next();
        call(activity, "purchase", "{\"productId\":\"" + productId + "\"}");
        assertEquals(productId, activity.product.getProductId());
        assertTrue(BillingClient.purchases.isEmpty());
        assertTrue(shadowOf(activity.webView).getLastEvaluatedJavascript().contains("onCall("));
    }

    @Test
    public void adsStartForASignedInUserOnceEnabled() throws Exception {
        AuthSdk.getInstance().client.tokenData = new JSONObject().put("user_id", "u1");
        WebActivity activity = open();
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, PAGE);
        // A signed-in user and a finished page are not enough; ads start only after adsOn.
        assertNull(activity.fairBid);

        call(activity, "adsOn", "{}");
        assertNotNull(activity.fairBid);
        assertTrue(shadowOf(activity.webView).getLastEvaluatedJavascript().contains("onCall("));
    }

    @Test
    public void secondBackWithinThreeSecondsCloses() {
        WebActivity activity = open();
        boolean[] stopped = {false};
        // The web view is replaced so that any stopLoading call is recorded; the first back press
        // neither closes the screen nor stops loading, and the second one closes it.
        activity.webView = new WVJBWebView(activity) {
            @Override
            public void stopLoading() {
                stopped[0] = true;
            }
        };
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertFalse(stopped[0]);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
