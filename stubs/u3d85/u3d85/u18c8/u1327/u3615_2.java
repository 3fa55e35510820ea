// Stand-in for Google Play Billing's BillingClientStateListener, under the name the code calls.
package u3d85.u3d85.u18c8.u1327;

public interface u3615_2 {
    // onBillingSetupFinished
    void ᣈ(u1796_2 billingResult);

    // onBillingServiceDisconnected
    void ច();
}
