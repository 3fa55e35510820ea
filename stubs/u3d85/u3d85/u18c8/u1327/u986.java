// Stand-in for Google Play Billing's SkuDetailsResponseListener, under the name the code calls.
package u3d85.u3d85.u18c8.u1327;

import java.util.List;

public interface u986 {
    void ᣈ(u1796_2 billingResult, List<u2c15> products);
}
