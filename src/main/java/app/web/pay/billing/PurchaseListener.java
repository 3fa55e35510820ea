package app.web.pay.billing;

/**
 * Hears the outcome of a billing connection: onPurchaseResult with the setup result,
 * onPurchaseFailed when the service disconnects.
 */
public interface PurchaseListener {
    void onPurchaseFailed();

    void onPurchaseResult(BillingResult billingResult);
}
