// Stand-in for the Kochava tracker SDK (com.kochava.base), which is not served: it keeps the
// configuration and a device id of its own; it reaches no attribution server, so it never calls
// the attribution listener.
package com.kochava.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class Tracker {

    public static Configuration configuration;

    public static void configure(Configuration config) {
        configuration = config;
    }

    public static boolean isConfigured() {
        return configuration != null;
    }

    /**
     * "" until configured; afterwards one id per install, kept in the tracker's preferences.
     */
    public static String getDeviceId() {
        if (configuration == null) {
            return "";
        }
        SharedPreferences prefs = configuration.context.getSharedPreferences("kochava_tracker", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", "");
        if (id.isEmpty()) {
            id = "KA" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static final class Configuration {
        public final Context context;
        public String appGuid;
        public int logLevel;
        public AttributionUpdateListener attributionUpdateListener;

        public Configuration(Context context) {
            this.context = context.getApplicationContext();
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }

        public Configuration setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Configuration setAttributionUpdateListener(AttributionUpdateListener listener) {
            this.attributionUpdateListener = listener;
            return this;
        }
    }
}
