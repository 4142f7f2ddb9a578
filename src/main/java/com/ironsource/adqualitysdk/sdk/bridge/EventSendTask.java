package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

// Runs a session's script handler for an event, when the script has one.
public final class EventSendTask extends SafeRunnable {
    public final ParseInput session;
    public final String eventName;
    public final List params;

    public EventSendTask(ParseInput session, String eventName, List params) {
        this.session = session;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public final void execute() {
        ParseInput.dispatchAsync(session, eventName, true, false, new ArrayList(params));
    }
}
