package app.auth.callback;

/**
 * Result of authenticate: the user id and whether it was registered just now.
 */
public interface ResultCallback {

    void onSuccess(String userId, boolean isNew);

    void onError(String error);
}
