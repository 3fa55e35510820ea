/*
 * Logs the outcome of a billing connection attempt; BillingHelper uses it by default when started
 * without a listener. Response code 0 means success, and any other code is logged as a warning
 * with the debug message.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * 实例化一个侦听器，
 * 在setup成功或者失败时接收通知。
 */
public class SetupListener implements BillingClientStateListener {

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            Log.d("BillingHelper", "onBillingSetupFinished: success");
        } else {
            Log.w("BillingHelper", "onBillingSetupFinished code: "+ billingResult.getResponseCode()
            +" msg: "+billingResult.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.e("BillingHelper", "onBillingServiceDisconnected: please retry in future");
    }
}
