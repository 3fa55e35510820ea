/*
 * Shows one row per ProductHolder in a RecyclerView, each with a coin count and a price. The coin
 * count is the product ID with the package name plus ".gold." removed, and the price string is
 * split at its first digit into symbol and amount. Clicks and long clicks on the row go to
 * AdapterView listeners with a null parent, the row position, and the row layout's view ID as the
 * id.
 */
package app.billing.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import photo.caption.instant.R;

import app.billing.model.ProductHolder;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    public Context context;
    public List<ProductHolder> products;
    /**
     * Optional; when null, taps on a row do nothing.
     */
    public AdapterView.OnItemClickListener itemClickListener;
    public AdapterView.OnItemLongClickListener itemLongClickListener;
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public TextView coinsView;
        public TextView priceView;
        /**
         * Looks up the three views once per holder, so binding does not repeat findViewById.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_item);
            coinsView = itemView.findViewById(R.id.iab_coins);
            priceView = itemView.findViewById(R.id.iab_price);
        }
    }


    public ProductAdapter(Context context, List<ProductHolder> products) {
        this.context = context;
        this.products = products;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }
    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_iab_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 设置itemLayout的点击事件
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The AdapterView parent argument is null because the list is a RecyclerView,
                    // so listeners cannot use it.
                    itemClickListener.onItemClick(null, v, position, holder.itemLayout.getId());
                }
            }
        });
        // 设置itemLayout的长按事件
        holder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(null, v, position, holder.itemLayout.getId());
                }
                // Returning false leaves the long press unconsumed, so a click can still fire when
                // the press is released.
                return false;
            }
        });

        TextView coinsView = holder.coinsView;
            /*
            去掉商品id中的包名前缀，只显示金币数目。
             */
        String productId = products.get(position).getProduct().getSku();
        // Example: with package "com.example" and ID "com.example.gold.100", the row shows "100";
        // an ID without that prefix is shown whole.
        String coinsText = productId.replace(context.getPackageName()+".gold.","");

        coinsView.setText(coinsText);

        String price = products.get(position).getProduct().getPrice();
        // 在第一个数字处把价格拆成货币符号和数值两部分
        String currencySymbol = "";
        String amount = "";
        if(price.length()>0) {
            // Example: "$4.99" splits at index 1 into "$" and "4.99", shown as "$  4.99" with two
            // spaces.
            int i = indexOfFirstDigit(price);
            currencySymbol = price.substring(0, i);
            amount = price.substring(i);
        }
        TextView priceView = holder.priceView;
        priceView.setText(currencySymbol + "  " + amount);
    }

    /**
     * Returns the index of the first ASCII digit, or -1 if there is none; for "€1,99" it returns
     * 1.
     */
    public static int indexOfFirstDigit(String s) {
        int index = -1;
        Matcher matcher = Pattern.compile("[0-9]").matcher(s);
        if(matcher.find()) {
            index = matcher.start();
        }
        return index;
    }
    @Override
    public int getItemCount() {
        return products.size();
    }
}
