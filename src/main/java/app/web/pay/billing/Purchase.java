package app.web.pay.billing;

import u3d85.u3d85.u18c8.u1327.u3a84_2;

/**
 * One purchase reported by the billing client. A purchase state of 1 means purchased.
 */
public class Purchase {
    public u3a84_2 purchase;

    public Purchase(u3a84_2 purchase) {
        this.purchase = purchase;
    }

    public String getSku() {
        return purchase.ᴍ();
    }

    public String getOrderId() {
        return purchase.orderId;
    }

    public String getPackageName() {
        return purchase.packageName;
    }

    public String getPurchaseToken() {
        return purchase.ព();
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
