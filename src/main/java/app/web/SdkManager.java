/*
 * Holds the web SDK's process-wide state in one eagerly built singleton: the context set by init,
 * the config that ConfigLoader stores, and the tracking initializer. init must run before the url
 * getters, because they read string resources through the stored context.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.web.base.ui.WebActivity;

import photo.caption.instant.R;

import app.auth.AuthSdk;
import app.bridge.page.JsonMessage;
import app.web2.WebInitializer;

/**
 * The web SDK's state: its urls, the web config once loaded, and the page's tracking.
 */
public final class SdkManager {

    public static final SdkManager INSTANCE = new SdkManager();

    public Context context;
    public JsonMessage config;
    public WebInitializer tracker;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context rather than the one passed in, so the singleton never
        // holds on to an activity.
        this.context = context.getApplicationContext();
        tracker = new KochavaWebInitializer();
    }

    public Context getContext() {
        return context;
    }

    public String getBaseUrl() {
        return context.getString(R.string.base_url);
    }

    public String getLogUrl() {
        return context.getString(R.string.base_log_url);
    }

    public void loadConfig(ConfigLoader.ConfigCallback callback) {
        new ConfigLoader(this).load(callback);
    }

    /**
     * True once any load has stored a config. A later failed load leaves the old config, so this
     * stays true.
     */
    public boolean isConfigLoaded() {
        return config != null;
    }

    public JsonMessage getCurrentConfig() {
        return config;
    }

    /**
     * The signed-in user, "" before authentication.
     */
    public String getSessionId() {
        return AuthSdk.getInstance().getUserId();
    }

    public WebInitializer getTracker() {
        return tracker;
    }

    /**
     * Starts WebActivity from the given activity with no extras.
     */
    public void openWebView(Activity activity) {
        activity.startActivity(new Intent(activity, WebActivity.class));
    }
}
