/*
 * Bridge function returning a VAST companion's click-through: invoke casts the first argument to
 * Companion and reads getCompanionClickThrough.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Companion;

public final class CompanionClickThroughFunction implements ArgFunction {
    public final AdContext adContext;

    public CompanionClickThroughFunction(AdContext pAdContext) {
        adContext = pAdContext;
    }

    @Override
    public final Object invoke(ArrayList pParams, FunctionContext pContext) {
        // Only index 0 is read; any further arguments and the context are ignored.
        Companion companion = (Companion) pParams.get(0);
        return companion.getCompanionClickThrough();
    }
}
