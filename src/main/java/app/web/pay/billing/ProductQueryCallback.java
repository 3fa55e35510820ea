/*
 * Receives the wrapped query result and the products found.
 */
package app.web.pay.billing;

import java.util.List;

public interface ProductQueryCallback {
    void onProductsQueried(BillingResult billingResult, List<Product> products);
}
