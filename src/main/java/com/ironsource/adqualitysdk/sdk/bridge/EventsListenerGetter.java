package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.ArrayList;

public final class EventsListenerGetter implements ArgFunction {
    public final InneractiveHost controller;

    public EventsListenerGetter(InneractiveHost controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(ArrayList value, FunctionContext functionContext) {
        return ((InneractiveFullscreenVideoContentController) value.get(0)).getEventsListener();
    }
}
