package app.billing.model;

import u3d85.u3d85.u18c8.u1327.u2c15;

/**
 * Wraps one u2c15 so ProductAdapter can keep it in its list.
 */
public class ProductHolder {
    public u2c15 product;

    public ProductHolder(){}

    public void setProduct(u2c15 product){
        this.product = product;
    }
    public u2c15 getProduct() {
        return this.product;
    }
    public void setSelected(boolean select) {}
}
