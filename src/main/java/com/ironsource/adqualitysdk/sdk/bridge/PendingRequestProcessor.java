/*
 * Takes a batch of stored events, sends the ones that pass filtering through
 * EventManager.sendEvents and queues the rest for removal. Events are taken in PendingEvent
 * priority order. Each payload may name a CachedValue filter in AdController's extras, and an
 * event whose filter matches the manager's appKey is deleted instead of sent. Every path ends in
 * one of two ways: a send with a SendCallback bound to this processor, or
 * EventManager.resetPaused.
 */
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

    public final void processBatch(ArrayList<EventData> events) {
        try {
            // An empty batch sends nothing and resets the paused state at once.
            if (events.isEmpty()) {
                EventManager.resetPaused(this.owner);
                return;
            }

            // PriorityQueue orders by PendingEvent's natural ordering, so toSend keeps the order
            // in which events were polled.
            PriorityQueue<PendingEvent> pendingEvents = new PriorityQueue<>();
            for (EventData event : events) {
                pendingEvents.add(new PendingEvent(event));
            }

            ArrayList<PendingEvent> toSend = new ArrayList<>();
            for (PendingEvent pendingEvent = pendingEvents.poll(); pendingEvent != null; pendingEvent = pendingEvents.poll()) {
                EventManager manager = this.owner;
                AdController registry = AdController.getInstance();
                JSONObject payload;
                // The payload reference is read while holding the PendingEvent's own lock.
                synchronized (pendingEvent) {
                    payload = pendingEvent.event.value;
                }
                String filterName = payload.optString(StringFog.decrypt("", ""));
                String filterKey = manager.appKey;
                CachedValue filter;
                if (filterName != null) {
                    filter = (CachedValue) registry.getExtras().get(filterName);
                } else {
                    filter = null;
                }

                // Events are kept when their payload names no filter in the extras, or when that
                // filter does not match the app key.
                boolean shouldSkip = filter != null && filter.matches(filterKey);
                if (shouldSkip) {
                    EventSender storage = this.owner.storage;
                    // Removal is posted to the worker handler, so storage is changed on that
                    // handler's thread rather than here.
                    KeyValueStore.getWorkerHandler().post(new RemoveEventTask(storage, pendingEvent.event));
                } else {
                    // A null or empty tag is replaced with the sender identity's user id. Existing
                    // tags are left as they are.
                    if (TextUtils.isEmpty(pendingEvent.getTag())) {
                        pendingEvent.setTag(this.owner.sender.identity.getUserId());
                    }
                    toSend.add(pendingEvent);
                }
            }

            if (!toSend.isEmpty()) {
                // This return skips resetPaused, and the send carries a SendCallback bound to this
                // processor.
                EventManager.sendEvents(this.owner, toSend, new SendCallback(this));
                return;
            }
            EventManager.resetPaused(this.owner);
        } catch (Exception e) {
            EventManager.resetPaused(this.owner);
        }
    }
}
