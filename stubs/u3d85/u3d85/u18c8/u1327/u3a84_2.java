// Stand-in for Google Play Billing's Purchase, under the name the code calls. The nested u18c8
// stands in for its PurchasesResult.
package u3d85.u3d85.u18c8.u1327;

import java.util.List;

public class u3a84_2 {
    public String productId;
    public String token;
    public String orderId;
    public String packageName;
    public long purchaseTime;
    // 1 = purchased: the stand-in only holds purchases it completed.
    public int purchaseState = 1;

    public u3a84_2(String productId, String token, String orderId, String packageName, long purchaseTime) {
        this.productId = productId;
        this.token = token;
        this.orderId = orderId;
        this.packageName = packageName;
        this.purchaseTime = purchaseTime;
    }

    // The purchase token.
    public String ព() {
        return token;
    }

    // The product id bought.
    public String ᴍ() {
        return productId;
    }

    public static class u18c8 {
        public List<u3a84_2> purchases;

        public u18c8(List<u3a84_2> purchases) {
            this.purchases = purchases;
        }

        // The purchases found.
        public List<u3a84_2> ᣈ() {
            return purchases;
        }
    }
}
