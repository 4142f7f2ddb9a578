/*
 * Immutable pair of default settings JSON and the removedKeysKey string, used by SettingsBase
 * subclasses for fallback values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class SettingsDefinition {
    public final JSONObject json;
    public final String removedKeysKey;

    public SettingsDefinition(JSONObject json, String removedKeysKey) {
        this.json = json;
        this.removedKeysKey = removedKeysKey;
    }
}
