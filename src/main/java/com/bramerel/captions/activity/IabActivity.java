/*
 * Sells coin packs through the Play Billing library and credits coins once a purchase is consumed.
 * onCreate builds the product list and progress dialog, then initBilling creates a BillingHelper
 * with a purchase listener and a consume listener and calls connectBilling. When setup succeeds,
 * loadSkuDetails fills skuList for the adapter and consumes purchases already owned. A row tap
 * buys that product, each successful purchase is consumed, and the consume listener turns the
 * numeric suffix of selectedSku into a coin count added through CoinManager. skuList, selectedSku
 * and coinsView are shared by these callbacks.
 */
package com.bramerel.captions.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import photo.caption.instant.R;

import app.billing.BillingHelper;
import app.billing.CoinManager;
import app.billing.ProductSorter;
import app.billing.model.ProductHolder;
import app.billing.ui.ProductAdapter;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

public class IabActivity extends AppCompatActivity {
    /**
     * Passed to ProductAdapter in onCreate; loadSkuDetails appends to it and then notifies the
     * adapter, and the click handler reads rows from it by position.
     */
    public List<ProductHolder> skuList = new ArrayList<>();
    public ProgressDialog progressDialog;
    public int selectedIndex = 0;
    public BillingHelper billingClient;
    /**
     * The consume listener parses the coin count from this value, so it is set before each buy
     * (row tap) and before each consume of an owned purchase.
     */
    public String selectedSku;
    public ProductAdapter adapter;
    public TextView coinsView;

    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, IabActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings back an existing instance of this screen instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(intent);
    }

    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_iab);

        coinsView = findViewById(R.id.tv_coins);

        RecyclerView rvPro = findViewById(R.id.rl_iab);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPro.setLayoutManager(layoutManager);
        adapter = new ProductAdapter(this, skuList);
        rvPro.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks only the tapped row as selected, redraws the list, records its SKU and
                // starts the purchase straight away.
                selectedIndex = position;
                for (int i = 0; i < skuList.size(); i++) {
                    if (i == selectedIndex) {
                        skuList.get(i).setSelected(true);
                    } else {
                        skuList.get(i).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
                selectedSku = skuList.get(position).getProduct().getSku();
                purchaseSku(position);
            }
        });

        // The dialog must exist before initBilling, which shows it at once and relies on the
        // billing callbacks to dismiss it.
        createProgressDialog();
        initBilling();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (billingClient != null) {
            billingClient.disconnect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the balance stored by CoinManager on every resume so the shown count matches
        // it.
        coinsView.setText(String.valueOf(CoinManager.getInstance().loadCoins()));
    }

    // Starts the purchase flow for the chosen product
    public void purchaseSku(final int skuIndex) {
        // Shows the unknown_error toast when the helper is not ready or when buy reports false.
        if (billingClient.isReady()) {
            if (!billingClient.buy(this, skuList.get(skuIndex).getProduct())) {
                Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show();
        }
    }

    // query products
    public final void loadSkuDetails() {
        // Product ids are the package name plus .gold.<coins>; the consume listener later strips
        // the prefix to get the coin count, so a new pack needs an id of the same shape.
        List<String> productIds = new ArrayList<>();
        productIds.add(getPackageName() + ".gold.100000");
        productIds.add(getPackageName() + ".gold.50000");
        productIds.add(getPackageName() + ".gold.10000");
        productIds.add(getPackageName() + ".gold.2000");
        productIds.add(getPackageName() + ".gold.1000");
        productIds.add(getPackageName() + ".gold.500");

        // query products
        billingClient.queryProductDetails(productIds, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> productList) {
                Log.d("skuListInAppx-----_>", productList.toString());
                // An empty result dismisses the dialog with a network toast and leaves the list
                // empty.
                if (productList.size() >= 1) {
                    ProductSorter.sortProducts(productList);
                    for (int i = 0; i < productList.size(); i++) {
                        ProductHolder model = new ProductHolder();
                        // After ProductSorter reorders the list, the entry at index 0 starts
                        // selected, matching selectedIndex's initial value 0.
                        if (i == 0) {
                            model.setSelected(true);
                        } else {
                            model.setSelected(false);
                        }
                        model.setProduct(productList.get(i));
                        skuList.add(model);
                    }

                    adapter.notifyDataSetChanged();
                    progressDialog.dismiss();
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(IabActivity.this, "Failed to obtain the product price, please check the network.", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Each owned in-app purchase is consumed again, with selectedSku set to its SKU first so
        // the consume listener can credit it.
        Purchase.PurchasesResult result = billingClient.queryPurchases("inapp");
        if (result != null) {
            if (result.getPurchasesList() != null && result.getPurchasesList().size() > 0) {
                List<Purchase> purchases = result.getPurchasesList();
                for (Purchase p : purchases) {
                    selectedSku = p.getSku();
                    billingClient.consumePurchase(p);
                }
            }
        }
    }

    public final void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading....");
    }

    public final void initBilling() {
        // The dialog stays up until connectBilling's setup callback or the product query dismisses
        // it.
        progressDialog.show();

        billingClient = new BillingHelper(this, new PurchasesUpdatedListener() {

            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> querysPurchases) {

                // Response code 0 with a list means purchases succeeded; each one is consumed, and
                // crediting happens only in the consume listener.
                if (billingResult.getResponseCode() == 0 && querysPurchases != null) {
                    for (Purchase purchase : querysPurchases) {
                        billingClient.consumePurchase(purchase);
                    }
                } else if (billingResult.getResponseCode() == 1) {
                    // The user cancelled the purchase flow; nothing to do.
                } else {
                    Log.d("DebugMessage-----_>", billingResult.getDebugMessage());
                }

            }
        });
        // Coins are granted here rather than at purchase time, so only a consumed purchase adds to
        // the balance.
        billingClient.setConsumeListener(null,
                new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {

                        if (billingResult.getResponseCode() == 0) {
                            // Example: with selectedSku equal to the package name plus .gold.2000,
                            // the replace leaves 2000, so 2000 coins are added and coinsView shows
                            // the new total.
                            int coinNum = Integer.parseInt(selectedSku.replace(getPackageName() + ".gold.", ""));
                            CoinManager.getInstance().addCoins(coinNum);
                            coinsView.setText(String.valueOf(CoinManager.getInstance().loadCoins()));
                        }
                    }
                });
        connectBilling();
    }

    //Connect to the Google Play  IAP service
    public final void connectBilling() {
        billingClient.setSetupListener(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only code 0 goes on to load products; any other setup result closes the dialog
                // and shows a connection toast.
                if (billingResult.getResponseCode() == 0) {
                    // Connected; load the products
                    loadSkuDetails();
                } else {

                    progressDialog.dismiss();
                    Toast.makeText(IabActivity.this, "Please check if the google connection is normal", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

}
