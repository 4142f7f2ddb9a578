package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

/**
 * Returns the placement name of the {@link TJPlacementData} passed as first
 * argument.
 */
public final class PlacementNameExtractor implements ArgFunction {

    public final WebViewHolder holder;

    public PlacementNameExtractor(final WebViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(final ArrayList args,
                    final FunctionContext context) {
        return ((TJPlacementData) args.get(0)).getPlacementName();
    }
}
