package app.web;

import android.content.Context;

import com.kochava.base.Tracker;

import photo.caption.instant.R;

import app.web2.WebInitializer;

/**
 * Sets up tracking for the web page: the Kochava tracker, configured with the app's guid unless
 * the auth SDK has already done it.
 */
public class KochavaWebInitializer implements WebInitializer {

    @Override
    public void init(Context context) {
        if (!Tracker.isConfigured()) {
            Tracker.configure(new Tracker.Configuration(context).setAppGuid(context.getString(R.string.kochava_key)));
        }
    }
}
