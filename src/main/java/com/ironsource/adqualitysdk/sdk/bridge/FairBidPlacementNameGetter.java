/*
 * A script function that returns the name of the FairBid Placement passed as its first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

public final class FairBidPlacementNameGetter implements ArgFunction {
    public final FairBidAdapterInstance source;

    public FairBidPlacementNameGetter(FairBidAdapterInstance fairBidAdapterInstance) {
        this.source = fairBidAdapterInstance;
    }

    @Override
    public final Object invoke(ArrayList values, FunctionContext context) {
        // A first argument that is not a Placement throws ClassCastException, and a null one
        // throws NullPointerException.
        return ((Placement) values.get(0)).getName();
    }
}
