/*
 * Reads the app's version name and the system HTTP user agent, with empty-string fallbacks.
 */
package app.auth.util;

import android.content.Context;

public final class AppUtil {

    /**
     * "" when the package manager does not know the app.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getUserAgent() {
        // "" when the http.agent property is not set.
        return System.getProperty("http.agent", "");
    }
}
