/*
 * A hook that sees each reported event by name and returns JSON to merge into it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Sees each reported event; what it returns is merged into the event. */
public interface EventListener {
    JSONObject handle(String eventName, JSONObject event);
}
