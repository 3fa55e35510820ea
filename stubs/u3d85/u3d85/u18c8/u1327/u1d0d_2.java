// Stand-in for Google Play Billing's ConsumeResponseListener, under the name the code calls.
package u3d85.u3d85.u18c8.u1327;

public interface u1d0d_2 {
    void ᣈ(u1796_2 billingResult, String purchaseToken);
}
