package com.ironsource.adqualitysdk.sdk.bridge;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventDispatchTask extends SafeRunnable {
    public final EventDispatcher owner;
    public final String action;
    public final JSONObject payload;

    public EventDispatchTask(EventDispatcher owner, String action, JSONObject payload) {
        this.owner = owner;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        EventDispatcher holder = owner;
        String eventName = action;
        JSONObject data = payload;
        Iterator iterator = new HashSet<>(holder.listeners).iterator();

        while (iterator.hasNext()) {
            EventListener processor = (EventListener) iterator.next();
            JSONObject processed = processor.handle(eventName, data);
            if (processed != null) {
                JsonUtils.merge(data, processed, false);
            }
        }

        JSONObject envelope = IronSourceNetworkBridge.jsonObjectInit();
        try {
            envelope.put(JsonKeys.TYPE_KEY, data.remove(JsonKeys.TYPE_KEY));
            envelope.put(JsonKeys.DATA_KEY, data.remove(JsonKeys.DATA_KEY));
        } catch (JSONException e) {
        }

        EventCallback callback = new EventCallback(holder, eventName);
        holder.sink.send(eventName, data, envelope, callback);
    }
}
