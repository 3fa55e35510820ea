/*
 * onCreate sets the page-finished hook and injects the WebView before it reads payUrl from the
 * launching intent and loads it. finishWithResult turns the final url into a map from each query
 * name to its values. That map goes into the result intent under the extra key from StringCipher.
 */
package com.web.base.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.web.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.bridge.StringCipher;
import app.bridge.inject.WebViewInjector;

// Shows the pay page; once the flow has left it, hands the finished page's query parameters back to WebActivity.
public class PayActivity extends BaseActivity {

    public WebView webView;
    public String payUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        new WebViewInjector().inject(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Any finished page other than payUrl counts as the end of the flow, including the
                // first redirect.
                if (url != null && !url.equals(payUrl)) {
                    finishWithResult(url);
                }
            }
        });
        // payUrl is set before loadUrl, so when the pay page itself finishes, its url matches and
        // is ignored.
        payUrl = getIntent().getStringExtra(StringCipher.decode(""));
        if (payUrl != null) {
            webView.loadUrl(payUrl);
        }
    }

    public void finishWithResult(String url) {
        HashMap<String, List<String>> result = new HashMap<>();
        Uri uri = Uri.parse(url);
        // An opaque url such as a mailto: link has no query to read and yields an empty map.
        // Example: "...?a=1&a=2&b=3" gives {a=[1, 2], b=[3]}.
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                result.put(name, new ArrayList<>(uri.getQueryParameters(name)));
            }
        }
        Intent data = new Intent();
        data.putExtra(StringCipher.decode(""), result);
        // The result code is 100, not RESULT_OK, so the caller has to test for 100.
        setResult(100, data);
        finish();
    }
}
