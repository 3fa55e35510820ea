// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener. The code only passes it
// as null, so it has no members.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
}
