/*
 * Receives a refreshed token; expiration comes first and may be null.
 */
package app.auth.network;

public interface TokenChangeListener {

    void onTokenChanged(String expiration, String newToken);
}
