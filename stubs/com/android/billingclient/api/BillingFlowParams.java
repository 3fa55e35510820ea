// Stand-in for Google Play Billing's BillingFlowParams (purchase flow params).
package com.android.billingclient.api;

/**
 * Unlike the library, build() accepts missing SkuDetails.
 */
public class BillingFlowParams {
    public SkuDetails product;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails product) {
            params.product = product;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
