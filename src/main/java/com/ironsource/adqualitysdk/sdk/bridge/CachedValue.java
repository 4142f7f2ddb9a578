/*
 * Parses one name-and-keys entry from JSON. A null object, a missing name or a missing key list
 * yields an empty name and an empty list rather than nulls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONArray;
import org.json.JSONObject;

// One entry of the controller's extras: a name and the app keys it applies to.
public final class CachedValue {
    public final String name;
    public final JSONArray keys;

    public CachedValue(JSONObject json) {
        JSONObject value = json != null ? json : IronSourceNetworkBridge.jsonObjectInit();
        this.name = value.optString(StringFog.decrypt("", ""));
        JSONArray list = value.optJSONArray(StringFog.decrypt("", ""));
        this.keys = list != null ? list : new JSONArray();
    }

    public final boolean matches(String key) {
        for (int i = 0; i < keys.length(); i++) {
            // optString turns non-string entries into their text, and a null key never matches.
            // Example: with keys ["a","b"], matches("a") is true, so isValidFor("a") is false
            // while isValidFor("c") is true.
            if (keys.optString(i).equals(key)) {
                return true;
            }
        }
        return false;
    }

    // An entry holds for every app it does not name.
    public final boolean isValidFor(String appKey) {
        return !matches(appKey);
    }
}
