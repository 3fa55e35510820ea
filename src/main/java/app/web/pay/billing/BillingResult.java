package app.web.pay.billing;

import u3d85.u3d85.u18c8.u1327.u1796_2;

/**
 * The outcome of a billing call. A response code of 0 is success.
 */
public class BillingResult {
    public u1796_2 result;

    public BillingResult(u1796_2 result) {
        this.result = result;
    }

    public int getResponseCode() {
        return result.ច();
    }
}
