package app.billing;

import android.util.Log;

import u3d85.u3d85.u18c8.u1327.u1796_2;
import u3d85.u3d85.u18c8.u1327.u1d0d_2;

/**
 * 这是消费的监听器。
 */
public class ConsumeListener implements u1d0d_2 {
    @Override
    public void ᣈ(u1796_2 billingResult, String s) {
        // This only logs the result code and message. No coins are granted here.
        int responseCode = billingResult.ច();
        Log.d("BillingHelper", "onConsumeResponse: "+responseCode + " msg: "+s);
    }
}
