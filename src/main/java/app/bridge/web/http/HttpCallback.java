package app.bridge.web.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback of the web SDK: a 2xx answer reaches onSuccess with its body, anything else
 * onError. Both run on OkHttp's thread.
 */
public abstract class HttpCallback implements Callback {

    public abstract void onSuccess(String body);

    public abstract void onError(String error);

    @Override
    public void onFailure(Call call, IOException e) {
        onError(e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body() != null ? response.body().string() : "";
        if (response.isSuccessful()) {
            onSuccess(body);
        } else {
            onError(response.code() + " " + body);
        }
    }
}
