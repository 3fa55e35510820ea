/*
 * Receives purchase updates; the list is null when the client sent none.
 */
package app.web.pay.billing;

import java.util.List;

public interface PurchaseCallback {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
