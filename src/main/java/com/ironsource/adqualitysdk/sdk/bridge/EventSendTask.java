/*
 * Runs a session's script handler named after the event through ParseInput.callFunction, without
 * reporting a missing function. handlerName is the hook subclasses override; the public
 * constructor synchronizes the call, while the protected one lets subclasses choose.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

// Runs a session's script handler for an event, when the script has one.
public class EventSendTask extends SafeRunnable {
    public final ParseInput session;
    public final String eventName;
    public final List params;
    public final boolean synchronize;

    public EventSendTask(ParseInput session, String eventName, List params) {
        this(session, eventName, params, true);
    }

    protected EventSendTask(ParseInput session, String eventName, List params, boolean synchronize) {
        this.session = session;
        this.eventName = eventName;
        this.params = params;
        this.synchronize = synchronize;
    }

    public String handlerName() {
        return eventName;
    }

    @Override
    public final void execute() {
        // The params are copied on each run, so the called function never changes the task's own
        // list.
        ParseInput.callFunction(session, handlerName(), synchronize, false, new ArrayList(params));
    }
}
