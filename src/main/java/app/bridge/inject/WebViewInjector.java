/*
 * Enables JavaScript and DOM storage on a web view's settings.
 */
package app.bridge.inject;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewInjector {

    @SuppressLint("SetJavaScriptEnabled")
    public void inject(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Pages using localStorage or sessionStorage need this flag too.
        settings.setDomStorageEnabled(true);
    }
}
