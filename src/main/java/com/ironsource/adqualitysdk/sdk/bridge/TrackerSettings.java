/*
 * Reads each setting with the server json taking priority over the definition's defaults. The json
 * field is copied under the object's lock, then read outside it, so a concurrent replacement
 * cannot change it mid-read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// The event manager's settings: its batch size and the events it must not send, from the server's data over the defaults.
public class TrackerSettings extends SettingsBase {
    public static final int DEFAULT_BATCH_SIZE = 20;

    public TrackerSettings() {
        super(new SettingsDefinition(IronSourceNetworkBridge.jsonObjectInit(), StringFog.decrypt("", "")));
    }

    public final int getBatchSize() {
        String key = StringFog.decrypt("", "");
        JSONObject data;
        synchronized (this) {
            data = this.json;
        }
        // If data holds 50 for the key, the result is 50. If data lacks the key, the definition's
        // value is used, or 20 when that is missing too.
        int fallback = definition.json.optInt(key, DEFAULT_BATCH_SIZE);
        return data != null ? data.optInt(key, fallback) : fallback;
    }

    public final List getBlockedKeys() {
        String key = StringFog.decrypt("", "");
        JSONObject data;
        synchronized (this) {
            data = this.json;
        }
        JSONArray keys = data != null ? data.optJSONArray(key) : null;
        // The definition is used only when data has no array under the key. An empty server array
        // still wins and yields an empty list.
        if (keys == null) {
            keys = definition.json.optJSONArray(key);
        }
        List list = new ArrayList();
        for (int i = 0; keys != null && i < keys.length(); i++) {
            list.add(keys.optString(i));
        }
        return list;
    }
}
