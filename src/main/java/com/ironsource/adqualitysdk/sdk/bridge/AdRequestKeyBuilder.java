/*
 * Holds three maps, for ads, listeners and pending tasks, and builds a string key from four
 * optString values read from a JSON object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONObject;

public final class AdRequestKeyBuilder {
    public final HashMap ads = new HashMap<>();
    public final HashMap listeners = new HashMap<>();
    public final HashMap pendingTasks = new HashMap<>();

    static {
        StringFog.decrypt("", "");
    }

    public static String buildKey(AdRequestKeyBuilder builder, JSONObject values) {
        // The key is the first value, then a decrypted constant, then the other three values in
        // order; a missing JSON key adds an empty string, because optString returns one.
        return values.optString(StringFog.decrypt("", "")) + StringFog.decrypt("", "") + values.optString(StringFog.decrypt("", "")) + values.optString(StringFog.decrypt("", "")) + values.optString(StringFog.decrypt("", ""));
    }

}
