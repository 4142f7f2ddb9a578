/*
 * Returns the placements handler of the MediationManager given as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

public final class PlacementsHandlerGetter implements ArgFunction {
    public final FairBidAdapterInstance source;

    public PlacementsHandlerGetter(FairBidAdapterInstance fairBidAdapterInstance) {
        this.source = fairBidAdapterInstance;
    }

    @Override
    public final Object invoke(ArrayList values, FunctionContext context) {
        // An empty list throws IndexOutOfBoundsException, and a non-MediationManager value throws
        // ClassCastException.
        return ((MediationManager) values.get(0)).getPlacementsHandler();
    }
}
