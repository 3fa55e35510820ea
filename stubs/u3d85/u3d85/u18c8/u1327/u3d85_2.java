// Stand-in for Google Play Billing's BillingFlowParams (purchase flow params), under the name the
// code calls.
package u3d85.u3d85.u18c8.u1327;

public class u3d85_2 {
    public u2c15 product;

    // newBuilder
    public static u18c8 㘕() {
        return new u18c8();
    }

    public static class u18c8 {
        public u3d85_2 params = new u3d85_2();

        // setSkuDetails
        public u18c8 ច(u2c15 product) {
            params.product = product;
            return this;
        }

        // build
        public u3d85_2 ᣈ() {
            return params;
        }
    }
}
