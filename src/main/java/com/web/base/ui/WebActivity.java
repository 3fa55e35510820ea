/*
 * Hosts a bridged WebView whose URL comes from the SDK's current config, and links that page to ad
 * mediation and in-app billing. onCreate builds the purchase manager, views and WebView and loads
 * the page. It then registers the JS bridge router and creates the JsBridgeApi, which the ad and
 * billing callbacks use to report back to the page. The ad manager is created at most once, after
 * the first page finish or a call to enableAds, and only when enableAds has run and a session id
 * exists. Web payments run through PayActivity under request code 4, and the parsed result goes
 * back through the router with the saved requestId and payCallback.
 */
package com.web.base.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.airbnb.lottie.LottieAnimationView;
import com.ironsource.mediationsdk.IronSource;
import com.tapjoy.Tapjoy;
import com.web.R;
import com.web.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.web.SdkManager;
import app.ads.mediation.sdk.FairBidListener;
import app.ads.mediation.sdk.FairBidManager;
import app.analytics.event.Analytics;
import app.bridge.StringCipher;
import app.bridge.inject.WebViewInjector;
import app.bridge.page.JsonMessage;
import app.web2.WebInitializer;
import app.web.jsbridge.JsBridgeRouter;
import app.bridge.pay.ui.JsBridgeApi;
import app.bridge.util.AppUrlResolver;
import app.bridge.log.Logger;
import app.bridge.util.WebBridgeHelper;
import app.web.pay.PurchaseManager;
import app.web.pay.billing.BillingResult;
import app.web.pay.billing.Product;
import app.web.pay.billing.ProductQueryCallback;
import app.web.pay.billing.Purchase;
import app.web.pay.billing.PurchaseCallback;
import app.web.pay.billing.PurchaseListener;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class WebActivity extends BaseActivity {
    public static final String TAG = StringCipher.decode("");

    /**
     * Stays null until loadAds passes all its guards; once set, further loadAds calls only log a
     * warning.
     */
    public FairBidManager fairBid;
    /**
     * Makes sure only the first onPageFinished starts ads, even after reloads or retries.
     */
    public boolean pageLoaded = false;
    public JsBridgeApi jsBridgeApi;
    public boolean closeOnBack;
    /**
     * Zero means no earlier back press has been recorded.
     */
    public long lastBackPressTime;
    /**
     * Set only by enableAds; loadAds returns early while this is false.
     */
    public boolean adsEnabled = false;
    public JSONObject extraData;
    public WVJBWebView webView;
    public View retryView;
    public View loadingView;
    public PurchaseManager purchaseManager;
    /**
     * Last product matched in queryAndPurchase; purchase updates send order info only for a SKU
     * equal to this product's id.
     */
    public Product product;
    public JsonMessage config;
    public String url;
    public JsBridgeRouter jsBridgeRouter;
    /**
     * Single slot filled by startPay and consumed by handlePayResult, so a second startPay before
     * a result replaces the first callback.
     */
    public WVJBWebView.WVJBResponseCallback<String> payCallback;

    public PurchaseListener purchaseListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 is the one startPay uses, and result code 100 carries the serialized map
        // that handlePayResult reads; every other result goes to the ad manager, if one exists.
        if (requestCode == 4 && resultCode == 100) {
            Object result = data.getSerializableExtra(StringCipher.decode(""));
            handlePayResult(result);
        } else {
            if (fairBid != null) {
                fairBid.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (closeOnBack) {
            finish();
            return;
        }
        // A second back press within 3 seconds closes the activity
        long ts = System.currentTimeMillis();
        // Example: a press at 10000 ms followed by one at 12500 ms gives 2500 < 3000 and finishes.
        // A follow-up at 14000 ms instead gives 4000, so the stamp is reset and the message is
        // shown again.
        if (lastBackPressTime > 0) {
            if ((ts - lastBackPressTime) < 3000) {
                finish();
                return;
            }
        }
        lastBackPressTime = ts;
        showMessage(StringCipher.decode(""));
    }

    /**
     * Relays ad lifecycle events to the page. Open and close send the flag true or false, and both
     * load and failure resend the status map so the page can refresh its view of ad readiness.
     */
    public final FairBidListener fairBidListener = new FairBidListener() {
        @Override
        public void onAdOpened() {
            if (jsBridgeApi != null) {
                jsBridgeApi.sendFlag(true);
            }
        }

        @Override
        public void onAdClosed() {
            if (jsBridgeApi != null) {
                jsBridgeApi.sendFlag(false);
            }
        }

        @Override
        public void onAdEvent(String adEventInfo) {
            jsBridgeApi.sendPayload(adEventInfo);
        }

        @Override
        public void onAdLoaded() {
            jsBridgeApi.sendStatusMap();
        }

        @Override
        public void onAdFailed() {
            jsBridgeApi.sendStatusMap();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.web_activity_main);
        // Succeeds only on response code 0 with a non-empty list. Then every purchase is recorded,
        // and order info is sent for the one whose SKU matches the stored product, ignoring case.
        // Any other outcome tells the page to update. Updates that arrive before jsBridgeApi
        // exists are dropped.
        purchaseManager = new PurchaseManager(this, new PurchaseCallback() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                if (jsBridgeApi == null) {
                    return;
                }
                int code = billingResult.getResponseCode();
                if (code == 0 && purchases != null && purchases.size() > 0) {
                    jsBridgeApi.notifyDismiss();
                    for (Purchase purchase : purchases) {
                        purchaseManager.record(purchase);
                        String sku = purchase.getSku();
                        if (!TextUtils.isEmpty(sku) && product != null && sku.equalsIgnoreCase(product.getProductId())) {
                            jsBridgeApi.sendOrderInfo(purchase, product);
                        }
                    }
                } else {
                    jsBridgeApi.notifyUpdate();
                }
            }
        });
        // initViews must run before initWebView and loadConfig, because both use webView, and
        // loadConfig may start loading at once.
        initPurchaseListener();
        initViews();
        initWebView();
        loadConfig();

        jsBridgeRouter = new JsBridgeRouter(this);
        // The router answers page calls on this handler name; handlePayResult later sends pay
        // results back through it.
        webView.registerHandler(StringCipher.decode(""), jsBridgeRouter);

        WebBridgeHelper.setup(getWebView(), StringCipher.decode(""), "");

        jsBridgeApi = new JsBridgeApi(this);
        LottieAnimationView animationView = findViewById(R.id.lottie_loading);
        animationView.setAnimation(R.raw.ae_like);
        // An effectively endless repeat count keeps the loading animation playing until the page
        // finishes.
        animationView.setRepeatCount(Integer.MAX_VALUE);
        animationView.playAnimation();
        // Defaults to false, so the double-press rule in onBackPressed applies unless the
        // launching intent asks otherwise.
        closeOnBack = getIntent().getBooleanExtra(StringCipher.decode(""), false);

        String log = SdkManager.getInstance().getLogUrl();
        // The log event is sent only when the SDK provides a non-empty log URL.
        if (!TextUtils.isEmpty(log)) {
            Analytics.sendEvent(getApplicationContext(), log, null, StringCipher.decode(""), false);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.decode(""), StringCipher.decode(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even if put threw, in which case the object is empty.
        Analytics.sendEventJson(jsonObject);

        WebInitializer tracker = SdkManager.getInstance().getTracker();
        // The tracker is optional; nothing else here depends on its init.
        if (tracker != null) {
            tracker.init(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebBridgeHelper.destroyView(getWebView());
        // Tells the page the activity is closing, after the WebView has been torn down by the
        // helper.
        jsBridgeApi.notifyClose();

        if (purchaseManager != null) {
            purchaseManager.release();
            // Nulled so that queryAndPurchase can see the manager is gone.
            purchaseManager = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);

        WebView webView = getWebView();
        if (webView != null) {
            // Posted on the WebView, so the reset runs on the UI thread three seconds later and is
            // skipped if the activity is finishing by then. Each resume posts its own runnable.
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        jsBridgeApi.notifyReset();
                    }
                }
            }, 3000);
        }

        // Reconnects billing whenever the activity returns with the client not ready.
        if (!purchaseManager.isReady()) {
            purchaseManager.connect();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Tapjoy.onActivityStart(this);
    }

    @Override
    public void onStop() {
        // The stop hook runs before super.onStop, mirroring onStart, where the start hook runs
        // after super.onStart.
        Tapjoy.onActivityStop(this);
        super.onStop();
    }

    /**
     * Runs from startAds after the first page finish and from enableAds, so whichever of the two
     * passes the guards first creates the manager. Example: if enableAds runs before the page
     * loads and a session id exists, the manager starts at once, and the later page finish only
     * logs the warning.
     */
    public final void loadAds() {
        if (fairBid != null) {
            Logger.warn(StringCipher.decode(""));
            return;
        }
        String sessionId = SdkManager.getInstance().getSessionId();
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        if (!adsEnabled) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        Logger.info(StringCipher.decode(""));
        // The ad user id is set to the session id before the manager is built with the same id.
        IronSource.setUserId(sessionId);
        String appId = getString(R.string.fairbid_app_id);
        fairBid = new FairBidManager(this, appId, sessionId, extraData, fairBidListener);
        fairBid.start();
    }

    /**
     * Stores the request id and callback first, so that handlePayResult can match the result from
     * PayActivity to this request.
     */
    public void startPay(String reqId, String kind, String payUrl, WVJBWebView.WVJBResponseCallback<String> callback) {
        requestId = reqId;
        payCallback = callback;

        Intent i = new Intent(this, PayActivity.class);
        i.putExtra(StringCipher.decode(""), payUrl);
        i.putExtra(StringCipher.decode(""), StringCipher.decode(""));
        startActivityForResult(i, 4);
    }

    public WVJBWebView getWebView() {
        return webView;
    }

    public final void handlePayResult(Object result) {
        // Defaults to 0 when the result is not a map, the key is missing or no entry parses.
        // Otherwise the first entry that parses wins: ["abc", "200"] gives 200, and the stack
        // trace is printed for "abc".
        int code = 0;
        if (result instanceof Map) {
            Map<String, List<String>> map = (Map) result;
            List<String> codes = map.get(StringCipher.decode(""));
            if (codes != null) {
                for (String text : codes) {
                    try {
                        code = Integer.parseInt(text);
                        break;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        jsBridgeRouter.sendResult(code, requestId, payCallback);
    }

    public void stopAds() {
        if (fairBid != null) {
            fairBid.stop();
        }
    }

    /**
     * Stays empty until startPay runs, and that empty value is what sendResult receives if a
     * result arrives first.
     */
    public String requestId = "";

    /**
     * Counts consecutive failed results. A success resets the count, failures 1 to 3 re-register
     * the listener, and the fourth and each later failure show the update dialog, because the
     * count keeps growing past 3.
     */
    public final void initPurchaseListener() {
        purchaseListener = new PurchaseListener() {
            @Override
            public void onPurchaseFailed() {
                Log.e(StringCipher.decode(""), StringCipher.decode(""));
            }

            @Override
            public void onPurchaseResult(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    purchaseRetryCount = 0;
                } else {
                    purchaseRetryCount++;
                    if (purchaseRetryCount <= 3) {
                        purchaseManager.setListener(purchaseListener);
                    } else {
                        showUpdateDialog(WebActivity.this);
                    }
                }
            }
        };
    }

    public void loadConfig() {
        config = SdkManager.getInstance().getCurrentConfig();
        // A missing config leaves url empty and loads nothing, so the page stays blank until retry
        // calls this again.
        if (config == null) {
            url = "";
        } else {
            url = config.getUrl();
            loadPage();
        }
        Logger.debug(TAG, StringCipher.decode("") + url);
    }

    public final void loadPage() {
        // An empty url shows a message instead of loading; url is never null here because
        // loadConfig only calls this after setting it from the config.
        if (url.length() > 0) {
            webView.loadUrl(url);
        } else {
            showMessage(StringCipher.decode("") + url);
        }
    }

    public final void showUpdateDialog(final Context context) {
        // The dialog cannot be cancelled; the positive button opens the app store page for this
        // app's own package, and the negative button only dismisses it.
        new AlertDialog.Builder(context).setCancelable(false).setTitle(StringCipher.decode(""))
                .setMessage(StringCipher.decode(""))
                .setPositiveButton(StringCipher.decode(""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppUrlResolver.openMarket(WebActivity.this, WebActivity.this.getPackageName());
                    }
                }).setNegativeButton(StringCipher.decode(""), null).show();
    }

    public boolean checkAdReady(String type) {
        // Reports false for every type until the ad manager has been created.
        if (fairBid != null) {
            return fairBid.isReady(type);
        }
        return false;
    }

    public JsBridgeApi getJsBridgeApi() {
        return jsBridgeApi;
    }

    public void refreshAds() {
        if (fairBid != null)
            fairBid.refresh();
    }

    public final void initViews() {
        webView = findViewById(R.id.webView);
        retryView = findViewById(R.id.retry);
        loadingView = findViewById(R.id.loadingView);

        // Retry starts hidden and is shown only by a main-frame load error in onReceivedError.
        retryView.setVisibility(View.GONE);

        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Clicking hides the button and re-reads the current config, which both reloads
                // the page and picks up a changed URL.
                retryView.setVisibility(View.GONE);
                loadConfig();
            }
        });
    }

    public final void initWebView() {
        // Turns off remote debugging of WebView contents for the whole process, not just this
        // view.
        WebView.setWebContentsDebuggingEnabled(false);
        Logger.info(StringCipher.decode("") + url);
        WebViewInjector injector = new WebViewInjector();
        injector.inject(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                // Loading is hidden on every finish, but ads start only on the first.
                if (!pageLoaded) {
                    pageLoaded = true;
                    startAds();
                }
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Ignores errors for other resources, whose failing URL differs from both the
                // current and the original URL. It also ignores errors with no URL unless they are
                // a bad URL, and every unknown error. Example: a failed image load whose URL is
                // not the page URL never shows the retry button.
                if ((failingUrl != null && !failingUrl.equals(view.getUrl()) && !failingUrl.equals(view.getOriginalUrl()))
                        || (failingUrl == null && errorCode != ERROR_BAD_URL) || errorCode == ERROR_UNKNOWN) {
                    return;
                }
                // A bad-URL error with a null URL gets past the filter above, but this check still
                // keeps the button hidden.
                if (!TextUtils.isEmpty(failingUrl)) {
                    retryView.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
    }

    public FairBidManager getFairBid() {
        return fairBid;
    }

    public final void startAds() {
        loadAds();
    }


    public void queryAndPurchase(final String productId) {
        // When billing is not ready, the page is told to update, and the listener is registered so
        // that its retry count and update dialog apply.
        if (purchaseManager == null || !purchaseManager.isReady()) {
            jsBridgeApi.notifyUpdate();
            purchaseManager.setListener(purchaseListener);
            return;
        }
        List<String> productIds = new ArrayList<>();
        productIds.add(productId);
        purchaseManager.queryProducts(productIds, new ProductQueryCallback() {
            @Override
            public void onProductsQueried(BillingResult billingResult, List<Product> products) {
                int code = billingResult.getResponseCode();
                // A failed query, or an empty or missing product list, ends with an update notice
                // and no purchase launch.
                if (code != 0 || products == null || products.size() <= 0) {
                    if (jsBridgeApi != null) {
                        jsBridgeApi.notifyUpdate();
                    }
                    return;
                }
                for (Product product : products) {
                    // Matches ignoring case, like the SKU check in the purchase callback, so that
                    // check finds this same product later.
                    if (productId.equalsIgnoreCase(product.getProductId())) {
                        WebActivity.this.product = product;
                        break;
                    }
                }
                if (WebActivity.this.product != null && purchaseManager != null) {
                    boolean success = purchaseManager.launchPurchase(WebActivity.this, WebActivity.this.product);
                    // Only a successful launch sends the refresh notice; a failed launch, no
                    // product or a released manager falls through to the update notice.
                    if (success) {
                        if (jsBridgeApi != null) {
                            jsBridgeApi.notifyRefresh();
                        }
                        return;
                    }
                }
                if (jsBridgeApi != null) {
                    jsBridgeApi.notifyUpdate();
                }
            }
        });
    }

    /**
     * Shared by the purchase listener across calls and reset only by a successful result.
     */
    public int purchaseRetryCount = 0;

    public void enableAds(final String payload, JSONObject data) {
        // The data is stored before loadAds because FairBidManager receives it at construction,
        // and later calls cannot change it once the manager exists.
        extraData = data;
        adsEnabled = true;
        loadAds();
    }
}
