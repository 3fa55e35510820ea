package app.billing;

import android.app.Activity;
import android.util.Log;

import java.util.List;

import u3d85.u3d85.u18c8.u1327.u126d;
import u3d85.u3d85.u18c8.u1327.u1728;
import u3d85.u3d85.u18c8.u1327.u1785;
import u3d85.u3d85.u18c8.u1327.u1796_2;
import u3d85.u3d85.u18c8.u1327.u1d0d_2;
import u3d85.u3d85.u18c8.u1327.u2c15;
import u3d85.u3d85.u18c8.u1327.u3615_2;
import u3d85.u3d85.u18c8.u1327.u3a39_2;
import u3d85.u3d85.u18c8.u1327.u3a84_2;
import u3d85.u3d85.u18c8.u1327.u3d85_2;
import u3d85.u3d85.u18c8.u1327.u412e_2;
import u3d85.u3d85.u18c8.u1327.u986;

/**
 * buy, queryProductDetails and queryPurchases refuse to run and log an error unless isReady is
 * true.
 */
public final class BillingHelper {
    public u1728 billingClient;
    public u3615_2 defaultSetupListener = new SetupListener();
    public u1d0d_2 defaultConsumeListener = new ConsumeListener();
    public u1d0d_2 consumeListener = null;
    public BillingHelper(Activity context, u412e_2 listener) {
        u1728.u18c8 builder = u1728.㘕(context);
        builder.ᜨ(listener);
        builder.ច();
        billingClient = builder.ᣈ();
    }
    public boolean isReady() {
        return billingClient!=null&&billingClient.ᜨ();
    }
    /**
     * 消费在线购买的商品。
     */
    public void consumePurchase(u3a84_2 purchase) {
        u3a39_2.u18c8 builder = u3a39_2.ច();
        builder.ច(purchase.ព());
        u3a39_2 consumeParams = builder.ᣈ();
        // A listener set through setConsumeListener is used. If none is set, or it is set to null,
        // the logging default is used.
        u1d0d_2 listener = consumeListener==null?defaultConsumeListener :consumeListener;
        billingClient.ᣈ(consumeParams, listener);
    }
    public void connect() {
        if(billingClient!=null)
            billingClient.ច();
    }
    public void setConsumeListener(u1785 listener, u1d0d_2 consumeListener ) {
        this.consumeListener = consumeListener;
    }
    public boolean buy(Activity activity, u2c15 product) {
        if (!isReady()) {
            Log.e("BillingHelper", "buy: Billing client is disconnected");
            return false;
        }
        u3d85_2.u18c8 builder = u3d85_2.㘕();
        builder.ច(product);
        u3d85_2 billingFlowParams = builder.ᣈ();
        u1796_2 responseCode = billingClient.ጧ(activity, billingFlowParams);
        // Returns true only for result code 0. It also returns false without calling the client
        // when not ready.
        return responseCode.ច()==0;
    }
    public void queryProductDetails(List<String> productIds, u986 listener) {
        if(!isReady()) {
            Log.e("BillingHelper", "queryInAppDetails: Billing client is disconnected");
            return;
        }

        u126d.u18c8 builder = u126d.ᜨ();
        builder.ច(productIds);
        // The product type is always "inapp" here.
        builder.ᜨ("inapp");
        u126d params = builder.ᣈ();
        billingClient.ព(params, listener);
    }
    public void setSetupListener(u3615_2 listener) {
        if(listener != null) {
            // Unlike connect, this does not check billingClient for null.
            billingClient.㨹(listener);
        }else{
            // A null listener selects the default SetupListener, which only logs.
            billingClient.㨹(defaultSetupListener);
        }
    }
    public u3a84_2.u18c8 queryPurchases(String skuType) {
        if(!isReady()){
            Log.e("BillingHelper", "queryPurchases: Billing client is disconnected");
            // Callers must handle a null result when the client is not ready.
            return null;
        }
        return billingClient.㶅(skuType);
    }
}
