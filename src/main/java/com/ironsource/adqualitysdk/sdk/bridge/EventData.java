/*
 * Pairs a stored event's key with its JSON record; EventQueue uses a random UUID as the key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** A stored event: its storage key and its record. */
public final class EventData {
    public final String key;
    public final JSONObject value;

    public EventData(String key, JSONObject value) {
        this.key = key;
        this.value = value;
    }
}
