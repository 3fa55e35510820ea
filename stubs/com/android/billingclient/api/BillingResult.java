// Stand-in for Google Play Billing's BillingResult.
package com.android.billingclient.api;

public class BillingResult {
    public int code;
    public String message;

    public BillingResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    // The response code: 0 is success.
    public int getResponseCode() {
        return code;
    }

    // The debug message.
    public String getDebugMessage() {
        return message;
    }
}
