/*
 * A shared holder for the fetched config and settings. Both start as empty JSON objects, so
 * readers never see null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONObject;

// The config the SDK fetched for itself, shared by the controller's parts.
public final class Callback {
    public static final String ACTIVITIES_KEY = StringFog.decrypt("", "");
    public static final String FALLBACK_KEY = StringFog.decrypt("", "");
    public static final String FALLBACK_VALUE = StringFog.decrypt("", "");
    /**
     * CallbackAdapter swaps in a new object rather than editing this one, and volatile makes the
     * swap visible to other threads.
     */
    public volatile JSONObject json = IronSourceNetworkBridge.jsonObjectInit();
    public volatile JSONObject settings = IronSourceNetworkBridge.jsonObjectInit();
    /**
     * Not volatile, and null until set.
     */
    public JSONObject activityDefaults;
}
