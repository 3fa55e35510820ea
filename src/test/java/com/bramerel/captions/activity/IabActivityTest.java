/*
 * Checks the coin store screen against the billing client's static test state: its CATALOGUE, its
 * shared purchases list and the completePurchases flag that decides whether a buy is paid. Each
 * store test starts IabActivity, idles the main looper so posted billing callbacks run, then lays
 * out the list to read one row per pack. Balances are read both from the CoinManager singleton and
 * from the on-screen label, starting from 30. The @After step resets the billing state so that a
 * flag or a leftover purchase cannot leak into the next test.
 */
package com.bramerel.captions.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import photo.caption.instant.R;

import app.billing.BillingHelper;
import app.billing.CoinManager;
import app.billing.ProductSorter;
import app.billing.model.ProductHolder;
import app.billing.ui.ProductAdapter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

@RunWith(RobolectricTestRunner.class)
public class IabActivityTest {
    /**
     * Parallel arrays indexed by row, in ascending price order; the two spaces come from the
     * adapter splitting each price at its first digit.
     */
    static final String[] COINS = {"500", "1000", "2000", "10000", "50000", "100000"};
    static final String[] PRICES = {"$  0.99", "$  1.99", "$  4.99", "$  9.99", "$  49.99", "$  99.99"};

    @After
    public void resetStore() {
        // Puts back the unpaid behaviour, which unpaidPurchaseAddsNoCoins relies on without
        // setting it itself.
        BillingClient.completePurchases(false);
        BillingClient.purchases.clear();
    }

    /**
     * Billing answers and balance updates are posted to the main looper, so asserts made after a
     * click only see them once the queue is drained.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() runs the whole create-to-resume cycle; the idle afterwards lets the store's queued
     * product query and any consume finish before views are read.
     */
    static IabActivity startStore() {
        IabActivity activity = Robolectric.buildActivity(IabActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out; a 1080x1920 frame
     * holds all six rows, so child i is adapter position i.
     */
    static RecyclerView rows(IabActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.rl_iab);
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * The row is a child index, which matches the adapter position only while every row fits
     * without scrolling.
     */
    static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    static String balance(IabActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_coins)).getText().toString();
    }

    @Test
    public void storeListsPacksByPriceAndAddsBoughtCoinsAfterConsume() {
        IabActivity activity = startStore();
        assertEquals("30", balance(activity));
        RecyclerView rv = rows(activity);
        assertEquals(6, rv.getChildCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(COINS[i], text(rv, i, R.id.iab_coins));
            assertEquals(PRICES[i], text(rv, i, R.id.iab_price));
        }

        BillingClient.completePurchases(true);
        // Child 2 is the 2000-coin pack; with purchases completing, it is bought and consumed, so
        // 30 + 2000 = 2030 and no purchase is left.
        rv.getChildAt(2).findViewById(R.id.rl_item).performClick();
        idle();

        assertEquals(2030, CoinManager.getInstance().loadCoins());
        assertEquals("2030", balance(activity));
        assertTrue(BillingClient.purchases.isEmpty());
    }

    @Test
    public void unpaidPurchaseAddsNoCoins() {
        IabActivity activity = startStore();
        // Child 5 is the 100000-coin pack; with the flag left false, the buy fails, the
        // unknown_error toast shows and the balance stays at 30.
        rows(activity).getChildAt(5).findViewById(R.id.rl_item).performClick();
        idle();

        assertEquals(activity.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast());
        assertEquals(30, CoinManager.getInstance().loadCoins());
        assertEquals("30", balance(activity));
        assertTrue(BillingClient.purchases.isEmpty());
    }

    @Test
    public void pendingPurchaseIsConsumedOnStart() {
        // A separate helper on a plain activity buys the 500-coin pack first, leaving one
        // unconsumed purchase; opening the store consumes it on start, giving 30 + 500 = 530.
        BillingClient.completePurchases(true);
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        BillingHelper helper = new BillingHelper(other, (result, purchases) -> { });
        helper.setSetupListener(null);
        assertTrue(helper.buy(other, BillingClient.CATALOGUE.get("photo.caption.instant.gold.500")));
        idle();
        assertEquals(1, helper.queryPurchases("inapp").getPurchasesList().size());

        IabActivity activity = startStore();

        assertEquals(530, CoinManager.getInstance().loadCoins());
        assertEquals("530", balance(activity));
        assertTrue(BillingClient.purchases.isEmpty());
    }

    @Test
    public void sorterOrdersByPriceAmountInPlace() {
        // The list is given out of order; sorting by the micro amount gives a (990000), b
        // (4990000), c (10000000), whereas the price strings compared as text would put "$10.00"
        // before "$4.99".
        List<SkuDetails> list = new ArrayList<>(Arrays.asList(new SkuDetails("b", "$4.99", 4990000L),
                new SkuDetails("c", "$10.00", 10000000L), new SkuDetails("a", "$0.99", 990000L)));
        // assertSame shows that the list passed in is sorted in place and returned, not copied.
        assertSame(list, ProductSorter.sortProducts(list));
        assertEquals("a", list.get(0).getSku());
        assertEquals("b", list.get(1).getSku());
        assertEquals("c", list.get(2).getSku());
    }

    @Test
    public void adapterShowsForeignIdsWholeAndSplitsPriceAtFirstDigit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ProductHolder> holders = new ArrayList<>();
        // The first product has an empty price, so the price shows only the two spaces; in
        // "US$1,000" the first digit is at index 3, giving "US$" + "  " + "1,000".
        for (SkuDetails p : Arrays.asList(new SkuDetails("other.gold.7", "", 0), new SkuDetails("x", "US$1,000", 1000000000L))) {
            ProductHolder holder = new ProductHolder();
            holder.setProduct(p);
            holders.add(holder);
        }
        ProductAdapter adapter = new ProductAdapter(activity, holders);
        FrameLayout parent = new FrameLayout(activity);
        ProductAdapter.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        assertEquals("other.gold.7", first.coinsView.getText().toString());
        assertEquals("  ", first.priceView.getText().toString());
        ProductAdapter.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals("US$  1,000", second.priceView.getText().toString());
        // With no digit in the text, the index is -1.
        assertEquals(-1, ProductAdapter.indexOfFirstDigit("Free"));
    }
}
