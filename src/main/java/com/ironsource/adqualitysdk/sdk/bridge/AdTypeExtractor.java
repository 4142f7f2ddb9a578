/*
 * Result handler that returns the ad type's name from the AdRequestParameters given as the first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

public final class AdTypeExtractor implements ResultHandler {

    public final AdDisplayHolder host;

    public AdTypeExtractor(AdDisplayHolder host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        // Requires an AdRequestParameters at index 0. An empty list or another type makes this
        // throw, and the context is not read.
        return ((AdRequestParameters) args.get(0)).getAdsType().getName();
    }
}
