/*
 * An EventListener that holds a context; its handle method returns null for every event without
 * reading the event.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONObject;

// An event listener that asks for each event to be broadcast in the app while the SDK logs everything.
public final class BroadcastTarget implements EventListener {
    public final Context context;

    public BroadcastTarget(Context context) {
        this.context = context;
    }

    @Override
    public final JSONObject handle(String eventName, JSONObject event) {
        return null;
    }
}
