// Stand-in for Google Play Billing's Purchase and its PurchasesResult.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    public String productId;
    public String token;
    public String orderId;
    public String packageName;
    public long purchaseTime;
    // 1 = purchased: the stand-in only holds purchases it completed.
    public int purchaseState = 1;

    public Purchase(String productId, String token, String orderId, String packageName, long purchaseTime) {
        this.productId = productId;
        this.token = token;
        this.orderId = orderId;
        this.packageName = packageName;
        this.purchaseTime = purchaseTime;
    }

    // The purchase token.
    public String getPurchaseToken() {
        return token;
    }

    // The product id bought.
    public String getSku() {
        return productId;
    }

    public static class PurchasesResult {
        public List<Purchase> purchases;

        public PurchasesResult(List<Purchase> purchases) {
            this.purchases = purchases;
        }

        // The purchases found.
        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
