// Stand-in for Google Play Billing's PurchasesUpdatedListener, under the name the code calls.
package u3d85.u3d85.u18c8.u1327;

import java.util.List;

public interface u412e_2 {
    void ᣈ(u1796_2 billingResult, List<u3a84_2> purchases);
}
