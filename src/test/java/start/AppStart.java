/*
 * Runs the app's start from end to end and prints every screen it reaches. It starts a
 * BackendServer from settings and resolves the launcher intent from the package manager. It then
 * steps the main looper and opens each activity that the current one starts, printing visible text
 * and clickable image ids. The walk stops when MainActivity opens, when an activity starts nothing
 * within 300 steps, and the server is stopped in every case.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.BackendServer;

/**
 * The start: the backend stand-in, then the app as Android runs it (MyApplication, then the
 * manifest's launcher activity), following each screen it opens and printing what it shows.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.fromSettings().start();
        System.out.println("backend stand-in on http://127.0.0.1:" + backend.port + "/");
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = open(launch);
            // Each step moves the main looper's clock on by 100 ms so that delayed posts fire, and
            // sleeps 20 ms to give background threads time; 300 steps cap the walk at 30 s of
            // looper time.
            for (int step = 0; step < 300 && activity != null; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    activity = open(next);
                    // The walk ends once MainActivity is open; open() has already printed its
                    // screen.
                    if (activity.getClass().getSimpleName().equals("MainActivity")) {
                        break;
                    }
                }
            }
        } finally {
            backend.stop();
        }
    }

    public static Activity open(Intent intent) throws Exception {
        // The class is loaded by name from the intent's component; asSubclass throws if it is not
        // an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Work posted during setup runs before the screen is printed, so the text it sets is
        // included.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== screen: " + type.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    public static void print(View view) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without a positive id print their id as null.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : null;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + id + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView && id != null && view.isClickable()) {
            System.out.println("   [" + id + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
