package app.web.pay.billing;

import u3d85.u3d85.u18c8.u1327.u2c15;

/**
 * One product offered by the billing client.
 */
public class Product {
    public u2c15 details;

    public Product(u2c15 details) {
        this.details = details;
    }

    public String getProductId() {
        return details.ጧ();
    }
}
