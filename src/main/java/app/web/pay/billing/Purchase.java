package app.web.pay.billing;

/**
 * One purchase reported by the billing client. A purchase state of 1 means purchased.
 */
public class Purchase {
    public com.android.billingclient.api.Purchase purchase;

    public Purchase(com.android.billingclient.api.Purchase purchase) {
        this.purchase = purchase;
    }

    public String getSku() {
        return purchase.getSku();
    }

    public String getOrderId() {
        return purchase.orderId;
    }

    public String getPackageName() {
        return purchase.packageName;
    }

    public String getPurchaseToken() {
        return purchase.getPurchaseToken();
    }

    public long getPurchaseTime() {
        return purchase.purchaseTime;
    }

    public int getPurchaseState() {
        return purchase.purchaseState;
    }

    // The billing client signs nothing, so there is no signature to give.
    public String getSignature() {
        return "";
    }
}
