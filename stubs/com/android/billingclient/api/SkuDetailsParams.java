// Stand-in for Google Play Billing's SkuDetailsParams (product query params).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    public List<String> productIds = new ArrayList<>();
    public String type;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> productIds) {
            params.productIds = new ArrayList<>(productIds);
            return this;
        }

        public Builder setType(String type) {
            params.type = type;
            return this;
        }

        /**
         * Unlike the library, build() does not require the type to be set.
         */
        public SkuDetailsParams build() {
            return params;
        }
    }
}
