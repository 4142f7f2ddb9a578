/*
 * Runs a named script function in the context's session.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

// Hands a network event to the script function of its name; missing functions are reported when asked.
public final class EventTask implements Runnable {
    public final FunctionContext context;
    public final String name;
    public final boolean reportMissing;
    public final ArrayList args;

    public EventTask(FunctionContext context, String name, boolean reportMissing, ArrayList args) {
        this.context = context;
        this.name = name;
        this.reportMissing = reportMissing;
        this.args = args;
    }

    @Override
    public final void run() {
        // The call is always synchronized, and the args are copied on each run, so a rerun starts
        // from the same arguments.
        ParseInput.callFunction(context.session, name, true, reportMissing, new ArrayList(args));
    }
}
