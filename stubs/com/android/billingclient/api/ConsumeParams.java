// Stand-in for Google Play Billing's ConsumeParams.
package com.android.billingclient.api;

/**
 * Unlike the library, build() accepts a null token.
 */
public class ConsumeParams {
    public String token;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public ConsumeParams params = new ConsumeParams();

        public Builder setPurchaseToken(String token) {
            params.token = token;
            return this;
        }

        public ConsumeParams build() {
            return params;
        }
    }
}
