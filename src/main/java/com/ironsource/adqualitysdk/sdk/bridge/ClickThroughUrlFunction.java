/*
 * Returns the click-through URL from the ad content of the InneractiveAdSpot given first. A spot
 * whose getAdContent() returns null makes the chained call throw.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class ClickThroughUrlFunction implements ArgFunction {
    public final InneractiveHost inneractiveHost;

    public ClickThroughUrlFunction(InneractiveHost inneractiveHost) {
        this.inneractiveHost = inneractiveHost;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        return ((InneractiveAdSpot) args.get(0)).getAdContent().getClickThroughUrl();
    }
}
