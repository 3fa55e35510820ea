/*
 * Each BridgeMethod-annotated method takes one parsed page call and forwards it to the owning
 * WebActivity: payment, purchase, ad control, ad readiness or the item list. All methods except
 * pay and adsReady then reply at once through answer, whatever the forwarded work later does.
 * adsReady replies with a ready flag in a data object. pay hands the callback itself to the
 * activity so the page hears back later.
 */
package app.bridge.web.jsbridge.handler;

import com.web.base.ui.WebActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.page.ResponseData;
import app.bridge.pay.ui.BridgeHandler;
import app.bridge.pay.ui.BridgeMethod;

import wendu.webviewjavascriptbridge.WVJBWebView;

// The native calls the page reaches through JsBridgeRouter.
public class DefaultBridgeHandler extends BridgeHandler {

    /**
     * activity is inherited from BridgeHandler and every method uses it, so it must be set before
     * any call.
     */
    public DefaultBridgeHandler(WebActivity activity) {
        this.activity = activity;
    }

    // Answers later, with the pay page's result (WebActivity.handlePayResult).
    @BridgeMethod(name = "pay")
    public void pay(ResponseData response, WVJBWebView.WVJBResponseCallback<String> callback) {
        JSONObject data = response.getData();
        // title is the request id. kind and url become "" when the page leaves them out, because
        // optString defaults to an empty string.
        activity.startPay(response.getTitle(), data.optString("kind"), data.optString("url"), callback);
    }

    @BridgeMethod(name = "purchase")
    public void purchase(ResponseData response, WVJBWebView.WVJBResponseCallback<String> callback) {
        // A missing productId is forwarded as "".
        activity.queryAndPurchase(response.getData().optString("productId"));
        answer(response, callback);
    }

    @BridgeMethod(name = "adsOn")
    public void adsOn(ResponseData response, WVJBWebView.WVJBResponseCallback<String> callback) {
        JSONObject data = response.getData();
        // Both the payload text and the whole data object go to the activity, so the activity can
        // read further keys.
        activity.enableAds(data.optString("payload"), data);
        answer(response, callback);
    }

    @BridgeMethod(name = "adsOff")
    public void adsOff(ResponseData response, WVJBWebView.WVJBResponseCallback<String> callback) {
        activity.stopAds();
        answer(response, callback);
    }

    @BridgeMethod(name = "adsRefresh")
    public void adsRefresh(ResponseData response, WVJBWebView.WVJBResponseCallback<String> callback) {
        activity.refreshAds();
        answer(response, callback);
    }

    @BridgeMethod(name = "adsReady")
    public void adsReady(ResponseData response, WVJBWebView.WVJBResponseCallback<String> callback) {
        JSONObject ready = new JSONObject();
        try {
            // A missing type is forwarded as "". In the activity's check, any type other than
            // "interstitial" (case-insensitive) asks about rewarded video.
            ready.put("ready", activity.checkAdReady(response.getData().optString("type")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the handler name and the {"ready": …} object; unlike answer, the request id is not
        // included.
        callback.onResult(buildJsonWithData(true, response.getUrl(), ready).toString());
    }

    @BridgeMethod(name = "itemList")
    public void itemList(ResponseData response, WVJBWebView.WVJBResponseCallback<String> callback) {
        activity.getJsBridgeApi().sendItemList();
        answer(response, callback);
    }

    /**
     * Shared immediate reply: success true with the call's handler name and request id.
     */
    public void answer(ResponseData response, WVJBWebView.WVJBResponseCallback<String> callback) {
        callback.onResult(buildJson(true, response.getUrl(), response.getTitle()).toString());
    }
}
