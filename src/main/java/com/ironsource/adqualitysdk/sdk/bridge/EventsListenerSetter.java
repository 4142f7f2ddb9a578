package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.ArrayList;

public final class EventsListenerSetter implements ArgFunction {
    public final InneractiveHost controller;

    public EventsListenerSetter(InneractiveHost controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(ArrayList core, FunctionContext functionContext) {
        ((InneractiveContentController) core.get(0)).setEventsListener((VideoContentListener) core.get(1));
        return null;
    }
}
