/*
 * Argument function that takes an Inneractive fullscreen video content controller as its first
 * argument and returns the events listener it currently holds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.ArrayList;

public final class EventsListenerGetter implements ArgFunction {
    public final InneractiveHost host;

    public EventsListenerGetter(InneractiveHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext functionContext) {
        // Any other type in slot 0 throws ClassCastException.
        return ((InneractiveFullscreenVideoContentController) args.get(0)).getEventsListener();
    }
}
