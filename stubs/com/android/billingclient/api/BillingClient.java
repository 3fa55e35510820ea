// Stand-in for Google Play Billing's BillingClient. Google Play's billing service can't be had here: this plain store connects at once, knows the products in
// CATALOGUE and answers every purchase unpaid. Only a test's own call, completePurchases(true),
// makes purchases complete; completed purchases are kept in memory until consumed.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {
    // The in-app products the store sells: id, price text and price in micros.
    public static final Map<String, SkuDetails> CATALOGUE = new LinkedHashMap<>();
    static {
        addProduct("photo.caption.instant.gold.100000", "$99.99", 99990000L);
        addProduct("photo.caption.instant.gold.50000", "$49.99", 49990000L);
        addProduct("photo.caption.instant.gold.10000", "$9.99", 9990000L);
        addProduct("photo.caption.instant.gold.2000", "$4.99", 4990000L);
        addProduct("photo.caption.instant.gold.1000", "$1.99", 1990000L);
        addProduct("photo.caption.instant.gold.500", "$0.99", 990000L);
    }

    private static void addProduct(String id, String price, long amountMicros) {
        CATALOGUE.put(id, new SkuDetails(id, price, amountMicros));
    }

    // Completed purchases not yet consumed, shared by all clients.
    public static final List<Purchase> purchases = new ArrayList<>();
    public static boolean completePurchases = false;
    public static int orderCount = 0;

    // For tests only: true makes purchases complete, false (the default) leaves them unpaid.
    public static void completePurchases(boolean complete) {
        completePurchases = complete;
    }

    public Context context;
    public PurchasesUpdatedListener purchasesListener;
    public boolean ready = false;
    public Handler handler = new Handler(Looper.getMainLooper());

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public BillingClient client = new BillingClient();

        public Builder(Context context) {
            client.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            client.purchasesListener = listener;
            return this;
        }

        // Every purchase here is kept until consumed.
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return client;
        }
    }

    public boolean isReady() {
        return ready;
    }

    // Connects at once.
    public void startConnection(final BillingClientStateListener listener) {
        ready = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(new BillingResult(0, "Connected"));
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    // Details for each requested id the catalogue holds.
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> found = new ArrayList<>();
        for (String id : params.productIds) {
            if ("inapp".equals(params.type) && CATALOGUE.containsKey(id)) {
                found.add(CATALOGUE.get(id));
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(new BillingResult(0, "OK"), found);
            }
        });
    }

    // Unpaid unless a test made purchases complete.
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(-1, "Billing service disconnected");
        }
        if (!completePurchases) {
            return new BillingResult(6, "Purchase not paid: no billing service here");
        }
        orderCount++;
        final Purchase purchase = new Purchase(params.product.getSku(), UUID.randomUUID().toString(),
                "order-" + orderCount, context.getPackageName(), System.currentTimeMillis());
        purchases.add(purchase);
        final List<Purchase> updated = new ArrayList<>();
        updated.add(purchase);
        handler.post(new Runnable() {
            @Override
            public void run() {
                purchasesListener.onPurchasesUpdated(new BillingResult(0, "Purchased"), updated);
            }
        });
        return new BillingResult(0, "OK");
    }

    // Removes the held purchase with that token.
    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener listener) {
        Purchase owned = null;
        for (Purchase p : purchases) {
            if (p.token.equals(params.token)) {
                owned = p;
            }
        }
        purchases.remove(owned);
        final BillingResult result = owned == null ? new BillingResult(8, "Item not owned") : new BillingResult(0, "Consumed");
        final String token = params.token;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(result, token);
            }
        });
    }

    // The completed, unconsumed purchases.
    public Purchase.PurchasesResult queryPurchases(String type) {
        List<Purchase> found = new ArrayList<>();
        if ("inapp".equals(type)) {
            found.addAll(purchases);
        }
        return new Purchase.PurchasesResult(found);
    }
}
