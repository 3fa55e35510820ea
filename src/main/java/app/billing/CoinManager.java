/*
 * Keeps an app-wide coin balance in a lazily created singleton, mirrored in shared preferences
 * through PrefsHelper. init must run first: it stores the context, loads the saved balance and
 * grants 30 coins on the first run. Without a context, balance changes stay in memory and are not
 * saved.
 */
package app.billing;

import android.content.Context;

public final class CoinManager {
    /**
     * The holder class is loaded on the first getInstance call, which creates the single instance.
     */
    public static final class CoinManagerHolder{
        public final static CoinManager instance = new CoinManager();
        public static CoinManager getInstance(){
            return instance;
        }
    }
    public static CoinManager getInstance() {
        return CoinManagerHolder.getInstance();
    }
    public Context context;
    public int coins;
    public CoinManager(){}

    public int loadCoins() {
        return coins = (Integer) PrefsHelper.getValue(context, "_coins", 0);
    }

    /**
     * Example: with 50 coins, spending 30 leaves 20 and saves; spending 60 changes nothing and
     * returns false.
     */
    public boolean spendCoins(int amount) {
        if(coins >= amount) {
            coins -= amount;
            saveCoins();
            return true;
        }
        return false;
    }

    public void markConsumed(){
        if(context != null) {
            PrefsHelper.putValue(context, "_consumption", true);
        }
    }
    public boolean isConsumed(){
        if(context!=null) {
            return (boolean) PrefsHelper.getValue(context, "_consumption", false);
        }
        return false;
    }

    public void addCoins(int coins) {
        // Zero or negative amounts are ignored.
        if(coins<=0) return;
        this.coins += coins;
        saveCoins();
    }

    public final void saveCoins() {
        if(context!=null){
            PrefsHelper.putValue(context, "_coins", coins);
        }
    }

    public void init(Context context) {
        this.context = context;
        coins = loadCoins();
        // The flag is written before the coins are added, so the 30-coin bonus is granted once per
        // preference store.
        boolean neverUseApp = !(boolean) PrefsHelper.getValue(context, "first_use_coins", false);
        if (neverUseApp){
            PrefsHelper.putValue(context, "first_use_coins", true);
            addCoins(30);
        }
    }

}
