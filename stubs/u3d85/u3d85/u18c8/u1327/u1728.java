// Stand-in for Google Play Billing's BillingClient, under the name the code calls. Google Play's
// billing service can't be had here: this plain store connects at once, knows the products in
// CATALOGUE and answers every purchase unpaid. Only a test's own call, completePurchases(true),
// makes purchases complete; completed purchases are kept in memory until consumed.
package u3d85.u3d85.u18c8.u1327;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class u1728 {
    // The in-app products the store sells: id, price text and price amount.
    public static final Map<String, u2c15> CATALOGUE = new LinkedHashMap<>();
    static {
        addProduct("photo.caption.instant.gold.100000", "$99.99", 99.99);
        addProduct("photo.caption.instant.gold.50000", "$49.99", 49.99);
        addProduct("photo.caption.instant.gold.10000", "$9.99", 9.99);
        addProduct("photo.caption.instant.gold.2000", "$4.99", 4.99);
        addProduct("photo.caption.instant.gold.1000", "$1.99", 1.99);
        addProduct("photo.caption.instant.gold.500", "$0.99", 0.99);
    }

    private static void addProduct(String id, String price, double amount) {
        CATALOGUE.put(id, new u2c15(id, price, amount));
    }

    // Completed purchases not yet consumed, shared by all clients.
    public static final List<u3a84_2> purchases = new ArrayList<>();
    public static boolean completePurchases = false;
    public static int orderCount = 0;

    // For tests only: true makes purchases complete, false (the default) leaves them unpaid.
    public static void completePurchases(boolean complete) {
        completePurchases = complete;
    }

    public Context context;
    public u412e_2 purchasesListener;
    public boolean ready = false;
    public Handler handler = new Handler(Looper.getMainLooper());

    // newBuilder
    public static u18c8 㘕(Context context) {
        return new u18c8(context);
    }

    public static class u18c8 {
        public u1728 client = new u1728();

        public u18c8(Context context) {
            client.context = context;
        }

        // setListener
        public u18c8 ᜨ(u412e_2 listener) {
            client.purchasesListener = listener;
            return this;
        }

        // enablePendingPurchases: every purchase here is kept until consumed.
        public u18c8 ច() {
            return this;
        }

        // build
        public u1728 ᣈ() {
            return client;
        }
    }

    // isReady
    public boolean ᜨ() {
        return ready;
    }

    // startConnection: connects at once.
    public void 㨹(final u3615_2 listener) {
        ready = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.ᣈ(new u1796_2(0, "Connected"));
            }
        });
    }

    // endConnection
    public void ច() {
        ready = false;
    }

    // querySkuDetailsAsync: details for each requested id the catalogue holds.
    public void ព(u126d params, final u986 listener) {
        final List<u2c15> found = new ArrayList<>();
        for (String id : params.productIds) {
            if ("inapp".equals(params.type) && CATALOGUE.containsKey(id)) {
                found.add(CATALOGUE.get(id));
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.ᣈ(new u1796_2(0, "OK"), found);
            }
        });
    }

    // launchBillingFlow: unpaid unless a test made purchases complete.
    public u1796_2 ጧ(Activity activity, u3d85_2 params) {
        if (!ready) {
            return new u1796_2(-1, "Billing service disconnected");
        }
        if (!completePurchases) {
            return new u1796_2(6, "Purchase not paid: no billing service here");
        }
        orderCount++;
        final u3a84_2 purchase = new u3a84_2(params.product.ጧ(), UUID.randomUUID().toString(),
                "order-" + orderCount, context.getPackageName(), System.currentTimeMillis());
        purchases.add(purchase);
        final List<u3a84_2> updated = new ArrayList<>();
        updated.add(purchase);
        handler.post(new Runnable() {
            @Override
            public void run() {
                purchasesListener.ᣈ(new u1796_2(0, "Purchased"), updated);
            }
        });
        return new u1796_2(0, "OK");
    }

    // consumeAsync: removes the held purchase with that token.
    public void ᣈ(u3a39_2 params, final u1d0d_2 listener) {
        u3a84_2 owned = null;
        for (u3a84_2 p : purchases) {
            if (p.token.equals(params.token)) {
                owned = p;
            }
        }
        purchases.remove(owned);
        final u1796_2 result = owned == null ? new u1796_2(8, "Item not owned") : new u1796_2(0, "Consumed");
        final String token = params.token;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.ᣈ(result, token);
            }
        });
    }

    // queryPurchases: the completed, unconsumed purchases.
    public u3a84_2.u18c8 㶅(String type) {
        List<u3a84_2> found = new ArrayList<>();
        if ("inapp".equals(type)) {
            found.addAll(purchases);
        }
        return new u3a84_2.u18c8(found);
    }
}
