package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.PriorityQueue;

import org.json.JSONObject;

public final class PendingRequestProcessor {
    public final EventManager owner;

    public PendingRequestProcessor(EventManager eventManager) {
        this.owner = eventManager;
    }

    public final void processBatch(ArrayList<Event> events) {
        try {
            if (events.isEmpty()) {
                EventManager.resume(this.owner);
                return;
            }

            PriorityQueue<QueuedEvent> pendingEvents = new PriorityQueue<>();
            for (Event event : events) {
                pendingEvents.add(new QueuedEvent(event));
            }

            ArrayList<QueuedEvent> unproveCandidates = new ArrayList<>();
            for (QueuedEvent pendingEvent = pendingEvents.poll(); pendingEvent != null; pendingEvent = pendingEvents.poll()) {
                EventManager manager = this.owner;
                ConfigRegistry registry = ConfigRegistry.getInstance();
                JSONObject payload;
                synchronized (pendingEvent) {
                    payload = pendingEvent.event.payload;
                }
                String filterName = payload.optString(StringFog.decrypt("", ""));
                String filterKey = manager.filterKey;
                ConfigRegistry typedRegistry = (ConfigRegistryImpl) registry;
                EventFilter filter;
                if (filterName != null) {
                    filter = (EventFilter) typedRegistry.getEventFilters().get(filterName);
                } else {
                    filter = null;
                }

                boolean shouldSkip = filter != null && filter.matches(filterKey);
                if (shouldSkip) {
                    KeyValueStore storage = this.owner.storage;
                    HandlerProvider.getWorkerHandler().post(new SendEventTask(storage, pendingEvent.event));
                } else {
                    if (TextUtils.isEmpty(pendingEvent.getTag())) {
                        pendingEvent.setTag(this.owner.sender.keyPrefix.getValue());
                    }
                    unproveCandidates.add(pendingEvent);
                }
            }

            if (!unproveCandidates.isEmpty()) {
                EventManager.sendBatch(this.owner, unproveCandidates, new SendBatchCallback(this));
                return;
            }
        } catch (Exception e) {
            EventManager.resume(this.owner);
        }
    }
}
