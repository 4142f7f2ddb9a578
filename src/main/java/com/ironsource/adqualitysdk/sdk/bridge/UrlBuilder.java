/*
 * Builds request query strings from the app id, SDK version, device id, timestamp and a class-wide
 * salt. Each string starts with a prefix from buildSuffix, which may add a placeholder value read
 * from the shared controller's settings JSON. toQueryString gives the plain form, and
 * toSignedQuery places a signature after the salt.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public abstract class UrlBuilder {
    public static final String SEPARATOR = StringFog.decrypt("", "");
    public final String appId;
    public final String sdkVersion;
    public final String deviceId;
    public final String timestamp;
    /**
     * Starts true; when false, buildSuffix returns its base string without the placeholder.
     */
    public boolean useSuffix;

    public UrlBuilder(String appId, String sdkVersion, String deviceId, String timestamp) {
        this.appId = appId;
        this.sdkVersion = sdkVersion;
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.useSuffix = true;
    }

    public static final String salt = StringFog.decrypt("", "");

    public final String buildSuffix() {
        String suffix = StringFog.decrypt("", "");
        // The global controller is cast to AdControllerImpl, so any other implementation makes
        // this throw ClassCastException.
        AdControllerImpl manager = (AdControllerImpl) AdController.getInstance();
        JSONObject settings;
        // Only the settings reference is read under the controller's lock; the lookup below runs
        // outside it.
        synchronized (manager) {
            settings = manager.json;
        }
        // optString returns an empty string for a missing key, which leaves the suffix unchanged.
        String placeHolder = settings.optString(manager.placeholderKey);
        if (useSuffix && !TextUtils.isEmpty(placeHolder)){
            StringBuilder sb = new StringBuilder();
            sb.append(suffix)
              .append(SEPARATOR)
              .append(placeHolder);
            suffix = StringHelper.format("", "", sb);
        }
        return suffix;
    }

    /**
     * Joins the parts in a fixed order with separators: suffix, appId, sdkVersion, salt, deviceId,
     * then timestamp.
     */
    public String toQueryString() {
        String suffix = buildSuffix();
        StringBuilder sb = new StringBuilder();

        StringBuilder appendedApp = sb.append(suffix).append(appId)
                .append( StringFog.decrypt("", ""));

        StringBuilder appendedSdk = appendedApp.append(sdkVersion)
                .append( StringFog.decrypt("", "")).append(salt)
                .append( StringFog.decrypt("", ""));

        return appendedSdk.append(deviceId)
                .append( StringFog.decrypt("", ""))
                .append(timestamp)
                .toString();
    }

    /**
     * The salt is used twice: once inside the inner build, before the signature, and again in the
     * outer build after sdkVersion. deviceId and timestamp are appended last, as in toQueryString.
     */
    public final String toSignedQuery(String sign) {
        String suffix = buildSuffix();
        return MessageBuilder.build(
                "",
                "",
                MessageBuilder.build(
                        "",
                        "",
                        new StringBuilder().append(suffix)
                        .append(appId)
                        .append( StringFog.decrypt("", ""))
                        .append(salt),
                        sign
                )
                        .append( StringFog.decrypt("", ""))
                        .append(sdkVersion),
                salt
        )
                .append( StringFog.decrypt("", ""))
                .append(deviceId)
                .append( StringFog.decrypt("", ""))
                .append(timestamp)
                .toString();
    }
}
