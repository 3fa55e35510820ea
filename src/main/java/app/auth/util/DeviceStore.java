package app.auth.util;

import android.content.Context;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.kochava.base.Tracker;

import app.auth.AuthSdk;

/**
 * The device's tracker id, and the id saved for this device in the auth SDK's preferences.
 */
public final class DeviceStore {

    public interface ReferrerCallBack {
        void onCallBack(String referrer);
    }

    /**
     * The tracker's device id, saved as this device's id when there is one.
     */
    public static String getDeviceId() {
        String id = Tracker.getDeviceId();
        if (!TextUtils.isEmpty(id)) {
            save(id);
        }
        return id;
    }

    public static String getSavedDeviceId() {
        Context context = AuthSdk.getInstance().context;
        return context == null ? "" : KeyValueStore.get(context, "device_id", "");
    }

    public static void save(String id) {
        Context context = AuthSdk.getInstance().context;
        if (context != null) {
            KeyValueStore.put(context, "device_id", id);
        }
    }

    /**
     * Registration waits for the tracker to be configured.
     */
    public static boolean isEnabled() {
        return Tracker.isConfigured();
    }

    /**
     * Answers once: the install referrer, or "" when the store can't give one.
     */
    public static void fetchInstallReferrer(Context context, ReferrerCallBack callBack) {
        InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        client.startConnection(new InstallReferrerStateListener() {
            public boolean answered;

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                String referrer = "";
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        referrer = client.getInstallReferrer().getInstallReferrer();
                    } catch (Exception e) {
                        Log2.warn("install referrer unavailable: " + e);
                    }
                }
                client.endConnection();
                answer(referrer);
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                answer("");
            }

            public void answer(String referrer) {
                if (!answered) {
                    answered = true;
                    callBack.onCallBack(referrer == null ? "" : referrer);
                }
            }
        });
    }
}
