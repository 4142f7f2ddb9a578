/*
 * A variant of EventSendTask whose handler name is the event name plus its own decoded suffix,
 * called with synchronize set to false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

// Runs the session's unsynchronized handler of an event, when the script has one.
public final class EventWrapTask extends EventSendTask {

    public EventWrapTask(ParseInput session, String eventName, List params) {
        super(session, eventName, params, false);
    }

    @Override
    public final String handlerName() {
        return eventName + StringFog.decrypt("", "");
    }
}
