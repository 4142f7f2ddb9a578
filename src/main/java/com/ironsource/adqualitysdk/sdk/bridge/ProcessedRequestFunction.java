/*
 * Result handler that returns the request currently being processed by an InneractiveAdSpot given
 * as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class ProcessedRequestFunction implements ResultHandler {
    public final InneractiveHost holder;

    public ProcessedRequestFunction(InneractiveHost holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        // The first argument must be an InneractiveAdSpot; an empty list or another type makes get
        // or the cast throw.
        InneractiveAdSpot inneractiveAdSpot = (InneractiveAdSpot) arguments.get(0);
        return inneractiveAdSpot.getCurrentProcessedRequest();
    }
}
