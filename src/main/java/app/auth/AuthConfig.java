/*
 * Holds initialization settings. The app GUID is fixed at construction, and a debug flag and an
 * optional base URL are set through setters that return this for chaining. build returns the same
 * mutable instance rather than a copy.
 */
package app.auth;

public final class AuthConfig {

    public final String appGuid;
    public boolean debug;
    public String baseUrl;

    public AuthConfig(String appGuid) {
        this.appGuid = appGuid;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAppGuid() {
        return appGuid;
    }

    public AuthConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public AuthConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public AuthConfig build() {
        return this;
    }
}
