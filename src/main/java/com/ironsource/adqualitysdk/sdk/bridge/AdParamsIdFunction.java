/*
 * Returns getId() of the first argument, cast to the VPAID AdParams response type. An empty list
 * or another type makes the access or the cast throw.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsIdFunction implements ArgFunction {
    public final AdContext adContext;

    public AdParamsIdFunction(AdContext adContext) {
        this.adContext = adContext;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        return ((AdParams) args.get(0)).getId();
    }
}
