/*
 * Supplies ids: a random UUID string, and the advertising id. The advertising id is looked up on a
 * new background thread and handed to CallBack on the main looper.
 */
package app.auth.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

public final class IdProvider {

    public interface CallBack {
        void onCallBack(String result);
    }

    /**
     * Random UUID in its 36-character hyphenated form, new on each call.
     */
    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Looks the advertising id up off the main thread and answers on it; "" when Play services
     * can't give one.
     */
    public static void fetchAdvertisingId(Context context, CallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts empty, so an exception, a null info or a null id all answer "".
                String id = "";
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    if (info != null && info.getId() != null) {
                        id = info.getId();
                    }
                } catch (Exception e) {
                    Log2.warn("advertising id unavailable: " + e);
                }
                // Copied to an effectively final local so the inner Runnable can capture it.
                String result = id;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onCallBack(result);
                    }
                });
            }
        }).start();
    }
}
