/*
 * Holds a callback and a JSON object for subclasses, and reads and writes the JSON object while
 * holding the instance lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public abstract class AdControllerBase {

    public Callback callback;
    public JSONObject json;

    public final synchronized JSONObject getJson() {
        return json;
    }

    public synchronized void setJson(JSONObject json) {
        this.json = json;
    }
}
