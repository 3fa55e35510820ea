// Stand-in for Google Play Billing's ConsumeParams, under the name the code calls.
package u3d85.u3d85.u18c8.u1327;

public class u3a39_2 {
    public String token;

    // newBuilder
    public static u18c8 ច() {
        return new u18c8();
    }

    public static class u18c8 {
        public u3a39_2 params = new u3a39_2();

        // setPurchaseToken
        public u18c8 ច(String token) {
            params.token = token;
            return this;
        }

        // build
        public u3a39_2 ᣈ() {
            return params;
        }
    }
}
