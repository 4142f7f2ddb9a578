/*
 * Bridge function returning the companion ads of a VAST creative, taken from the first argument
 * cast to Creative; other arguments and the context play no part.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Creative;

public final class CreativeCompanionAdsFunction implements ArgFunction {
    public final AdContext adContext;

    public CreativeCompanionAdsFunction(AdContext pAdContext) {
        adContext = pAdContext;
    }

    @Override
    public final Object invoke(ArrayList pParams, FunctionContext pContext) {
        Creative creative = (Creative) pParams.get(0);
        return creative.getCompanionAds();
    }
}
