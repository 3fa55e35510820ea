// Stand-in for Google Play Billing's SkuDetails (product details), under the name the code calls.
package u3d85.u3d85.u18c8.u1327;

public class u2c15 {
    public String productId;
    public String price;
    public double priceAmount;

    public u2c15(String productId, String price, double priceAmount) {
        this.productId = productId;
        this.price = price;
        this.priceAmount = priceAmount;
    }

    // The product id.
    public String ጧ() {
        return productId;
    }

    // The price as shown, such as "$4.99".
    public String ច() {
        return price;
    }

    // The price as a number.
    public double ᜨ() {
        return priceAmount;
    }

    @Override
    public String toString() {
        return productId + " " + price;
    }
}
