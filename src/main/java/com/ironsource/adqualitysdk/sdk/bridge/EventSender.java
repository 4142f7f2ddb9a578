/*
 * Groups a store, a name and a key prefix for one event stream; send hands each event, with its
 * follow-up task, to the store's worker handler as a StoreEventTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EventSender {
    public final String keyPrefix;
    public final String name;
    public final KeyValueStore store;

    static {
        StringFog.decrypt("", "");
    }

    public EventSender(KeyValueStore store, String name, String keyPrefix) {
        this.keyPrefix = keyPrefix;
        this.name = name;
        this.store = store;
    }

    public static String logTag(EventSender eventSender) {
        // The tag is a fixed string followed by the sender's name, so each sender gets its own
        // tag.
        return StringHelper.format("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(eventSender.name));
    }

    public final void send(EventData eventData, SafeRunTask safeRunTask) {
        synchronized (this) {
        }
        // The task carries this sender, the event and safeRunTask; storing happens when the worker
        // handler runs it.
        KeyValueStore.getWorkerHandler().post(new StoreEventTask(this, eventData, safeRunTask));
    }
}
