package app.billing;

import android.util.Log;

import u3d85.u3d85.u18c8.u1327.u1796_2;
import u3d85.u3d85.u18c8.u1327.u3615_2;

/**
 * 实例化一个侦听器，
 * 在setup成功或者失败时接收通知。
 */
public class SetupListener implements u3615_2 {

    @Override
    public void ᣈ(u1796_2 billingResult) {
        // A result code of 0 counts as success. Any other code is logged as a warning.
        if (billingResult.ច() == 0) {
            Log.d("BillingHelper", "onBillingSetupFinished: success");
        } else {
            Log.w("BillingHelper", "onBillingSetupFinished code: "+ billingResult.ច()
            +" msg: "+billingResult.ᣈ());
        }
    }

    @Override
    public void ច() {
        // Nothing reconnects automatically here.
        Log.e("BillingHelper", "onBillingServiceDisconnected: please retry in future");
    }
}
