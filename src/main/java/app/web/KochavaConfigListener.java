package app.web;

import app.auth.callback.ResultCallback;
import app.bridge.log.Logger;

/**
 * Authentication result for the web SDK; an error is reported as onFailure.
 */
public class KochavaConfigListener implements ResultCallback {

    @Override
    public void onSuccess(String userId, boolean isNew) {
        Logger.log("authenticated: " + userId + (isNew ? " (new)" : ""));
    }

    @Override
    public void onError(String error) {
        onFailure(error);
    }

    public void onFailure(String error) {
        Logger.log("authentication failed: " + error);
    }
}
