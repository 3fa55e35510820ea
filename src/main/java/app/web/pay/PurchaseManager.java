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

import u3d85.u3d85.u18c8.u1327.u1796_2;
import u3d85.u3d85.u18c8.u1327.u2c15;
import u3d85.u3d85.u18c8.u1327.u3615_2;
import u3d85.u3d85.u18c8.u1327.u3a84_2;
import u3d85.u3d85.u18c8.u1327.u412e_2;
import u3d85.u3d85.u18c8.u1327.u986;

/**
 * The web page's in-app purchases, on the same billing client as the coin store (BillingHelper).
 */
public class PurchaseManager {
    public BillingHelper billing;

    public PurchaseManager(Activity activity, final PurchaseCallback callback) {
        billing = new BillingHelper(activity, new u412e_2() {
            @Override
            public void ᣈ(u1796_2 billingResult, List<u3a84_2> purchases) {
                List<Purchase> list = null;
                if (purchases != null) {
                    list = new ArrayList<>();
                    for (u3a84_2 purchase : purchases) {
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
        billing.queryProductDetails(productIds, new u986() {
            @Override
            public void ᣈ(u1796_2 billingResult, List<u2c15> details) {
                List<Product> products = new ArrayList<>();
                for (u2c15 d : details) {
                    products.add(new Product(d));
                }
                callback.onProductsQueried(new BillingResult(billingResult), products);
            }
        });
    }

    // True only when the purchase flow answers with code 0.
    public boolean launchPurchase(Activity activity, Product product) {
        return billing.buy(activity, product.details);
    }

    // Consumes the purchase, so that it can be bought again.
    public void record(Purchase purchase) {
        billing.consumePurchase(purchase.purchase);
    }

    // Connects again and reports the setup result to the listener.
    public void setListener(final PurchaseListener listener) {
        billing.setSetupListener(new u3615_2() {
            @Override
            public void ᣈ(u1796_2 billingResult) {
                listener.onPurchaseResult(new BillingResult(billingResult));
            }

            @Override
            public void ច() {
                listener.onPurchaseFailed();
            }
        });
    }

    // Ends the billing connection.
    public void release() {
        billing.billingClient.ច();
    }
}
