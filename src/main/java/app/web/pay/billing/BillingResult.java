package app.web.pay.billing;

/**
 * The outcome of a billing call. A response code of 0 is success.
 */
public class BillingResult {
    public com.android.billingclient.api.BillingResult result;

    public BillingResult(com.android.billingclient.api.BillingResult result) {
        this.result = result;
    }

    public int getResponseCode() {
        return result.getResponseCode();
    }
}
