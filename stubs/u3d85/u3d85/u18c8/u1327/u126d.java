// Stand-in for Google Play Billing's SkuDetailsParams (product query params), under the name the
// code calls.
package u3d85.u3d85.u18c8.u1327;

import java.util.ArrayList;
import java.util.List;

public class u126d {
    public List<String> productIds = new ArrayList<>();
    public String type;

    // newBuilder
    public static u18c8 ᜨ() {
        return new u18c8();
    }

    public static class u18c8 {
        public u126d params = new u126d();

        // setSkusList
        public u18c8 ច(List<String> productIds) {
            params.productIds = new ArrayList<>(productIds);
            return this;
        }

        // setType
        public u18c8 ᜨ(String type) {
            params.type = type;
            return this;
        }

        // build
        public u126d ᣈ() {
            return params;
        }
    }
}
