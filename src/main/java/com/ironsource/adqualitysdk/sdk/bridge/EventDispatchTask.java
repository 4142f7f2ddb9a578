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
        Iterator iterator = new HashSet<>(holder.processors).iterator();

        while (iterator.hasNext()) {
            EventProcessor processor = (EventProcessor) iterator.next();
            JSONObject processed = processor.process(eventName, data);
            if (processed != null) {
                JsonMerger.merge(data, processed, false);
            }
        }

        JSONObject envelope = IronSourceNetworkBridge.jsonObjectInit();
        try {
            envelope.put(JsonKeys.TYPE_KEY, data.remove(JsonKeys.TYPE_KEY));
            envelope.put(JsonKeys.DATA_KEY, data.remove(JsonKeys.DATA_KEY));
        } catch (JSONException e) {
        }

        EventCallback callback = new EventCallback(holder, eventName);
        holder.sender.send(eventName, data, envelope, callback);
    }
}
