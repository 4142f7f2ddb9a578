/*
 * Turns ImpressionData.getDemandSource into an ArgFunction, so the demand source of an impression
 * is read by invoking this function.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class DemandSourceGetterBridge implements ArgFunction {
    public final FairBidAdapterInstance holder;

    public DemandSourceGetterBridge(FairBidAdapterInstance fairBidAdapterInstance) {
        this.holder = fairBidAdapterInstance;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext functionContext) {
        // Only the first argument is read and it must be an ImpressionData; the function context
        // is ignored.
        return ((ImpressionData) args.get(0)).getDemandSource();
    }
}
