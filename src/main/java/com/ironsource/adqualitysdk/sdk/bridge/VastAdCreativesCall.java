/*
 * Argument function that casts its first argument to VastAdSource and returns its creatives; the
 * delegate is stored but not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;

public final class VastAdCreativesCall implements ArgFunction {
    public final AdContext delegate;

    public VastAdCreativesCall(AdContext delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        return ((VastAdSource) args.get(0)).getCreatives();
    }
}
