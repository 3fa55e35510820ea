// Stand-in for Google Play Billing's SkuDetails (product details).
package com.android.billingclient.api;

public class SkuDetails {
    public String productId;
    public String price;
    public long priceAmountMicros;

    public SkuDetails(String productId, String price, long priceAmountMicros) {
        this.productId = productId;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
    }

    // The product id.
    public String getSku() {
        return productId;
    }

    // The price as shown, such as "$4.99".
    public String getPrice() {
        return price;
    }

    // The price in millionths of the currency unit.
    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    @Override
    public String toString() {
        return productId + " " + price;
    }
}
