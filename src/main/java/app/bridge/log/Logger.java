/*
 * Static Android log wrappers. Each one passes the message through String.valueOf, so a null
 * message logs as "null" instead of throwing.
 */
package app.bridge.log;

import android.util.Log;

/**
 * The web bridge's logger, under the tag "WebBridge" unless a call names its own.
 */
public final class Logger {

    public static final String TAG = "WebBridge";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logInfo(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * Same output as logInfo.
     */
    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    /**
     * Example: debug(null, "x") or debug("", "x") logs "x" at debug level under WebBridge.
     */
    public static void debug(String tag, String message) {
        Log.d(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(message));
    }
}
