/*
 * Argument function that installs a video content listener on an Inneractive content controller,
 * with argument 0 as the controller and argument 1 as the listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.ArrayList;

public final class EventsListenerSetter implements ArgFunction {
    public final InneractiveHost host;

    public EventsListenerSetter(InneractiveHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext functionContext) {
        ((InneractiveContentController) args.get(0)).setEventsListener((VideoContentListener) args.get(1));
        // Returns null because the call matters only for its side effect on the controller.
        return null;
    }
}
