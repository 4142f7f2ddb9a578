/*
 * Starts with an empty JSONObject and keeps the last config it was given.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONObject;

// Holds the controller's latest config for one of its parts.
public abstract class JsonHolder {
    public Callback callback;
    public JSONObject json = IronSourceNetworkBridge.jsonObjectInit();

    /**
     * Synchronized on the holder; a null argument leaves the previous config in place instead of
     * clearing it.
     */
    public synchronized void update(JSONObject json) {
        if (json != null) {
            this.json = json;
        }
    }
}
