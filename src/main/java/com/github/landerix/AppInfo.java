/*
 * Holds the bundle id, version and user agent fixed at construction, plus referrer, kochava id and
 * advertising id filled later by init; the getters only read these fields.
 */
package com.github.landerix;

import android.text.TextUtils;

import app.auth.util.AppUtil;

/**
 * Device、App、Campaign information carrier bean object.
 * Used to store the relevant information of the current application
 */
public final class AppInfo {

    public final String bundle_id;
    public final String app_version;

    public final String device_ua; // Device user agent
    public String install_referrer = "";
    public String kochava_device_id = "";
    public String advertising_id = "";

    public AppInfo(String pkg, String version, String ua) {
        this.bundle_id = pkg;
        this.app_version = version;
        this.device_ua = ua;
    }

    public void init(String referrer, String kochavaId, String adId) {
        // A null referrer or advertising id becomes an empty string, but kochavaId is stored as
        // given and may be null.
        this.install_referrer = referrer != null ? referrer : "";
        this.kochava_device_id = kochavaId;
        this.advertising_id = adId != null ? adId : "";
    }

    public String getAdvertisingId() {
        return advertising_id;
    }

    public String getAppVersion() {
        return app_version;
    }

    public String getBundleId() {
        return bundle_id;
    }

    public String getDeviceUserAgent() {
        // A null or empty stored agent falls back to AppUtil.getUserAgent() on each call.
        return TextUtils.isEmpty(device_ua) ? AppUtil.getUserAgent() : device_ua;
    }

    public String getInstallReferrer() {
        return install_referrer;
    }

    public String getKochavaDeviceId() {
        return kochava_device_id;
    }
}
