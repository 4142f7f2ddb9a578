/*
 * Turns DependencyHolder.getPreloadedData into an ArgFunction, so preloaded data is read by
 * invoking this function with the holder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class PreloadedDataGetterBridge implements ArgFunction {
    public final PlacementTypeAdapterInstance holder;
    public PreloadedDataGetterBridge(PlacementTypeAdapterInstance placementTypeAdapterInstance) {
        this.holder = placementTypeAdapterInstance;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext functionContext) {
        // The first argument must be a DependencyHolder; an empty list throws
        // IndexOutOfBoundsException.
        return ((DependencyHolder) args.get(0)).getPreloadedData();
    }
}
