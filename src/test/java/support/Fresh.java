package support;

import com.bramerel.captions.MyApplication;
import com.kochava.base.Tracker;

import org.robolectric.RuntimeEnvironment;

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
}
