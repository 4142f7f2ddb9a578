/*
 * Exposes an Inneractive ad-view unit controller's ad spot as an argument function, taking that
 * controller from the first list element.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.ArrayList;

public final class AdSpotGetter implements ArgFunction {
    public final InneractiveHost controller;

    public AdSpotGetter(InneractiveHost controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(ArrayList value, FunctionContext functionContext) {
        // A missing first element or one of another type throws instead of yielding null.
        return ((InneractiveAdViewUnitController) value.get(0)).getAdSpot();
    }
}
