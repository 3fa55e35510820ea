/*
 * Wraps the IronSource SDK behind a started flag. start initialises the SDK with the app id, sets
 * the flag and runs refresh at once. Until then, refresh does nothing and isReady answers false.
 * stop only clears the flag. refresh asks for an interstitial load and then reports straight to
 * the listener, based on whether either ad kind is ready at that moment.
 */
package app.ads.mediation.sdk;

import android.app.Activity;
import android.content.Intent;

import com.ironsource.mediationsdk.IronSource;

import org.json.JSONObject;

import app.bridge.log.Logger;

// Drives the ad mediation SDK for the web page and reports its answers to the listener.
public class FairBidManager {

    /**
     * Compared case-insensitively in isReady; any other type is checked as rewarded video.
     */
    public static final String INTERSTITIAL = "interstitial";

    public Activity activity;
    public String appId;
    public String userId;
    public JSONObject extraData;
    public FairBidListener listener;
    public boolean started;

    public FairBidManager(Activity activity, String appId, String userId, JSONObject extraData, FairBidListener listener) {
        this.activity = activity;
        this.appId = appId;
        this.userId = userId;
        this.extraData = extraData;
        this.listener = listener;
    }

    public void start() {
        IronSource.init(activity, appId);
        started = true;
        refresh();
    }

    public void refresh() {
        if (!started) {
            return;
        }
        IronSource.loadInterstitial();
        // Readiness is read in the same call, right after the load request, and a ready rewarded
        // video also counts as loaded.
        if (IronSource.isInterstitialReady() || IronSource.isRewardedVideoAvailable()) {
            listener.onAdLoaded();
        } else {
            Logger.warn("no ad available");
            listener.onAdFailed();
        }
    }

    public boolean isReady(String type) {
        if (!started) {
            return false;
        }
        // Example: "Interstitial" checks interstitials; "rewarded" or null checks rewarded video,
        // since equalsIgnoreCase(null) is false.
        return INTERSTITIAL.equalsIgnoreCase(type) ? IronSource.isInterstitialReady() : IronSource.isRewardedVideoAvailable();
    }

    public void stop() {
        // The SDK stays initialised; a later start calls init again and refreshes.
        started = false;
    }

    // The mediation SDK takes no activity results.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
