/*
 * Wraps a Play Billing client for one-time products. The constructor builds the client with the
 * caller's purchase-update listener, and setSetupListener starts the connection. Once that
 * completes, isReady lets buy, queryProductDetails and queryPurchases go ahead. Consume results go
 * to the listener set through setConsumeListener, or otherwise to the default ConsumeListener,
 * which only logs. The client is state shared by every method, and disconnect ends its connection.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;

import java.util.List;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

public final class BillingHelper {
    /**
     * Built once in the constructor; every other method works through this instance.
     */
    public BillingClient billingClient;
    public BillingClientStateListener defaultSetupListener = new SetupListener();
    public ConsumeResponseListener defaultConsumeListener = new ConsumeListener();
    /**
     * When null, consumePurchase falls back to defaultConsumeListener.
     */
    public ConsumeResponseListener consumeListener = null;
    public BillingHelper(Activity context, PurchasesUpdatedListener listener) {
        BillingClient.Builder builder = BillingClient.newBuilder(context);
        builder.setListener(listener);
        builder.enablePendingPurchases();
        billingClient = builder.build();
    }
    public boolean isReady() {
        return billingClient!=null&&billingClient.isReady();
    }
    /**
     * 消费在线购买的商品。
     */
    public void consumePurchase(Purchase purchase) {
        ConsumeParams.Builder builder = ConsumeParams.newBuilder();
        builder.setPurchaseToken(purchase.getPurchaseToken());
        ConsumeParams consumeParams = builder.build();
        // The listener is chosen at call time, so a later setConsumeListener affects only consumes
        // started after it.
        ConsumeResponseListener listener = consumeListener==null?defaultConsumeListener :consumeListener;
        // Unlike the query methods, this does not check isReady first.
        billingClient.consumeAsync(consumeParams, listener);
    }
    public void disconnect() {
        if(billingClient!=null)
            billingClient.endConnection();
    }
    /**
     * A null consumeListener restores the default logging listener for later consumes.
     */
    public void setConsumeListener(AcknowledgePurchaseResponseListener listener, ConsumeResponseListener consumeListener ) {
        this.consumeListener = consumeListener;
    }
    /**
     * Returns true only if the purchase screen launched with response code 0, the library's OK
     * code; the purchase outcome itself arrives later at the listener given to the constructor.
     */
    public boolean buy(Activity activity, SkuDetails product) {
        if (!isReady()) {
            Log.e("BillingHelper", "buy: Billing client is disconnected");
            return false;
        }
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        builder.setSkuDetails(product);
        BillingFlowParams billingFlowParams = builder.build();
        BillingResult responseCode = billingClient.launchBillingFlow(activity, billingFlowParams);
        return responseCode.getResponseCode()==0;
    }
    public void queryProductDetails(List<String> productIds, SkuDetailsResponseListener listener) {
        if(!isReady()) {
            Log.e("BillingHelper", "queryInAppDetails: Billing client is disconnected");
            return;
        }

        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(productIds);
        // "inapp" limits the query to one-time products, so subscription IDs return no details.
        builder.setType("inapp");
        SkuDetailsParams params = builder.build();
        billingClient.querySkuDetailsAsync(params, listener);
    }
    /**
     * Despite the name, this starts the connection; a null listener uses SetupListener, which only
     * logs the outcome. Until setup succeeds, isReady stays false and the other calls return
     * early.
     */
    public void setSetupListener(BillingClientStateListener listener) {
        if(listener != null) {
            billingClient.startConnection(listener);
        }else{
            billingClient.startConnection(defaultSetupListener);
        }
    }
    /**
     * Returns null when not connected, so callers must check before reading the result.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if(!isReady()){
            Log.e("BillingHelper", "queryPurchases: Billing client is disconnected");
            return null;
        }
        return billingClient.queryPurchases(skuType);
    }
}
