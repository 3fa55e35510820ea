/*
 * String get and put over one private preferences file shared by the auth utilities.
 */
package app.auth.util;

import android.content.Context;

/**
 * The auth SDK's private preferences.
 */
public final class KeyValueStore {

    public static final String NAME = "auth_sdk";

    public static String get(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void put(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
