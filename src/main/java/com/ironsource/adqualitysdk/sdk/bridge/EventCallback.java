/*
 * After a dispatched event is stored, logs a debug line made of a decoded prefix and the event's
 * name under EventDispatcher's tag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Runs once a dispatched event is stored. */
public final class EventCallback extends SafeRunnable {
    public final EventDispatcher dispatcher;
    public final String eventName;

    public EventCallback(EventDispatcher dispatcher, String eventName) {
        this.dispatcher = dispatcher;
        this.eventName = eventName;
    }

    @Override
    public final void execute() {
        AdQualityLog.debugOnly(EventDispatcher.LOG_TAG, StringFog.decrypt("", "") + eventName);
    }
}
