// Stand-in for the IronSource ad mediation SDK (an ad service, not rebuilt): it takes the calls the
// app makes, never has an ad available and never shows anything.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {

    public static String userId;
    public static String appKey;

    public static void init(Activity activity, String key) {
        appKey = key;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void loadInterstitial() {
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static boolean isRewardedVideoAvailable() {
        return false;
    }
}
