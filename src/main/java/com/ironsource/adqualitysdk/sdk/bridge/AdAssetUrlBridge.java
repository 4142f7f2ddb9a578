/*
 * Adapts an ad model's asset URL lookup to the ArgFunction call shape, so an argument list yields
 * the matching asset URL.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AdAssetUrlBridge implements ArgFunction {
    public final AdContext context;

    public AdAssetUrlBridge(AdContext adContext) {
        context = adContext;
    }


    @Override
    public final Object invoke(ArrayList objs, FunctionContext functionContext) {
        // Expects the Ad at index 0 and the asset name as a String at index 1; a shorter list or
        // other types throw.
        return ((Ad) objs.get(0)).getAssetUrl((String) objs.get(1));
    }
}
