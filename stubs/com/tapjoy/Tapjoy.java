// Stand-in for the Tapjoy SDK (an ad service, not rebuilt): it takes the activity's start and stop
// calls and does nothing with them.
package com.tapjoy;

import android.app.Activity;

public final class Tapjoy {

    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityStop(Activity activity) {
    }
}
