/*
 * Helpers for the bridge web view: appending a token to its user agent and stopping its loading.
 */
package app.bridge.util;

import android.text.TextUtils;
import android.webkit.WebSettings;

import wendu.webviewjavascriptbridge.WVJBWebView;

public final class WebBridgeHelper {

    // Marks the web view's user agent with the given token and version.
    public static void setup(WVJBWebView webView, String token, String version) {
        if (webView == null || TextUtils.isEmpty(token)) {
            return;
        }
        WebSettings settings = webView.getSettings();
        // Example: token "tok" with version "2.1" appends " tok/2.1", and an empty version appends
        // " tok". Each call appends again, so two calls repeat it.
        String agent = token + (TextUtils.isEmpty(version) ? "" : "/" + version);
        settings.setUserAgentString(settings.getUserAgentString() + " " + agent);
    }

    public static void destroyView(WVJBWebView webView) {
        if (webView != null) {
            webView.stopLoading();
        }
    }
}
