/*
 * Stores the given JSONObject as it is, in a public final field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// The session part of a network's config.
public final class ActiveSession {
    public final JSONObject json;

    public ActiveSession(JSONObject json) {
        this.json = json;
    }
}
