/*
 * Callbacks an ad manager uses to report ad loading and display events.
 */
package app.ads.mediation.sdk;

public interface FairBidListener {

    void onAdOpened();

    void onAdClosed();

    void onAdEvent(String adEventInfo);

    void onAdLoaded();

    void onAdFailed();
}
