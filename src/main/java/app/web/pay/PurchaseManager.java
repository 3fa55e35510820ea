/*
 * Adapts BillingHelper to the page's own billing types, wrapping every client result, product and
 * purchase before it reaches the page's callbacks. The constructor routes purchase updates to the
 * given PurchaseCallback. connect or setListener installs a setup listener on the helper, after
 * which products can be queried, launched and consumed. release ends the client connection.
 */
package app.web.pay;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingHelper;
import app.web.pay.billing.BillingResult;
import app.web.pay.billing.Product;
import app.web.pay.billing.ProductQueryCallback;
import app.web.pay.billing.Purchase;
import app.web.pay.billing.PurchaseCallback;
import app.web.pay.billing.PurchaseListener;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

/**
 * The web page's in-app purchases, on the same billing client as the coin store (BillingHelper).
 */
public class PurchaseManager {
    public BillingHelper billing;

    public PurchaseManager(Activity activity, final PurchaseCallback callback) {
        billing = new BillingHelper(activity, new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult,
                    List<com.android.billingclient.api.Purchase> purchases) {
                // A null purchase list from the client stays null rather than becoming an empty
                // list, so the callback has to handle null.
                List<Purchase> list = null;
                if (purchases != null) {
                    list = new ArrayList<>();
                    for (com.android.billingclient.api.Purchase purchase : purchases) {
                        list.add(new Purchase(purchase));
                    }
                }
                callback.onPurchasesUpdated(new BillingResult(billingResult), list);
            }
        });
    }

    // Connects with the default SetupListener, which only logs the result.
    public void connect() {
        billing.setSetupListener(null);
    }

    public boolean isReady() {
        return billing.isReady();
    }

    public void queryProducts(List<String> productIds, final ProductQueryCallback callback) {
        billing.queryProductDetails(productIds, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(com.android.billingclient.api.BillingResult billingResult,
                    List<SkuDetails> details) {
                // Each SkuDetails is wrapped in the client's order. The result code is passed on
                // unchanged, so the callback decides whether the list is meaningful.
                List<Product> products = new ArrayList<>();
                for (SkuDetails d : details) {
                    products.add(new Product(d));
                }
                callback.onProductsQueried(new BillingResult(billingResult), products);
            }
        });
    }

    // True only when the purchase flow answers with code 0.
    public boolean launchPurchase(Activity activity, Product product) {
        // Hands the wrapped SkuDetails straight to the helper. The purchase itself is reported
        // later through the PurchaseCallback given to the constructor.
        return billing.buy(activity, product.details);
    }

    // Consumes the purchase, so that it can be bought again.
    public void record(Purchase purchase) {
        // Consumption goes through the unwrapped client purchase held inside the wrapper.
        billing.consumePurchase(purchase.purchase);
    }

    // Connects again and reports the setup result to the listener.
    public void setListener(final PurchaseListener listener) {
        billing.setSetupListener(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
                // Every setup result, successful or not, arrives here with its code. Only a
                // dropped service connection goes to onPurchaseFailed.
                listener.onPurchaseResult(new BillingResult(billingResult));
            }

            @Override
            public void onBillingServiceDisconnected() {
                listener.onPurchaseFailed();
            }
        });
    }

    // Ends the billing connection.
    public void release() {
        // Reaches through the helper to its billing client directly.
        billing.billingClient.endConnection();
    }
}
