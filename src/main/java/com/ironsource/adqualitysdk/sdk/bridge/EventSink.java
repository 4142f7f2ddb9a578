/*
 * A destination for an event's name, data and extra fields, with a callback to run once it is
 * stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface EventSink {
    void send(String eventName, JSONObject data, JSONObject extra, EventCallback callback);
}
