package com.ironsource.adqualitysdk.sdk.bridge;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONObject;

/** Settings read from a definition and from the server's data. */
public abstract class SettingsBase {
    public final SettingsDefinition definition;
    public JSONObject data = IronSourceNetworkBridge.jsonObjectInit();

    public SettingsBase(SettingsDefinition definition) {
        this.definition = definition;
    }
}
