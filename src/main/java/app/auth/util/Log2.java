/*
 * Android log wrappers under one fixed tag; only info takes its own.
 */
package app.auth.util;

import android.util.Log;

public final class Log2 {

    public static final String TAG = "AuthSdk";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    /**
     * Lines logged here appear under the caller's tag, not AuthSdk.
     */
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
