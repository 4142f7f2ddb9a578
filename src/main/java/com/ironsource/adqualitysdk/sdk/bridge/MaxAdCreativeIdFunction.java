/*
 * Returns the creative ID of the MaxAd passed as the first argument. A missing argument or a wrong
 * type throws from the index access or the cast.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;

public final class MaxAdCreativeIdFunction implements ArgFunction {
    public final AdapterConfig adapterConfig;

    public MaxAdCreativeIdFunction(AdapterConfig adapterConfig) {
        this.adapterConfig = adapterConfig;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        return ((MaxAd) args.get(0)).getCreativeId();
    }
}
