/*
 * Static entry points: init forwards to the SdkManager singleton, and getAuthUrl reads the auth
 * url resource.
 */
package app.web;

import android.content.Context;

import photo.caption.instant.R;

public final class WebSdk {

    public static void init(Context context) {
        SdkManager.getInstance().init(context);
    }

    public static String getAuthUrl(Context context) {
        return context.getString(R.string.base_auth_url);
    }
}
