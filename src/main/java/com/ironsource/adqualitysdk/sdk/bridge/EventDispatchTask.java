/*
 * Runs an event through every registered listener and lets each one add fields to the event data.
 * It then moves the type and data keys into a separate envelope and hands both objects to the
 * owner's sink with a callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventDispatchTask extends SafeRunnable {
    public final EventDispatcher owner;
    public final String eventName;
    public final JSONObject data;

    public EventDispatchTask(EventDispatcher owner, String eventName, JSONObject data) {
        this.owner = owner;
        this.eventName = eventName;
        this.data = data;
    }

    @Override
    public final void execute() {
        // Iterates over a copy of the listener set, so listeners added or removed during dispatch
        // do not break the loop. The order of listeners is unspecified.
        Iterator iterator = new HashSet<>(owner.listeners).iterator();

        while (iterator.hasNext()) {
            EventListener processor = (EventListener) iterator.next();
            JSONObject processed = processor.handle(eventName, data);
            if (processed != null) {
                // Each result is merged into the shared data, so later listeners see what earlier
                // ones added.
                JsonUtils.merge(data, processed, false);
            }
        }

        JSONObject envelope = IronSourceNetworkBridge.jsonObjectInit();
        try {
            // remove takes each key out of data, and a key that is absent is simply left out of
            // the envelope. A JSONException is ignored, which can leave the envelope partly
            // filled.
            envelope.put(JsonKeys.TYPE_KEY, data.remove(JsonKeys.TYPE_KEY));
            envelope.put(JsonKeys.DATA_KEY, data.remove(JsonKeys.DATA_KEY));
        } catch (JSONException e) {
        }

        EventCallback callback = new EventCallback(owner, eventName);
        owner.sink.send(eventName, data, envelope, callback);
    }
}
