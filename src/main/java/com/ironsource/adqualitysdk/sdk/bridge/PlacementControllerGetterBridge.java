/*
 * Turns HyprMXController.getPlacementController into an ArgFunction, so a controller's placement
 * controller is read by invoking this function.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.core.HyprMXController;

import java.util.ArrayList;

public final class PlacementControllerGetterBridge implements ArgFunction {
    public final PlacementTypeAdapterInstance holder;
    public PlacementControllerGetterBridge(PlacementTypeAdapterInstance placementTypeAdapterInstance) {
        this.holder = placementTypeAdapterInstance;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext functionContext) {
        // The first argument must be a HyprMXController; the function context is not used.
        return ((HyprMXController) args.get(0)).getPlacementController();
    }
}
