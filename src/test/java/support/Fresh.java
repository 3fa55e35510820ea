package support;

import com.bramerel.captions.MyApplication;
import com.kochava.base.Tracker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.auth.AuthSdk;
import app.web.SdkManager;
import app.web.cookie.CookieHttpClient;

/**
 * The app's singletons outlive a test in Robolectric's sandbox, while preferences don't: drop
 * them and start the app again, as a new process would.
 */
public final class Fresh {

    public static MyApplication app() {
        AuthSdk.getInstance().client = null;
        AuthSdk.getInstance().context = null;
        SdkManager.getInstance().config = null;
        Tracker.configuration = null;
        CookieHttpClient.getInstance().client = null;
        CookieHttpClient.getInstance().cookieJar = null;
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
        return app;
    }

    /**
     * Runs the main looper, 100 ms of its clock at a time, while real threads (OkHttp, lookups)
     * answer, until the condition holds; fails after about 10 s.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean done = condition.getAsBoolean();
        for (int i = 0; i < 200 && !done; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            done = condition.getAsBoolean();
        }
        assertTrue("timed out", done);
    }
}
