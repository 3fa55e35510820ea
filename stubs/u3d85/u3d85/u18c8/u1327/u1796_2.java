// Stand-in for Google Play Billing's BillingResult, under the name the code calls.
package u3d85.u3d85.u18c8.u1327;

public class u1796_2 {
    public int code;
    public String message;

    public u1796_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    // The response code: 0 is success.
    public int ច() {
        return code;
    }

    // The debug message.
    public String ᣈ() {
        return message;
    }
}
