package app.billing;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.android.billingclient.api.SkuDetails;

public class ProductSorter {
    // 按价格升序排列
    public static List<SkuDetails> sortProducts(List<SkuDetails> products){
        // Sorts the caller's list in place, smallest price first, and returns that same list.
        Collections.sort(products, new Comparator<SkuDetails>() {
            @Override
            public int compare(SkuDetails p1, SkuDetails p2) {
                double priceAmount1 = p1.getPriceAmountMicros();
                double priceAmount2 = p2.getPriceAmountMicros();
                return Double.compare(priceAmount1, priceAmount2);
            }
        });
        return products;
    }
}
