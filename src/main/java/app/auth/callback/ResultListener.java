/*
 * Generic asynchronous answer: typed data on success, error text otherwise.
 */
package app.auth.callback;

public interface ResultListener<T> {

    void onSuccess(T data);

    void onError(String error);
}
