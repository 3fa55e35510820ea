/*
 * Initialises the process-wide helpers at startup: CoinManager and WebSdk first, then AuthSdk with
 * an AuthConfig built from a string resource, with debug off and a base URL read from WebSdk after
 * its init.
 */
package com.bramerel.captions;

import android.app.Application;

import photo.caption.instant.R;

import app.web.WebSdk;
import app.auth.AuthConfig;
import app.auth.AuthSdk;
import app.billing.CoinManager;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        CoinManager.getInstance().init(getApplicationContext());

        WebSdk.init(getApplicationContext());

        AuthConfig config = new AuthConfig(getString(R.string.kochava_key));
        config.setDebug(false);
        config.setBaseUrl(WebSdk.getAuthUrl(this));
        config.build();
        AuthSdk.initialize(this, config);
    }
}
