package app.billing.model;

import com.android.billingclient.api.SkuDetails;

/**
 * Wraps one SkuDetails so ProductAdapter can keep it in its list.
 */
public class ProductHolder {
    public SkuDetails product;

    public ProductHolder(){}

    public void setProduct(SkuDetails product){
        this.product = product;
    }
    public SkuDetails getProduct() {
        return this.product;
    }
    public void setSelected(boolean select) {}
}
