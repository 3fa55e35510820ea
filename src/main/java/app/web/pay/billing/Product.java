package app.web.pay.billing;

import com.android.billingclient.api.SkuDetails;

/**
 * One product offered by the billing client.
 */
public class Product {
    public SkuDetails details;

    public Product(SkuDetails details) {
        this.details = details;
    }

    public String getProductId() {
        return details.getSku();
    }
}
