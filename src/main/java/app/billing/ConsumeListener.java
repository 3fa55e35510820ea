package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * 这是消费的监听器。
 */
public class ConsumeListener implements ConsumeResponseListener {
    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // This only logs the result code and the purchase token. No coins are granted here.
        int responseCode = billingResult.getResponseCode();
        Log.d("BillingHelper", "onConsumeResponse: "+responseCode + " msg: "+purchaseToken);
    }
}
