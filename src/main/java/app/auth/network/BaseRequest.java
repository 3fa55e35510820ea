package app.auth.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback that reads the response and hands its body and code to onResponse(String, int)
 * on OkHttp's thread. A refreshed token the response carries goes to HttpClient first.
 */
public abstract class BaseRequest implements Callback {

    public final String userId;

    public BaseRequest(String userId) {
        this.userId = userId;
    }

    public abstract void onResponse(String response, int code);

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        HttpClient.getInstance().checkTokenChange(response);
        String body = response.body() != null ? response.body().string() : "";
        onResponse(body, response.code());
    }

    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
