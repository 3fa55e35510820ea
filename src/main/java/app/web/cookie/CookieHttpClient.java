package app.web.cookie;

import static app.bridge.StringCipher.decode;

import android.content.Context;
import android.text.TextUtils;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.web.SdkManager;
import app.strings.config.ResourceInit;
import app.bridge.web.http.HttpCallback;
import app.json.JsonUtils;

import u3a39.u126d;
import u3a39.u1ceb;
import u3a39.u3bbb;
import u3a39.u4015;
import u3a39.u410;
import u3a39.u411c;

public class CookieHttpClient {

    public PersistentCookieJar cookieJar;

    public u410 client;

    // Only the decode call runs at class load; its result is discarded.
    static {
        decode("");
    }

    public CookieHttpClient() {
    }

    public static class SingletonHolder {
        public static CookieHttpClient INSTANCE = new CookieHttpClient();

        public static CookieHttpClient getInstance() {
            return INSTANCE;
        }
    }

    public static CookieHttpClient getInstance() {
        return SingletonHolder.getInstance();
    }

    public void reset() {
        SdkManager sdkManager = SdkManager.getInstance();
        sdkManager.getBaseUrl();

        getClient();
    }

    public u410 getClient() {

        Context context = SdkManager.getInstance().getContext();

        if (client == null) {
            u410.u18c8 builder = new u410.u18c8();
            builder.ᜨ(30L, TimeUnit.SECONDS);
            builder.ㄆ(30L, TimeUnit.SECONDS);
            builder.ᧅ(30L, TimeUnit.SECONDS);

            cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
            builder.ጧ(cookieJar);

            client = builder.ច();
        }

        return client;
    }

    // Loads the stored cookies for the scheme and host of the given URL.
    public List<u126d> getCookies(String url) {
        if (cookieJar == null) {
            return null;
        }

        String domain = "";
        String scheme = "";

        try {
            URI uri = new URI(url);
            domain = uri.getHost();
            scheme = uri.getScheme();
            // Drops a 4-character prefix from the host
            if (domain.startsWith(decode(""))) {
                domain = domain.substring(4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            u411c.u18c8 httpUrlBuilder = new u411c.u18c8();
            httpUrlBuilder.㱺(scheme);
            httpUrlBuilder.㶅(domain);
            u411c httpUrl = httpUrlBuilder.ច();

            return cookieJar.ᣈ(httpUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public void post(String method, String url, JSONObject jsonObject, String bodyContent, HttpCallback callback) {
        Map<String, String> hashMap = new HashMap();


        u3bbb.u18c8 builder = null;
        try {
            builder = new u3bbb.u18c8();

            if (jsonObject != null) {
                Iterator<String> iter = jsonObject.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    String value = JsonUtils.getString(jsonObject, key);
                    builder.ጧ(key, value);

                    hashMap.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        u3bbb formBody = builder.㘕();

        u4015 requestBody = null;
        if (!TextUtils.isEmpty(bodyContent)) {
            requestBody = u4015.ጧ(ResourceInit.mediaType, bodyContent);
        }

        u1ceb.u18c8 requestBuilder = new u1ceb.u18c8();
        requestBuilder.㘕(method, requestBody);
        requestBuilder.ጧ(formBody);
        requestBuilder.ព(url);

        u1ceb request = requestBuilder.ច();

        getClient().ṋ(request).䄮(callback);

    }


}
