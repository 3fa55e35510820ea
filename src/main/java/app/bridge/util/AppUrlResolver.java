/*
 * Builds new-task view intents and opens an app's store listing.
 */
package app.bridge.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AppUrlResolver {

    // Opens the app's store page, in the browser when no market app is there.
    public static void openMarket(Context context, String packageName) {
        try {
            // Without a market handler, ActivityNotFoundException switches to the web listing. If
            // that also has no handler, the exception reaches the caller.
            context.startActivity(view(Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(view(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static Intent view(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Needed when context is not an activity, since starting an activity from such a context
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
