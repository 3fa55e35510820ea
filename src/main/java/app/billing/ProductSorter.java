package app.billing;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import u3d85.u3d85.u18c8.u1327.u2c15;

public class ProductSorter {
    // 按价格升序排列
    public static List<u2c15> sortProducts(List<u2c15> products){
        // Sorts the caller's list in place, smallest ᜨ() value first, and returns that same list.
        Collections.sort(products, new Comparator<u2c15>() {
            @Override
            public int compare(u2c15 p1, u2c15 p2) {
                double priceAmount1 = p1.ᜨ();
                double priceAmount2 = p2.ᜨ();
                return Double.compare(priceAmount1, priceAmount2);
            }
        });
        return products;
    }
}
