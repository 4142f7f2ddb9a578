/*
 * Result handler that returns the spot id of an InneractiveAdRequest given as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.ArrayList;

public final class SpotIdFunction implements ResultHandler {
    public final InneractiveHost holder;

    public SpotIdFunction(InneractiveHost holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        // The first argument must be an InneractiveAdRequest; an empty list or another type makes
        // get or the cast throw.
        InneractiveAdRequest inneractiveAdRequest = (InneractiveAdRequest) arguments.get(0);
        return inneractiveAdRequest.getSpotId();
    }
}
